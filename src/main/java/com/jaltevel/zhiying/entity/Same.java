/*
 * Carries one page of records together with the paging figures: current page, page size, page
 * count and total. Each RecordsBean in records holds one record with prompt text, model, size and
 * counter fields. Both classes are Serializable. Every field is set and read only through plain
 * getters and setters, with no checks or conversions.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Same has no toString of its own, so printing it gives the default Object form. Each record
 * prints its own fields. Because no serialVersionUID is declared, changing the fields of either
 * class changes the id the runtime computes.
 */
public class Same implements Serializable {


    /**
     * countId and maxLimit are kept as strings and never parsed here. They stay null unless set.
     */
    private String countId;
    private int current;
    private String maxLimit;
    /**
     * optimizeCountSql and searchCount are false until a setter changes them.
     */
    private boolean optimizeCountSql;

    /**
     * orders uses a wildcard type, so its elements can be read as Object. Nothing except null can
     * be added through this reference.
     */
    private List<?> orders;
    /**
     * pages, size, total and current are stored as given, and nothing checks that pages matches
     * total divided by size. For example, total 45 with size 20 needs pages 3, yet any value can
     * be set.
     */
    private int pages;


    /**
     * records stays null until set. getRecords returns this same list reference, so changes made
     * through it change this object's content.
     */
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;

    private int total;


    public String getCountId() {
        return this.countId;
    }

    public int getCurrent() {
        return this.current;
    }

    public String getMaxLimit() {
        return this.maxLimit;
    }

    public List<?> getOrders() {
        return this.orders;
    }

    public int getPages() {
        return this.pages;
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public boolean isSearchCount() {
        return this.searchCount;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }


    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This class is static nested, so it can be created and serialized without an enclosing Same
     * instance.
     */
    public static class RecordsBean implements Serializable {
        private String createdat;
        private int guidancescale;
        private int height;
        /**
         * height and hight are two separate fields with their own accessors. Setting one leaves
         * the other unchanged, and toString prints both.
         */
        private int hight;
        private String id;
        /**
         * images, imgUrl and thumbnail are independent strings. Nothing here links them or checks
         * them against each other.
         */
        private String images;
        private String imgUrl;
        /**
         * The field is named isNoFirst, but its accessors are isNoFirst and setNoFirst. Tools that
         * derive property names from accessors therefore see noFirst, while tools that read fields
         * directly see isNoFirst.
         */
        private boolean isNoFirst;
        /**
         * ivWidth and ivHeight are kept apart from width and height. No scaling or copying happens
         * between them.
         */
        private int ivHeight;
        private int ivWidth;
        private int likeNum;
        private String modelid;
        private String modelname;
        private String negativeprompt;
        private String prompt;
        private int sameNum;
        private int steps;
        /**
         * strength is stored as text, while steps and guidancescale are ints. Callers must parse
         * strength themselves if they need a number.
         */
        private String strength;
        private String thumbnail;
        private int typeId;
        private String typeName;
        /**
         * userLike, likeNum and sameNum are ints that read as 0 until set.
         */
        private int userLike;
        private int width;
        /**
         * zhPrompt and zhNegativePrompt are separate from prompt and negativeprompt. Setting one
         * pair leaves the other pair untouched.
         */
        private String zhNegativePrompt;
        private String zhPrompt;

        public String getCreatedat() {
            return this.createdat;
        }

        public int getGuidancescale() {
            return this.guidancescale;
        }

        public int getHeight() {
            return this.height;
        }

        public int getHight() {
            return this.hight;
        }

        public String getId() {
            return this.id;
        }

        public String getImages() {
            return this.images;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public int getIvHeight() {
            return this.ivHeight;
        }

        public int getIvWidth() {
            return this.ivWidth;
        }

        public int getLikeNum() {
            return this.likeNum;
        }

        public String getModelid() {
            return this.modelid;
        }

        public String getModelname() {
            return this.modelname;
        }

        public String getNegativeprompt() {
            return this.negativeprompt;
        }

        public String getPrompt() {
            return this.prompt;
        }

        public int getSameNum() {
            return this.sameNum;
        }

        public int getSteps() {
            return this.steps;
        }

        public String getStrength() {
            return this.strength;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public int getTypeId() {
            return this.typeId;
        }

        public String getTypeName() {
            return this.typeName;
        }

        public int getUserLike() {
            return this.userLike;
        }

        public int getWidth() {
            return this.width;
        }

        public String getZhNegativePrompt() {
            return this.zhNegativePrompt;
        }

        public String getZhPrompt() {
            return this.zhPrompt;
        }

        public boolean isNoFirst() {
            return this.isNoFirst;
        }

        public void setCreatedat(String createdat) {
            this.createdat = createdat;
        }

        public void setGuidancescale(int guidancescale) {
            this.guidancescale = guidancescale;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHight(int hight) {
            this.hight = hight;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIvHeight(int ivHeight) {
            this.ivHeight = ivHeight;
        }

        public void setIvWidth(int ivWidth) {
            this.ivWidth = ivWidth;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setModelid(String modelid) {
            this.modelid = modelid;
        }

        public void setModelname(String modelname) {
            this.modelname = modelname;
        }

        public void setNegativeprompt(String negativeprompt) {
            this.negativeprompt = negativeprompt;
        }

        public void setNoFirst(boolean noFirst) {
            this.isNoFirst = noFirst;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSameNum(int sameNum) {
            this.sameNum = sameNum;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public void setStrength(String strength) {
            this.strength = strength;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setZhNegativePrompt(String zhNegativePrompt) {
            this.zhNegativePrompt = zhNegativePrompt;
        }

        public void setZhPrompt(String zhPrompt) {
            this.zhPrompt = zhPrompt;
        }

        /**
         * Prints every field of the record, including both hight and height. String fields are
         * wrapped in single quotes, and null values appear as the text null, so the output cannot
         * be parsed back reliably.
         */
        public String toString() {
            return "RecordsBean{id='" + this.id + "', prompt='" + this.prompt + "', negativeprompt='" + this.negativeprompt + "', guidancescale=" + this.guidancescale + ", steps=" + this.steps + ", modelid='" + this.modelid + "', width=" + this.width + ", hight=" + this.hight + ", zhPrompt='" + this.zhPrompt + "', zhNegativePrompt='" + this.zhNegativePrompt + "', createdat='" + this.createdat + "', typeId=" + this.typeId + ", typeName='" + this.typeName + "', imgUrl='" + this.imgUrl + "', modelname='" + this.modelname + "', thumbnail='" + this.thumbnail + "', strength='" + this.strength + "', images='" + this.images + "', sameNum=" + this.sameNum + ", likeNum=" + this.likeNum + ", userLike=" + this.userLike + ", isNoFirst=" + this.isNoFirst + ", height=" + this.height + ", ivWidth=" + this.ivWidth + ", ivHeight=" + this.ivHeight + '}';
        }
    }
}
