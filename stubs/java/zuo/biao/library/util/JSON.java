/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.util;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

/** fastjson wrapper: bad input is logged and gives null instead of throwing. */
public class JSON {
	private static final String TAG = "JSON";

	public static <T> T parseObject(String json, Class<T> clazz) {
		try {
			return com.alibaba.fastjson.JSON.parseObject(json, clazz);
		} catch (Exception e) {
			Log.e(TAG, "parseObject  catch \n" + e.getMessage());
			return null;
		}
	}

	public static <T> List<T> parseArray(String json, Class<T> clazz) {
		try {
			return com.alibaba.fastjson.JSON.parseArray(json, clazz);
		} catch (Exception e) {
			Log.e(TAG, "parseArray  catch \n" + e.getMessage());
			return null;
		}
	}

	public static String toJSONString(Object object) {
		try {
			return com.alibaba.fastjson.JSON.toJSONString(object);
		} catch (Exception e) {
			Log.e(TAG, "toJSONString  catch \n" + e.getMessage());
			return null;
		}
	}

	/** @return the object as indented JSON, readable back with parseObject */
	public static String format(Object object) {
		try {
			return com.alibaba.fastjson.JSON.toJSONString(object, SerializerFeature.PrettyFormat);
		} catch (Exception e) {
			Log.e(TAG, "format  catch \n" + e.getMessage());
			return null;
		}
	}
}
