package live.aizhipai.photo.bean;

/**
 * Fixed-price goods management reply of the Retrofit API; its callers read no field.
 */
public class Goodmanagenomal_bean {
}
