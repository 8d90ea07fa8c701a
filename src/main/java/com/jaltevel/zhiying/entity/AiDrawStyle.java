/*
 * Serializable holder for one style entry: an int id, a nullable Integer code, a name, a
 * bigClassId, a type, an id2 and name2 pair, and a checked flag. Only the implicit no-arg
 * constructor exists, so every field starts at 0, null or false until its setter is called.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class AiDrawStyle implements Serializable {

    /**
     * 主键id
     */
    private int id;

    /**
     * 编码
     */
    private Integer code;

    /**
     * 名字
     */
    private String name;

    /**
     * 父id，分类id
     */
    private int bigClassId;

    /**
     * 类型
     */
    private int type;

    private int id2;

    private String name2;

    /**
     * 是否选中
     */
    private boolean isChecked;

    public int getBigClassId() {
        return bigClassId;
    }

    public Integer getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getId2() {
        return id2;
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name2;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBigClassId(int bigClassId) {
        this.bigClassId = bigClassId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * code is boxed, so null is accepted and stored as is.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // code and id2 are printed inside single quotes even though they are numeric. So code 7
        // shows as code='7', and an unset code as code='null'. The isChecked flag is not included.
        return "AiDrawStyle{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", bigClassId=" + bigClassId +
                ", type=" + type +
                ", id2='" + id2 + '\'' +
                ", name2='" + name2 + '\'' +
                '}';
    }
}
