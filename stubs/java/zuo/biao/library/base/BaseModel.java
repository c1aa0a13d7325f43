/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

/** Base of the library's models: an id and a validity check. */
public abstract class BaseModel {
	private long id;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/** @return whether this model holds usable data; subclasses refine it */
	protected boolean isCorrect() {
		return true;
	}

	/** @return false for null or for a model whose own check fails */
	public static boolean isCorrect(BaseModel data) {
		return data != null && data.isCorrect();
	}
}
