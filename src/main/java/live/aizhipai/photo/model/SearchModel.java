/*
 * Holds nothing: its constructor takes a search view interface and a context and keeps neither.
 */
package live.aizhipai.photo.model;

import android.content.Context;

import live.aizhipai.photo.interfaces.SearchviewInter;

public class SearchModel {
    public SearchModel(SearchviewInter interftenVideo_user, Context context) {
    }


}
