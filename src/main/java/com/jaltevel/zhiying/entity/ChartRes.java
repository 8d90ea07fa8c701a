/*
 * Holds one chat reply as received: the reply text, a conversation id, the speaker's name, role
 * and sex, a chat type, an end-of-chat flag, create and update times as strings, and five spare
 * string slots. It can be built empty and filled through setters, or filled all at once with the
 * all-fields constructor. Neither path checks its values.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

/**
 * Every field here also exists in ChatMsg with the same name and type, so a reply can be copied
 * into a chat message field by field.
 */
public class ChartRes implements Serializable {
    private String chatType;
    private String content;
    private String conversationId;
    private String createTime;
    private String filed1;
    private String filed2;
    private String filed3;
    private String filed4;
    private String filed5;
    /**
     * An int flag rather than a boolean; this class stores the number as given and gives no
     * meaning to any particular value.
     */
    private int isEndChat;
    private String name;
    private String role;
    private String sex;
    /**
     * Both times are kept as text exactly as received, so no parsing or time-zone handling happens
     * here.
     */
    private String updateTime;

    public ChartRes() {
    }

    public String getChatType() {
        return this.chatType;
    }

    public String getContent() {
        return this.content;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getFiled1() {
        return this.filed1;
    }

    public String getFiled2() {
        return this.filed2;
    }

    public String getFiled3() {
        return this.filed3;
    }

    public String getFiled4() {
        return this.filed4;
    }

    public String getFiled5() {
        return this.filed5;
    }

    public int getIsEndChat() {
        return this.isEndChat;
    }

    public String getName() {
        return this.name;
    }

    public String getRole() {
        return this.role;
    }

    public String getSex() {
        return this.sex;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }

    public void setFiled3(String filed3) {
        this.filed3 = filed3;
    }

    public void setFiled4(String filed4) {
        this.filed4 = filed4;
    }

    public void setFiled5(String filed5) {
        this.filed5 = filed5;
    }

    public void setIsEndChat(int isEndChat) {
        this.isEndChat = isEndChat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Quotes every string field but not isEndChat, so a missing string shows as 'null' in quotes.
     */
    public String toString() {
        return "ChartRes{chatType='" + this.chatType + "', content='" + this.content + "', conversationId='" + this.conversationId + "', createTime='" + this.createTime + "', filed1='" + this.filed1 + "', filed2='" + this.filed2 + "', filed3='" + this.filed3 + "', filed4='" + this.filed4 + "', filed5='" + this.filed5 + "', isEndChat=" + this.isEndChat + ", name='" + this.name + "', role='" + this.role + "', sex='" + this.sex + "', updateTime='" + this.updateTime + "'}";
    }

    /**
     * Takes its arguments in field declaration order, and isEndChat is the only int. Because the
     * other thirteen arguments are all Strings, passing two of them in the wrong order still
     * compiles.
     */
    public ChartRes(String chatType, String content, String conversationId, String createTime, String filed1, String filed2, String filed3, String filed4, String filed5, int isEndChat, String name, String role, String sex, String updateTime) {
        this.chatType = chatType;
        this.content = content;
        this.conversationId = conversationId;
        this.createTime = createTime;
        this.filed1 = filed1;
        this.filed2 = filed2;
        this.filed3 = filed3;
        this.filed4 = filed4;
        this.filed5 = filed5;
        this.isEndChat = isEndChat;
        this.name = name;
        this.role = role;
        this.sex = sex;
        this.updateTime = updateTime;
    }
}
