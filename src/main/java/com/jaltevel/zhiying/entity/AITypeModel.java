/*
 * Serializable data holder with an id, a parent id, two timestamps kept as strings, int viewType,
 * background and icon values, and a keywords string. Values come in through the nine-argument
 * constructor or the setters and leave through the getters and toString. Nothing here checks,
 * converts or links the values.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class AITypeModel implements Serializable {

    private long id;  //主键

    private long pid; //父id

    private String type; //名称

    private String createTime; //创建时间

    private String updateTime; //更新时间

    private int viewType; //类型

    private int background; //背景色

    private int icon; //图标

    private String keywords; //搜索关键词

    /**
     * Leaves both ids, viewType, background and icon at 0 and every String field null until set.
     */
    public AITypeModel() {}

    public int getBackground() {
        return background;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public long getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and null ones print as 'null'. For example, id 5,
        // pid 0, type "x" and all else unset gives AITypeModel{id=5, pid=0, type='x',
        // createTime='null', updateTime='null', viewType=0, background=0, icon=0,
        // keywords='null'}.
        return "AITypeModel{" +
                "id=" + id +
                ", pid=" + pid +
                ", type='" + type + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", viewType=" + viewType +
                ", background=" + background +
                ", icon=" + icon +
                ", keywords='" + keywords + '\'' +
                '}';
    }

    /**
     * Arguments are stored exactly as given, with no range or null checks.
     */
    public AITypeModel(long id, long pid, String type, String createTime, String updateTime, int viewType, int background, int icon, String keywords) {
        this.id = id;
        this.pid = pid;
        this.type = type;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.viewType = viewType;
        this.background = background;
        this.icon = icon;
        this.keywords = keywords;
    }
}
