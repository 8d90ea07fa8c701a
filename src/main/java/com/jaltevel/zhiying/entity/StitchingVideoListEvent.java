package com.jaltevel.zhiying.entity;

import androidx.annotation.Keep;


@Keep
public final class StitchingVideoListEvent {
}
