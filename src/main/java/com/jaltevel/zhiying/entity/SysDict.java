/*
 * Holds one dictionary entry as a flat Serializable bean: a label and value under a dictType, a
 * sort number, two display-class values, status fields and two timestamps. Setters store values
 * without checks. toString prints all twelve fields in a fixed order that differs from declaration
 * order.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class SysDict implements Serializable {


    /**
     * createTime and modifyTime are kept as strings and are never parsed into dates here.
     */
    private String createTime;
    /**
     * cssClass is typed Object, unlike the String listClass, so it holds whatever value is set.
     * toString prints it through that value's own toString, without quotes.
     */
    private Object cssClass;
    private String dictLabel;
    /**
     * dictSort is an int that defaults to 0. Nothing in this class orders entries by it.
     */
    private int dictSort;
    private String dictType;
    private String dictValue;
    /**
     * id is an int here, so an entry that was never given one reads as 0 rather than null.
     */
    private int id;
    /**
     * isDefault and status are strings, while valid is an int. The class neither converts between
     * them nor limits their values.
     */
    private String isDefault;
    private String listClass;
    private String modifyTime;
    private String status;
    private int valid;

    public String getCreateTime() {
        return this.createTime;
    }

    public Object getCssClass() {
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

    public void setCssClass(Object cssClass) {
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

    public String toString() {
        return "SysDict{id=" + this.id + ", dictSort=" + this.dictSort + ", dictLabel='" + this.dictLabel + "', dictValue='" + this.dictValue + "', dictType='" + this.dictType + "', cssClass=" + this.cssClass + ", listClass='" + this.listClass + "', isDefault='" + this.isDefault + "', status='" + this.status + "', createTime='" + this.createTime + "', modifyTime='" + this.modifyTime + "', valid=" + this.valid + '}';
    }
}
