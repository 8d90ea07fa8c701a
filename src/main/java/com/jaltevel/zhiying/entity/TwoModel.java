/*
 * Extends BaseMulDataModel with three private int fields that have no accessors.
 */
package com.jaltevel.zhiying.entity;

public class TwoModel extends BaseMulDataModel {
    private int background;
    private int icon;
    private int name;
}
