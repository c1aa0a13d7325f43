/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.interfaces;

/** Called when the user flings horizontally across the screen. */
public interface OnBottomDragListener {
	/** @param rightToLeft true for a right-to-left fling, false for left-to-right */
	void onDragBottom(boolean rightToLeft);
}
