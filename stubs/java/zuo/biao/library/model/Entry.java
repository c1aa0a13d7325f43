/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.model;

import zuo.biao.library.base.BaseModel;

/** A key/value pair used as list row data. */
public class Entry<K, V> extends BaseModel {
	private K key;
	private V value;

	public Entry() {
	}

	public Entry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}

	public void setValue(V value) {
		this.value = value;
	}

	@Override
	protected boolean isCorrect() {
		return key != null;
	}
}
