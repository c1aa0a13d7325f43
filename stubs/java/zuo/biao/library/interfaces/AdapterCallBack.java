/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.interfaces;

/** Lets a list screen create its adapter once and refresh it on every load. */
public interface AdapterCallBack<A> {
	A createAdapter();

	void refreshAdapter();
}
