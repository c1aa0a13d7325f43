package live.aizhipai.photo.view.Live_View;

/**
 * One entry for the live room's animated message bar: who (nickname and avatar URL), how many
 * times, and what happened (e.g. "加入直播间！").
 */
public class AnimMessage {
    private String userName;
    private String headUrl;
    private int number;
    private String message;

    public AnimMessage(String userName, String headUrl, int number, String message) {
        this.userName = userName;
        this.headUrl = headUrl;
        this.number = number;
        this.message = message;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getNumber() {
        return number;
    }

    public String getMessage() {
        return message;
    }
}
