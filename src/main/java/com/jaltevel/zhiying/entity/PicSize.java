/*
 * Holds one picture size choice: an id, a proportion string, a checked flag, and a width and
 * height as ints.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class PicSize implements Serializable{
    private int id;
    private String proportion;
    /**
     * The three-argument constructor sets this directly; the empty constructor leaves it false.
     */
    private boolean isChecked;
    private int width;
    private int height;

    public PicSize() {
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getProportion() {
        return proportion;
    }

    public int getWidth() {
        return width;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "PicSize{" +
                "id=" + id +
                ", proportion='" + proportion + '\'' +
                ", isChecked=" + isChecked +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    /**
     * Sets only id, proportion and the checked flag; width and height stay 0 until their setters
     * run, so a size built here reports 0 by 0.
     */
    public PicSize(int id, String proportion, boolean isChecked) {
        this.id = id;
        this.proportion = proportion;
        this.isChecked = isChecked;
    }
}
