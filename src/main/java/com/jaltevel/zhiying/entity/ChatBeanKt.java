package com.jaltevel.zhiying.entity;

import kotlin.Metadata;

@Metadata(
        d1 = {"\u0000\n\n\u0000\n\u0002\u0010\b\n\u0002\b\u0007\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0005\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0006\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0007\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000¨\u0006\b"},
        d2 = {"SEND_MSG_CHECK_ERROR", "", "SEND_MSG_CHECK_SUC", "SEND_MSG_SEND_ERROR", "SEND_MSG_SUC", "SSE_STATE_CLOSED", "SSE_STATE_CONNECTED", "SSE_STATE_FAIL", "app_release"},
        k = 2,
        mv = {1, 8, 0},
        xi = 48
)
public final class ChatBeanKt {
    public static final int SEND_MSG_CHECK_ERROR = 1;
    public static final int SEND_MSG_CHECK_SUC = 2;
    public static final int SEND_MSG_SEND_ERROR = 3;
    public static final int SEND_MSG_SUC = 0;
    public static final int SSE_STATE_CLOSED = 1;
    public static final int SSE_STATE_CONNECTED = 0;
    public static final int SSE_STATE_FAIL = 2;
}
