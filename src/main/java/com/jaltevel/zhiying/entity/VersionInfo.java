/*
 * Holds one app version record: app name, download link, version code and name, update text, a
 * force-update flag, an id and two timestamps. It is a plain Serializable bean, and values are
 * stored as given. toString prints the record for logging.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class VersionInfo implements Serializable {


    private String appName;
    private String createTime;
    /**
     * downloadUrl is kept as a plain string with no format check.
     */
    private String downloadUrl;
    private int id;
    /**
     * isForceUpdate is an int, not a boolean. The class does not limit it to particular values, so
     * callers decide how to read it.
     */
    private int isForceUpdate;
    private String updateContent;
    private String updateTime;
    /**
     * versionCode is an int and versionName is a string. Nothing here compares versions or checks
     * that the two agree.
     */
    private int versionCode;
    private String versionName;


    public String getAppName() {
        return this.appName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public int getId() {
        return this.id;
    }

    public int getIsForceUpdate() {
        return this.isForceUpdate;
    }

    public String getUpdateContent() {
        return this.updateContent;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Prints every field except downloadUrl, with string values in single quotes.
     */
    public String toString() {
        return "VersionInfo{id=" + this.id + ", versionName='" + this.versionName + "', createTime='" + this.createTime + "', updateTime='" + this.updateTime + "', appName='" + this.appName + "', versionCode=" + this.versionCode + ", updateContent='" + this.updateContent + "', isForceUpdate=" + this.isForceUpdate + '}';
    }
}
