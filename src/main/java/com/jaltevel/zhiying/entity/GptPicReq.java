/*
 * Carries a picture request made of a content text, a count num and a size string, filled through
 * the three-argument constructor or through setters after the empty one; it is Serializable, so
 * the three fields travel together.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class GptPicReq implements Serializable {
    private String content;
    private int num;
    private String size;

    public GptPicReq() {
    }

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }

    public String getSize() {
        return size;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public GptPicReq(String content, int num, String size) {
        this.content = content;
        this.num = num;
        this.size = size;
    }
}
