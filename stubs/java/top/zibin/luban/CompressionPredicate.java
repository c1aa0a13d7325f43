/** Stand-in for Luban (not served on Maven Central): only the members this app calls. */
package top.zibin.luban;

/** Decides per path whether a file is compressed (true) or handed on unchanged (false). */
public interface CompressionPredicate {
    boolean apply(String path);
}
