/*
 * Wraps an int event code together with an optional payload of any type, so one message class can
 * carry events of different kinds. The public constants supply the codes for login, sharing,
 * payment, logout and other events. A holder checks getCode to tell which event it has before it
 * casts getData to the matching payload type.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

public class CastMessage<E> implements Serializable {

    /**
     * Each code constant has a distinct value, so comparing codes alone is enough to tell the
     * events apart.
     */
    public static final int WX_LOGON = 4112;
    public static final int QQ_LOGON = 4113;
    public static final int TT_LOGON = 4114;
    public static final int WX_SHARE_SUCCESS = 4144;
    public static final int WX_PAY_SUCCESS = 4160;
    public static final int ALI_PAY_SUCCESS = 4161;
    public static final int LOGON_SUCCESS = 4128;

    public static final int LOGIN_OUT = 4176;
    public static final int ADV_SUCCESS = 16384;

    public static final int NO_USE_NUM = 8192;

    public static final int SEND_CHAT = 12288;

    public static final int PIC_GEN_SUCCESS = 24576;

    public static final int LIKE_SAME = 20480;

    public static final int SHOW_FOREVER_VIP_DIALOG = 28672;


    private int code;
    private E data;

    public CastMessage() {
        code = code;
        data = data;
    }

    public CastMessage(int code, E data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return this.code;
    }

    public E getData() {
        return this.data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(E data) {
        this.data = data;
    }

    public String toString() {
        return "CastMessage{code=" + this.code + ", data=" + this.data + '}';
    }
}
