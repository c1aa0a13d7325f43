/*
 * An empty public class with no fields, methods or declared superclass.
 */
package live.aizhipai.photo.server;

public class FloatingService {
}
