/*
 * Holds a generated picture reference made of a string id, a path and an integer shareId, with a
 * setter for each; it is Serializable and has only the implicit no-argument constructor.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class PicGen implements Serializable {
    private String id;
    private String path;
    private int shareId;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getShareId() {
        return shareId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    @Override
    public String toString() {
        return "PicGen{" +
                "id='" + id + '\'' +
                ", path='" + path + '\'' +
                ", shareId=" + shareId +
                '}';
    }
}
