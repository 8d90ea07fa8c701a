package com.jaltevel.zhiying.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import u9.i0_2;

@Retention(RetentionPolicy.RUNTIME)
@i0_2(d1 = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0000\b\u0080\u0002\u0018\u00002\u00020\u0001B\u0000¨\u0006\u0002"}, d2 = {"Lcom/jaltevel/zhiying/entity/SSEState;", "", "app_release"}, k = 1, mv = {1, 8, 0}, xi = 48)
public @interface SSEState {
}
