/*
 * Describes one selectable picture model with an id, cover, base model, kind, English and Chinese
 * names and descriptions, options, a username and three flags. It implements MultiItemEntity from
 * the com.chad.library adapter library. Multi-type adapters from that library call getItemType to
 * choose a layout for each item, so itemType decides how the item is shown.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PicModel implements Serializable, MultiItemEntity {
    private String id;
    private String cover;
    private String basemodel;
    private String kind;
    private String enName;
    private String options;
    private boolean isfavourite;
    private boolean controlnet;
    private String username;
    private String enDesc;
    private String cnDesc;
    private String cnName;
    /**
     * Stays 0 until setItemType is called, so any item that is never set reports type 0.
     */
    private int itemType;
    /**
     * Selection state, changed through setChecked.
     */
    private boolean isChecked;

    public String getBasemodel() {
        return basemodel;
    }

    public String getCnDesc() {
        return cnDesc;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCover() {
        return cover;
    }

    public String getEnDesc() {
        return enDesc;
    }

    public String getEnName() {
        return enName;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getKind() {
        return kind;
    }

    public String getOptions() {
        return options;
    }

    public String getUsername() {
        return username;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isControlnet() {
        return controlnet;
    }

    public boolean isIsfavourite() {
        return isfavourite;
    }

    public void setBasemodel(String basemodel) {
        this.basemodel = basemodel;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCnDesc(String cnDesc) {
        this.cnDesc = cnDesc;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setControlnet(boolean controlnet) {
        this.controlnet = controlnet;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEnDesc(String enDesc) {
        this.enDesc = enDesc;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsfavourite(boolean isfavourite) {
        this.isfavourite = isfavourite;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "PicModel{" +
                "id='" + id + '\'' +
                ", cover='" + cover + '\'' +
                ", basemodel='" + basemodel + '\'' +
                ", kind='" + kind + '\'' +
                ", enName='" + enName + '\'' +
                ", options='" + options + '\'' +
                ", isfavourite=" + isfavourite +
                ", controlnet=" + controlnet +
                ", username='" + username + '\'' +
                ", enDesc='" + enDesc + '\'' +
                ", cnDesc='" + cnDesc + '\'' +
                ", cnName='" + cnName + '\'' +
                '}';
    }
}
