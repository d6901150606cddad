/*
 * Holds the fields of one WeChat share as plain get/set pairs with no checks; each field stays
 * null, 0 or false until set.
 */
package share.wechat;

/**
 * What a WeChat share sends: shareType 1 is a link (url, title, description, thumbnail in
 * imageData), 2 an image (imageData); timeline picks Moments over a chat.
 */
public class WxShareParams {
    private String appId;
    /**
     * Not range-checked: any int is stored as given.
     */
    private int shareType;
    private String title;
    private String description;
    private String webpageUrl;
    private byte[] imageData;
    private boolean timeline;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    /**
     * Fills the field that getWebpageUrl returns; the setter and getter names differ.
     */
    public void setUrl(String url) {
        this.webpageUrl = url;
    }

    public byte[] getImageData() {
        return imageData;
    }

    /**
     * Fills the field that getImageData returns; the same bytes serve either share type.
     */
    public void setThumbData(byte[] thumbData) {
        this.imageData = thumbData;
    }

    public boolean isTimeline() {
        return timeline;
    }

    public void setTimeline(boolean timeline) {
        this.timeline = timeline;
    }
}
