/*
 * Carries a set of project and media fields as a plain bean: each of the twelve fields has a
 * matching getter and setter, and no method validates or derives anything. toString prints every
 * field for logging.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

public class TransformResponse {

    private String coverUrl;
    /**
     * The time fields are plain ints, so unset values read as 0, just like the numeric ids and
     * type.
     */
    private int createdAt;
    private String path;
    private String uuid;
    /**
     * Held as an opaque String; nothing here parses or checks its format.
     */
    private String resolvingPower;
    private String liveUrl;
    private String title;
    private int type;
    /**
     * Numeric identifiers are stored as int, which limits them to the 32-bit signed range.
     */
    private int projectId;
    private int modifyAt;
    private int userId;
    private String url;

    public void setModifyAt(int modifyAt) {
        this.modifyAt = modifyAt;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getModifyAt() {
        return modifyAt;
    }

    public String getPath() {
        return path;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getTitle() {
        return title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare, so a null title shows
        // as title='null' and an unset projectId as projectId=0. uuid appears after modifyAt
        // rather than in declaration order.
        return "TransformResponse{" +
                "coverUrl='" + coverUrl + '\'' +
                ", createdAt=" + createdAt +
                ", path='" + path + '\'' +
                ", resolvingPower='" + resolvingPower + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", projectId=" + projectId +
                ", modifyAt=" + modifyAt +
                ", uuid='" + uuid + '\'' +
                ", userId=" + userId +
                ", url='" + url + '\'' +
                '}';
    }
}
