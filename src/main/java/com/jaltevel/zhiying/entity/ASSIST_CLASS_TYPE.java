/*
 * Groups sixteen int category codes as static constants, numbered consecutively from 0x01 to 0x10,
 * that is 1 to 16, with no code 0. The class cannot be instantiated from outside, so INSTANCE is
 * its only object.
 */
package com.jaltevel.zhiying.entity;

/**
 * 辅助工具类型
 */
public final  class ASSIST_CLASS_TYPE {

    /**
     * 写作
     */
    public static final int ASSIST_CLASS_TYPE_WRITE = 0x01;

    /**
     * 学生
     */
    public static final int ASSIST_CLASS_TYPE_STUDENT = 0x02;

    /**
     * 白领
     */
    public static final int ASSIST_CLASS_TYPE_OFFICE = 0x03;

    /**
     * 家长
     */
    public static final int ASSIST_CLASS_TYPE_PARENT = 0x04;

    /**
     * 记者
     */
    public static final int ASSIST_CLASS_TYPE_JOURNALISTS = 0x05;

    /**
     * 老师
     */
    public static final int ASSIST_CLASS_TYPE_TEACHER = 0x06;


    /**
     * 编程
     */
    public static final int ASSIST_CLASS_TYPE_PROGRAM = 0x07;

    /**
     * 摸鱼
     */
    public static final int ASSIST_CLASS_TYPE_LOAF = 0x08;


    /**
     * 生活
     */
    public static final int ASSIST_CLASS_TYPE_LIFE = 0x09;

    /**
     * 营销人员
     */
    public static final int ASSIST_CLASS_TYPE_MARKETERS = 0x0A;


    /**
     * 绘画
     */
    public static final int ASSIST_CLASS_TYPE_DRAW = 0x0B;


    /**
     * 数据分析
     */
    public static final int ASSIST_CLASS_TYPE_DATA_ANALYSIS = 0x0C;


    /**
     * 小红书
     */
    public static final int ASSIST_CLASS_TYPE_XHS = 0x0D;




    /**
     * 抖音
     */
    public static final int ASSIST_CLASS_TYPE_DY = 0x0E;




    /**
     * 论文
     */
    public static final int ASSIST_CLASS_TYPE_THESIS = 0x0F;




    /**
     * 公众号
     */
    public static final int ASSIST_CLASS_TYPE_GZH = 0x10;

    /**
     * Created once when the class is initialised. It carries no state, since every other member is
     * a static constant.
     */
    public static final ASSIST_CLASS_TYPE INSTANCE = new ASSIST_CLASS_TYPE();

    /**
     * Private, so no further instance can be made from outside.
     */
    private ASSIST_CLASS_TYPE() {}

}
