/*
 * Declares a class with no members; instances carry no state.
 */
package live.aizhipai.photo.bean;

public class LiveGoods_Bean {
}
