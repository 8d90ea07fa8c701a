/*
 * name is fixed at construction and only checked can change, so a picker can move the selection
 * between items without rebuilding them.
 */
package com.jaltevel.zhiying.entity;

/**
 * One choice of how many pictures to make; checked marks the selected one.
 */
public class PicNum {
    private String name;
    private boolean checked;

    public PicNum(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
