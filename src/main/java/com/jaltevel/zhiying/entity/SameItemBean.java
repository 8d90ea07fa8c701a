/*
 * Carries one template's fields, most of them read-only; only typeName, dictType, collectNum and
 * collect have setters, so a list can stamp its own labels and collect state while the template
 * content stays as received. copy gives a separate instance for places that change those fields on
 * one list without touching another.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

/**
 * One same-style template. collect is 1 when the user has collected it; typeName and dictType
 * are filled in by the list that shows it.
 */
public class SameItemBean implements Serializable {
    private int id;
    private String imgUrl;
    private String exampleUrl;
    private String sourceUrl;
    private String sameKeyword;
    private String typeName;
    private String dictType;
    private int imageNum;
    /**
     * Boxed so that both can be null when the reply leaves them out.
     */
    private Integer collectNum;
    private Integer collect;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getExampleUrl() {
        return exampleUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSameKeyword() {
        return sameKeyword;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public int getImageNum() {
        return imageNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public Integer getCollect() {
        return collect;
    }

    public void setCollect(Integer collect) {
        this.collect = collect;
    }

    /**
     * Null or any value other than 1 counts as not collected, for example 0 gives false and 1
     * gives true.
     */
    public boolean isCollect() {
        return collect != null && collect == 1;
    }

    /**
     * Copies every field one by one; setting collect or typeName on the copy leaves this instance
     * unchanged, and the shared Strings and Integers are immutable, so nothing links the two.
     */
    public SameItemBean copy() {
        SameItemBean bean = new SameItemBean();
        bean.id = id;
        bean.imgUrl = imgUrl;
        bean.exampleUrl = exampleUrl;
        bean.sourceUrl = sourceUrl;
        bean.sameKeyword = sameKeyword;
        bean.typeName = typeName;
        bean.dictType = dictType;
        bean.imageNum = imageNum;
        bean.collectNum = collectNum;
        bean.collect = collect;
        return bean;
    }
}
