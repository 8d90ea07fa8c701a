/*
 * Holds an order as a flat set of fields: amount, app and cost types, a cost type id, a use count,
 * an id, a payment state, a number, user identifiers, an order code, a title, a type, a
 * description and a creation time. Callers fill it through setters after the empty constructor, or
 * all at once through the fourteen-argument constructor. It is Serializable, so the whole set
 * moves as one object.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class OrderReq implements Serializable {
    /**
     * An int, and this class does no conversion or range check on it.
     */
    private int amount;
    private int appType;
    private int costType;
    private String createTime;
    private String description;
    private int gptUseNum;
    private int id;
    /**
     * Payment outcome stored as an int rather than a boolean; this class gives its values no
     * meaning, and it defaults to 0.
     */
    private int isPaySuccess;
    private int number;
    private String openId;
    private String orderCode;
    private String title;
    private String type;
    private int wxUserId;
    /**
     * Filled only through setCostTypeId: the fourteen-argument constructor has no parameter for it
     * and toString does not print it, so it stays 0 unless that setter is called.
     */
    private int costTypeId;

    public int getAmount() {
        return amount;
    }

    public int getAppType() {
        return appType;
    }

    public int getCostType() {
        return costType;
    }

    public int getCostTypeId() {
        return costTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getGptUseNum() {
        return gptUseNum;
    }

    public int getId() {
        return id;
    }

    public int getIsPaySuccess() {
        return isPaySuccess;
    }

    public int getNumber() {
        return number;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getWxUserId() {
        return wxUserId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public void setCostTypeId(int costTypeId) {
        this.costTypeId = costTypeId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGptUseNum(int gptUseNum) {
        this.gptUseNum = gptUseNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPaySuccess(int isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWxUserId(int wxUserId) {
        this.wxUserId = wxUserId;
    }

    @Override
    public String toString() {
        return "OrderReq{" +
                "amount=" + amount +
                ", appType=" + appType +
                ", costType=" + costType +
                ", createTime='" + createTime + '\'' +
                ", description='" + description + '\'' +
                ", gptUseNum=" + gptUseNum +
                ", id=" + id +
                ", isPaySuccess=" + isPaySuccess +
                ", number=" + number +
                ", openId='" + openId + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", wxUserId=" + wxUserId +
                '}';
    }

    /**
     * Leaves every int at 0 and every String at null, so any field the caller never sets reads
     * back as that default.
     */
    public OrderReq() {

    }

    /**
     * Parameters follow the field order above, without costTypeId. Several neighbouring parameters
     * share a type, so a swapped pair still compiles, and only the position decides which field
     * receives which value.
     */
    public OrderReq(int amount, int appType, int costType, String createTime, String description, int gptUseNum, int id, int isPaySuccess, int number, String openId, String orderCode, String title, String type, int wxUserId) {
        this.amount = amount;
        this.appType = appType;
        this.costType = costType;
        this.createTime = createTime;
        this.description = description;
        this.gptUseNum = gptUseNum;
        this.id = id;
        this.isPaySuccess = isPaySuccess;
        this.number = number;
        this.openId = openId;
        this.orderCode = orderCode;
        this.title = title;
        this.type = type;
        this.wxUserId = wxUserId;
    }
}
