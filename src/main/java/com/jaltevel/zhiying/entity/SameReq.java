/*
 * Holds four query fields (a string id, startNo, typeId and userId) on top of whatever BaseQuery
 * supplies. All four are stored as given.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class SameReq extends BaseQuery implements Serializable {


    private String id;
    /**
     * The int fields read as 0 until set, so an instance built with the no-argument constructor
     * reports startNo, typeId and userId as 0.
     */
    private int startNo;
    private int typeId;
    private int userId;

    public SameReq() {
    }

    public String getId() {
        return this.id;
    }

    public int getStartNo() {
        return this.startNo;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setStartNo(int startNo) {
        this.startNo = startNo;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Prints only the four fields declared here, not any state inherited from BaseQuery.
     */
    public String toString() {
        return "SameReq{id='" + this.id + "', startNo=" + this.startNo + ", typeId=" + this.typeId + ", userId=" + this.userId + '}';
    }
}
