/*
 * Holds only the viewType int, which stays 0 until setViewType is called; subclasses carry the row
 * data.
 */
package com.jaltevel.zhiying.entity;

/**
 * Base of the row models of a multi-type list; viewType picks the row layout.
 */
public abstract class BaseMulDataModel {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
