/*
 * Holds the data for one popup entry: a title, a description, two plain int values and two colour
 * ints. It is filled either through setters or through one of two constructors.
 */
package com.jaltevel.zhiying.entity;

public class PopupItem {
    private String title;
    private String describe;
    /**
     * icNext and styleBg are plain ints that this class never interprets. It only stores and
     * returns them.
     */
    private int icNext;
    private int styleBg;
    private int titleColor;
    private int describeColor;

    public PopupItem() {
    }

    public String getDescribe() {
        return describe;
    }

    public int getDescribeColor() {
        return describeColor;
    }

    public int getIcNext() {
        return icNext;
    }

    public int getStyleBg() {
        return styleBg;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDescribeColor(int describeColor) {
        this.describeColor = describeColor;
    }

    public void setIcNext(int icNext) {
        this.icNext = icNext;
    }

    public void setStyleBg(int styleBg) {
        this.styleBg = styleBg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * Leaves titleColor and describeColor at 0, so they read as 0 unless a setter runs later.
     */
    public PopupItem(String title, String describe, int icNext, int styleBg) {
        this.title = title;
        this.describe = describe;
        this.icNext = icNext;
        this.styleBg = styleBg;
    }

    /**
     * Sets all six fields at once. The no-argument constructor leaves every field null or 0.
     */
    public PopupItem(String title, String describe, int icNext, int styleBg, int titleColor, int describeColor) {
        this.title = title;
        this.describe = describe;
        this.icNext = icNext;
        this.styleBg = styleBg;
        this.titleColor = titleColor;
        this.describeColor = describeColor;
    }
}
