package live.aizhipai.photo.bean;

/**
 * Fixed-price goods detail reply handed to HttpRequestUtil's listener; its callers read no field.
 */
public class GoodInfoOne_Bean {
}
