/*
 * Holds a status code and four Strings named for access credentials and an expiration, as a plain
 * holder. Expiration is kept as text that nothing here parses or checks.
 */
package live.aizhipai.photo.bean;

public class OSSBean {
    private int StatusCode;

    public int getStatusCode() {
        return StatusCode;
    }

    /**
     * The parameter differs from the field only in its first letter's case, so the bare assignment
     * writes the field. Renaming the parameter to StatusCode would make this a self-assignment
     * that leaves the field unchanged.
     */
    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;


}
