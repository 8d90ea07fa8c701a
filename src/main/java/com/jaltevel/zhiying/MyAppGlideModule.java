/*
 * Marks the app's Glide module, with default settings, for Glide's annotation processor.
 */
package com.jaltevel.zhiying;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
