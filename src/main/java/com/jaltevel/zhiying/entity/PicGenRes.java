/*
 * Describes one generated image record: its own id, a creation id, a user id, the image URL, a
 * file name, a keyword, a creation time, an isSame int and a share id. It is both Serializable and
 * Parcelable. writeToParcel and the Parcel constructor move all nine fields, and CREATOR links the
 * constructor to Android's unparcelling.
 */
package com.jaltevel.zhiying.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class PicGenRes implements Serializable, Parcelable {
    private int id;
    private int createId;
    private String imgUrl;
    private String createTime;
    private int userId;
    private String fileName;
    /**
     * Stored as an int, not a boolean; this class gives its values no meaning, and it defaults to
     * 0.
     */
    private int isSame;
    private String keyword;
    private int shareId;

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsSame() {
        return isSame;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getShareId() {
        return shareId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsSame(int isSame) {
        this.isSame = isSame;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "PicGenRes{" +
                "id=" + id +
                ", createId=" + createId +
                ", imgUrl='" + imgUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", userId=" + userId +
                ", fileName='" + fileName + '\'' +
                ", isSame=" + isSame +
                ", keyword='" + keyword + '\'' +
                ", shareId=" + shareId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Writes in this order: id, createId, imgUrl, keyword, createTime, userId, fileName,
        // isSame, shareId. keyword comes before createTime, unlike the declaration order, and the
        // Parcel constructor reads it at that same position.
        parcel.writeInt(id);
        parcel.writeInt(createId);
        parcel.writeString(imgUrl);
        parcel.writeString(keyword);
        parcel.writeString(createTime);
        parcel.writeInt(userId);
        parcel.writeString(fileName);
        parcel.writeInt(isSame);
        parcel.writeInt(shareId);
    }

    public static final Creator<PicGenRes> CREATOR = new Creator<PicGenRes>() {
        @Override
        public PicGenRes createFromParcel(Parcel in) {
            return new PicGenRes(in);
        }

        @Override
        public PicGenRes[] newArray(int size) {
            return new PicGenRes[size];
        }
    };

    /**
     * Must read in exactly writeToParcel's order; swapping the keyword and createTime reads would
     * still run without error, because both are strings, but each value would land in the other's
     * field.
     */
    public PicGenRes(Parcel in) {
        id = in.readInt();
        createId = in.readInt();
        imgUrl = in.readString();
        keyword = in.readString();
        createTime = in.readString();
        userId = in.readInt();
        fileName = in.readString();
        isSame = in.readInt();
        shareId = in.readInt();
    }

    /**
     * Empty constructor for building an instance through setters; all ints start at 0 and all
     * strings at null.
     */
    public PicGenRes() {
    }
}
