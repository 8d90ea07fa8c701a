/*
 * Wraps a list of drawing records. Each RecordsBean holds an id, result and share image strings, a
 * creation time, a flag and two pairs of integer dimensions. The outer list stays null until
 * setRecords is called. Because RecordsBean is also Serializable, a whole MyAiDraw with its
 * records can go through Java serialization.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;
import java.util.List;

public class MyAiDraw implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {

        private int id;

        private String resultImage;

        private String createTime;

        private String shareImg;

        /**
         * Defaults to false; it is read with isNoFirst() and written with setNoFirst().
         */
        private boolean isNoFirst;

        /**
         * width and height are stored separately from ivWidth and ivHeight; no code here derives
         * one pair from the other, and all four default to 0.
         */
        private int width;

        private int height;

        private int ivWidth;
        private int ivHeight;


        public String getCreateTime() {
            return createTime;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public int getIvHeight() {
            return ivHeight;
        }

        public int getIvWidth() {
            return ivWidth;
        }

        public String getResultImage() {
            return resultImage;
        }

        public String getShareImg() {
            return shareImg;
        }

        public int getWidth() {
            return width;
        }

        public boolean isNoFirst() {
            return isNoFirst;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIvHeight(int ivHeight) {
            this.ivHeight = ivHeight;
        }

        public void setIvWidth(int ivWidth) {
            this.ivWidth = ivWidth;
        }

        public void setNoFirst(boolean noFirst) {
            isNoFirst = noFirst;
        }

        public void setResultImage(String resultImage) {
            this.resultImage = resultImage;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "RecordsBean{" +
                    "id=" + id +
                    ", resultImage='" + resultImage + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", shareImg='" + shareImg + '\'' +
                    ", isNoFirst=" + isNoFirst +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

}
