package com.jaltevel.zhiying;

import t3.a_2;

import y2.c_2;

/**
 * Declares no members; all behaviour comes from the superclass and the annotation.
 */
@c_2
public final class MyAppGlideModule extends a_2 {
}
