package live.aizhipai.photo.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type (what Glide's annotation processor would generate); GlideRequests
 * keeps every default option set as one of these.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
