/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.interfaces;

/** Describes how a list screen caches the rows of its first page. */
public interface CacheCallBack<T> {
	Class<T> getCacheClass();

	String getCacheGroup();

	String getCacheId(T data);

	int getCacheCount();
}
