/*
 * Holds the app's web addresses: one base address with the help, rules, protocol, wallet and
 * sharing pages built on it, plus fixed links read by library helpers.
 */
package live.aizhipai.photo.util;

public class Constant {
    /**
     * This field is not final, but the URLs below are concatenated from it once, when the class is
     * initialized. Assigning API a new value later changes API alone, not the derived constants.
     */
    public static String API = "https://m.app.example/";
    public static final String helpCenter = API+"userHelpCenter.html";
    public static final String shoperHelpCenter = API+"shoperHelpCenter.html";
    /**
     * Ends with a question mark, and Goodshare_url ends with "goodUid=", so a value can be
     * appended directly, e.g. Goodshare_url + uid.
     */
    public static final String Mail_url = API+"logistics.html?";
    public static final String Down_url = API+"downloadAPP.html";
    public static final String Userxieyi_url = API+"userProtocol.html";
    public static final String Yinsixieyi_url = API+"privacyProtocol.html";
    public static final String Goodshare_url = API+"pages/goodDetails/main?goodUid=";
    public static final String LiveManage_url = API+"liveManageRules.html";
    public static final String JiFen_url = API+"userIntegralDetails.html";
    public static final String Ruzhu_url = API+"joinRules.html";
    public static final String GoodRule_url = API+"goodIssueRules.html";
    public static final String MonneyBag_url = API+"walletDescription.html";
    public static final String BankCard_url = API+"bindBankCardProblem.html";
    public static final String PledgeMoneyRules_url = API+"pledgeMoneyRules.html";
    public static final String StoreManage_url = API+"sellersViolations.html";
    /**
     * Ends with a slash so a file name can be appended to form the download path.
     */
    public static final String Version_url = API+"download/android/";


    //    以下变量为ZBLibrary工具类使用到的常量，可根据需求对值修改。
    /** 官方网站 */
    public static final String APP_OFFICIAL_WEBSITE = "https://developer.example/library";
    /** 更新日志网站 */
    public static final String UPDATE_LOG_WEBSITE = "developer.example/library/commits/master";
    /** 应用下载地址 */
    public static final String APP_DOWNLOAD_WEBSITE = "http://files.example/files/DemoApp.apk";
    /** 官方微博 */
    public static final String APP_OFFICIAL_WEIBO = "weibo.example/user";
    /** 官方博客 */
    public static final String APP_OFFICIAL_BLOG = "http://blog.example/u/user";
    /** 开发者网站 */
    public static final String APP_DEVELOPER_WEBSITE = "https://developer.example";
    /** 官方邮箱 */
    public static final String APP_OFFICIAL_EMAIL = "contact@mail.example";

}
