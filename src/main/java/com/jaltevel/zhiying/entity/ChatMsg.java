/*
 * Represents one row of a chat list: plain text, a picture, or a message still in progress. It
 * carries Room column annotations and also acts as an item for a multi-type list adapter. The int
 * type field selects the kind of row: getItemType hands the adapter the result of getType, which
 * rewrites the type to RECEIVE_PIC whenever imageUrl is non-empty. Besides the annotated columns
 * it holds the reply fields shared with ChartRes, a reasoning text, an image URL and two UI flags,
 * and clone returns a field-by-field copy.
 */
package com.jaltevel.zhiying.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMsg implements Cloneable, MultiItemEntity {
    /**
     * Codes 0 to 6 name the kinds of row. setType, setData and the constructor accept any int
     * without checking it against this set.
     */
    public static final int SYSTEM_MSG = 0;
    public static final int RECEIVE_MSG = 1;
    public static final int SEND_MSG = 2;
    public static final int RECEIVE_PIC = 3;
    public static final int SEND_PIC = 4;
    public static final int SEND_MSG_ING = 5;
    public static final int RECEIVE_MSG_ING = 6;
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert, so new
     * messages keep the default 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "userId")
    private String userId;


    @ColumnInfo(name = "type")
    @ChatType
    private int type;

    @ColumnInfo(name = "msg")
    private String msg;

    @ColumnInfo(name = "isCollect")
    private boolean isCollect;

    /**
     * Defaults to the creation moment in milliseconds since the epoch, so a message made with the
     * no-argument constructor is already time-stamped.
     */
    @ColumnInfo(name = "time")
    private long time = System.currentTimeMillis();
    /**
     * Reached through two getters (isFirstShow, isnFirstShow) and two setters (setNFirstShow,
     * setnFirstShow); all four read or write this same field.
     */
    private boolean nFirstShow;

    private String chatType;
    private String content;
    private String reasoningContent;
    private String conversationId;
    private String imageUrl;
    private String createTime;
    private String filed1;
    private String filed2;
    private String filed3;
    private String filed4;
    private String filed5;
    private int isEndChat;
    private String name;
    private String role;
    private String sex;
    private String updateTime;

    private boolean showOption;


    public ChatMsg() {
    }

    /**
     * Object.clone copies each field value, so the copy shares its String references with the
     * original, which is harmless because Strings cannot change. Since the class implements
     * Cloneable, the catch branch does not run and callers receive a copy that they cast to
     * ChatMsg.
     */
    @NonNull
    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return object;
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

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getIsEndChat() {
        return this.isEndChat;
    }

    @Override
    public int getItemType() {
        return getType();
    }

    public String getMsg() {
        return this.msg;
    }

    public String getName() {
        return this.name;
    }

    public String getReasoningContent() {
        return this.reasoningContent;
    }

    public String getRole() {
        return this.role;
    }

    public String getSex() {
        return this.sex;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * Has a side effect: a non-empty imageUrl forces the type to RECEIVE_PIC and writes that into
     * the field. For example, a message set to SEND_PIC (4) with an image URL reports 3, and keeps
     * 3 even after imageUrl is cleared, because nothing restores the earlier value.
     */
    @ChatType
    public int getType() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so only a URL with at
        // least one character triggers the override.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            this.type = RECEIVE_PIC;
        }
        return this.type;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isCollect() {
        return this.isCollect;
    }

    public boolean isFirstShow() {
        return this.nFirstShow;
    }

    public boolean isShowOption() {
        return this.showOption;
    }

    public boolean isnFirstShow() {
        return this.nFirstShow;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setCollect(boolean collect) {
        this.isCollect = collect;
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

    /**
     * Sets the type and the text together but leaves imageUrl as it is, so a message that already
     * has an image URL still reports RECEIVE_PIC.
     */
    public void setData(@ChatType int type, String msg) {
        this.type = type;
        this.msg = msg;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsEndChat(int isEndChat) {
        this.isEndChat = isEndChat;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNFirstShow(boolean nFirstShow) {
        this.nFirstShow = nFirstShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReasoningContent(String reasoningContent) {
        this.reasoningContent = reasoningContent;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowOption(boolean showOption) {
        this.showOption = showOption;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(@ChatType int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setnFirstShow(boolean nFirstShow) {
        this.nFirstShow = nFirstShow;
    }

    /**
     * Reads the type field directly, so it can show the value from before the override until
     * getType has run. It leaves out reasoningContent, imageUrl and showOption.
     */
    public String toString() {
        return "ChatMsg{id=" + this.id + ", userId='" + this.userId + "', type=" + this.type + ", msg='" + this.msg + "', isCollect=" + this.isCollect + ", time=" + this.time + ", nFirstShow=" + this.nFirstShow + ", chatType='" + this.chatType + "', content='" + this.content + "', conversationId='" + this.conversationId + "', createTime='" + this.createTime + "', filed1='" + this.filed1 + "', filed2='" + this.filed2 + "', filed3='" + this.filed3 + "', filed4='" + this.filed4 + "', filed5='" + this.filed5 + "', isEndChat=" + this.isEndChat + ", name='" + this.name + "', role='" + this.role + "', sex='" + this.sex + "', updateTime='" + this.updateTime + "'}";
    }

    /**
     * The argument order differs from the field order, because imageUrl comes after filed3.
     * Callers passing arguments by position must follow this signature. The time argument replaces
     * the default timestamp set on the first line.
     */
    public ChatMsg(int id, String userId, @ChatType int type, String msg, boolean isCollect, long time, boolean nFirstShow, String chatType, String content, String reasoningContent, String conversationId, String createTime, String filed1, String filed2, String filed3, String imageUrl, String filed4, String filed5, int isEndChat, String name, String role, String sex, String updateTime) {
        this.time = System.currentTimeMillis();
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.msg = msg;
        this.isCollect = isCollect;
        this.time = time;
        this.nFirstShow = nFirstShow;
        this.chatType = chatType;
        this.content = content;
        this.reasoningContent = reasoningContent;
        this.conversationId = conversationId;
        this.imageUrl = imageUrl;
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

    /**
     * A marker annotation with no members and the default class-file retention. It lists no
     * allowed values, so it only marks an int as a type code and does not restrict what the int
     * can hold.
     */
    @Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
    public @interface ChatType {
    }
}
