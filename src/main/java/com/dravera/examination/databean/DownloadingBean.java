/*
 * A mutable holder for one video download entry: its identifiers, display data, remote and local
 * addresses, progress counters, status codes, owner and expiry. Every field but the two delete
 * flags is public, so callers may use the fields directly or the getter/setter pairs, which store
 * and return values unchanged. Four constructors cover different amounts of known data: a full
 * form that includes origin, the same form without origin, an older form that also drops the
 * expiry, and a minimal name-plus-URL form. Fields a constructor does not take keep Java defaults,
 * so 0, null or false must be treated as unset.
 */
package com.dravera.examination.databean;

public class DownloadingBean {
    /**
     * No constructor assigns id, so it stays 0 until setId or a direct field write gives it a
     * value.
     */
    public int id;
    public String examVideoId;
    public String title;
    public String videoCover;
    public String networkUrl;
    public String localUrl;
    public String dName;
    public int directoryId;
    public String txVideoId;
    public int totalNumber;
    public int cStatus;
    public String lastLocation;
    /**
     * Both progress values are stored exactly as given and never checked against each other; a
     * reading such as 30 of 120 only means 25% if callers keep size within 0..max.
     */
    public int progressbarMax;
    public int progressbarSize;
    /**
     * Private, unlike the other fields, so it can only change through setBodelete; every
     * constructor leaves it false.
     */
    private boolean bodelete;
    public String videoSize;
    public int downStatus;
    public String userId;
    public String expireTime;
    /**
     * Like bodelete, reachable only through its accessors and false after any constructor.
     */
    private boolean bodelete2;
    public String origin;//视频实际的来源

    @Override
    public String toString() {
        // Prints all 21 fields, with origin moved up next to id; null strings appear as 'null'
        // inside the quotes, so a bean from the two-argument constructor shows id=0,
        // origin='null', title='null' and so on.
        return "DownloadingBean：{" +
                "id=" + id +
                ", origin='" + origin + '\'' +
                ", examVideoId='" + examVideoId + '\'' +
                ", title='" + title + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", networkUrl='" + networkUrl + '\'' +
                ", localUrl='" + localUrl + '\'' +
                ", dName='" + dName + '\'' +
                ", directoryId=" + directoryId +
                ", txVideoId='" + txVideoId + '\'' +
                ", totalNumber=" + totalNumber +
                ", cStatus=" + cStatus +
                ", lastLocation='" + lastLocation + '\'' +
                ", videoSize='" + videoSize + '\'' +
                ", progressbarMax=" + progressbarMax +
                ", progressbarSize=" + progressbarSize +
                ", bodelete=" + bodelete +
                ", downStatus=" + downStatus +
                ", userId='" + userId + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", bodelete2=" + bodelete2 +
                '}';
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public int getProgressbarSize() {
        return progressbarSize;
    }

    public void setProgressbarSize(int progressbarSize) {
        this.progressbarSize = progressbarSize;
    }

    public int getProgressbarMax() {
        return progressbarMax;
    }

    public void setProgressbarMax(int progressbarMax) {
        this.progressbarMax = progressbarMax;
    }

    public boolean isBodelete() {
        return bodelete;
    }

    public void setBodelete(boolean bodelete) {
        this.bodelete = bodelete;
    }

    public boolean isBodelete2() {
        return bodelete2;
    }

    public void setBodelete2(boolean bodelete2) {
        this.bodelete2 = bodelete2;
    }

    /**
     * Leaves every field at its default, for beans filled afterwards through setters or direct
     * field writes.
     */
    public DownloadingBean() {
    }

    /**
     * Sets every field except id and the two delete flags; the parameter order differs from the
     * field order (videoSize follows cStatus, lastLocation comes last), and many neighbours share
     * the String type, so a swapped argument still compiles.
     */
    public DownloadingBean(String origin, String examVideoId, String title, String videoCover, String networkUrl, String localUrl,
                           String dName, int directoryId, String txVideoId, int totalNumber,
                           int cStatus, String videoSize, int progressbarMax, int progressbarSize,
                           int downStatus, String userId, String expireTime, String lastLocation) {
        this.origin = origin;
        this.examVideoId = examVideoId;
        this.title = title;
        this.videoCover = videoCover;
        this.networkUrl = networkUrl;
        this.localUrl = localUrl;
        this.dName = dName;
        this.directoryId = directoryId;
        this.txVideoId = txVideoId;
        this.totalNumber = totalNumber;
        this.cStatus = cStatus;
        this.videoSize = videoSize;
        this.progressbarMax = progressbarMax;
        this.progressbarSize = progressbarSize;
        this.downStatus = downStatus;
        this.userId = userId;
        this.expireTime = expireTime;
        this.lastLocation = lastLocation;
    }

    /**
     * Identical to the origin-taking form except that origin is not a parameter and stays null.
     */
    public DownloadingBean(String examVideoId, String title,
                           String videoCover, String networkUrl,
                           String localUrl, String dName,
                           int directoryId, String txVideoId,
                           int totalNumber, int cStatus, String videoSize,
                           int progressbarMax, int progressbarSize,
                           int downStatus, String userId, String expireTime, String lastLocation) {
        this.examVideoId = examVideoId;
        this.title = title;
        this.videoCover = videoCover;
        this.networkUrl = networkUrl;
        this.localUrl = localUrl;
        this.dName = dName;
        this.directoryId = directoryId;
        this.txVideoId = txVideoId;
        this.totalNumber = totalNumber;
        this.cStatus = cStatus;
        this.videoSize = videoSize;
        this.progressbarMax = progressbarMax;
        this.progressbarSize = progressbarSize;
        this.downStatus = downStatus;
        this.userId = userId;
        this.expireTime = expireTime;
        this.lastLocation = lastLocation;
    }

    /**
     * The older form without expireTime, which stays null.
     */
    public DownloadingBean(String examVideoId, String title, String videoCover, String networkUrl,
                           String localUrl, String dName, int directoryId, String txVideoId,
                           int totalNumber, int cStatus, String videoSize, int progressbarMax,
                           int progressbarSize, int downStatus, String userId, String lastLocation) {
        // Delegates to the 17-argument form so the assignments live in one place; null fills the
        // slot between userId and lastLocation.
        this(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber,
                cStatus, videoSize, progressbarMax, progressbarSize, downStatus, userId, null, lastLocation);
    }

    /**
     * Sets only the name and remote URL; every other string, including localUrl and origin, is
     * null and every number is 0.
     */
    public DownloadingBean(String dName, String networkUrl) {
        this.dName = dName;
        this.networkUrl = networkUrl;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamVideoId() {
        return examVideoId;
    }

    public void setExamVideoId(String examVideoId) {
        this.examVideoId = examVideoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getNetworkUrl() {
        return networkUrl;
    }

    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getdName() {
        return dName;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }

    public int getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(int directoryId) {
        this.directoryId = directoryId;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getcStatus() {
        return cStatus;
    }

    public void setcStatus(int cStatus) {
        this.cStatus = cStatus;
    }

    public String getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(String lastLocation) {
        this.lastLocation = lastLocation;
    }

    public String getTxVideoId() {
        return txVideoId;
    }

    public void setTxVideoId(String txVideoId) {
        this.txVideoId = txVideoId;
    }

    /**
     * Non-null only if the first constructor, setOrigin or a direct field write supplied it; every
     * other constructor leaves origin null.
     */
    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
