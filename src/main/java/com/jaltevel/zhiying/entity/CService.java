/*
 * Holds one dictionary entry as received from a service: a label and value pair grouped under a
 * type, a sort position, display hints, status and default markers, and create and modify
 * timestamps kept as raw strings. The class is a plain Serializable bean with a no-argument
 * constructor and setters that do no checking. Fields stay null or 0 until they are set, and any
 * value is stored as given.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class CService implements Serializable {

    private String createTime;
    private String cssClass;
    private String dictLabel;
    /**
     * The position of this entry among its siblings. This class does no ordering of its own, so
     * any sorting by this value happens elsewhere.
     */
    private int dictSort;
    private String dictType;
    private String dictValue;
    private int id;
    /**
     * Kept as a string rather than a boolean, so how it is tested depends on the exact text that
     * is stored.
     */
    private String isDefault;
    private String listClass;
    private String modifyTime;
    private String status;
    /**
     * An int flag, unlike status and isDefault, which are strings.
     */
    private int valid;

    public CService() {
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCssClass() {
        return this.cssClass;
    }

    public String getDictLabel() {
        return this.dictLabel;
    }

    public int getDictSort() {
        return this.dictSort;
    }

    public String getDictType() {
        return this.dictType;
    }

    public String getDictValue() {
        return this.dictValue;
    }

    public int getId() {
        return this.id;
    }

    public String getIsDefault() {
        return this.isDefault;
    }

    public String getListClass() {
        return this.listClass;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public String getStatus() {
        return this.status;
    }

    public int getValid() {
        return this.valid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictSort(int dictSort) {
        this.dictSort = dictSort;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setListClass(String listClass) {
        this.listClass = listClass;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    /**
     * Starts with id and dictSort instead of following field declaration order. String values are
     * quoted and numbers are not, so a null string prints as 'null'.
     */
    public String toString() {
        return "CService{id=" + this.id + ", dictSort=" + this.dictSort + ", dictLabel='" + this.dictLabel + "', dictValue='" + this.dictValue + "', dictType='" + this.dictType + "', cssClass='" + this.cssClass + "', listClass='" + this.listClass + "', isDefault='" + this.isDefault + "', status='" + this.status + "', createTime='" + this.createTime + "', modifyTime='" + this.modifyTime + "', valid=" + this.valid + '}';
    }
}
