/*
 * Only a getter is given for content, which stays null until the field is assigned.
 */
package com.jaltevel.zhiying.entity;

/**
 * A collected text (chat answer) as sent to collect/insert and listed back.
 */
public class Collect {
    private String content;

    public String getContent() {
        return content;
    }
}
