/*
 * Declares an empty class with no fields or methods.
 */
package live.aizhipai.photo.bean;

public class Tag_Bean {
}
