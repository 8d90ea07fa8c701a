/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * The settings of one pick; forResult opens PictureSelectorActivity and hands the picked items (or the cancel)
 * to the listener. Built, it becomes the settings SelectorProviders hands to a SelectorMainFragment.
 */
package com.luck.picture.lib2.model;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib2.PictureSelectorActivity;
import com.luck.picture.lib2.config.MediaType;
import com.luck.picture.lib2.config.SelectionMode;
import com.luck.picture.lib2.engine.ImageEngine;
import com.luck.picture.lib2.entity.LocalMedia;
import com.luck.picture.lib2.interfaces.OnResultCallbackListener;
import com.luck.picture.lib2.config.LayoutSource;
import com.luck.picture.lib2.provider.SelectorProviders;
import com.luck.picture.lib2.registry.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectionMainModel {

    private final PictureSelector selector;
    public final MediaType mediaType;
    public boolean displayCamera;
    public ImageEngine imageEngine;
    /** The library's default: 9. */
    public int maxSelectNum = 9;
    public SelectionMode selectionMode = SelectionMode.MULTIPLE;
    public final List<LocalMedia> selectedData = new ArrayList<>();
    /**
     * Stored only; nothing in this stub plays audio, while in the library this setting lets an
     * audio item be played before it is picked.
     */
    public boolean previewAudio;
    /** Largest file size shown, in bytes (0: any). */
    public long filterMaxFileSize;
    /** Longest video shown, in seconds (0: any). */
    public int filterVideoMaxSecond;
    public OnResultCallbackListener<LocalMedia> listener;
    /** Full-screen preview (kept with the settings; this stand-in has no preview screen). */
    public boolean previewFullScreenMode;
    /** The classes that stand in for the selector's own (SelectorMainFragment subclasses and the like). */
    public final Registry registry = new Registry();
    /** Layouts that replace the selector's own, by screen. */
    public final Map<LayoutSource, Integer> layoutSource = new HashMap<>();

    public SelectionMainModel(PictureSelector selector, MediaType mediaType) {
        this.selector = selector;
        this.mediaType = mediaType;
        SelectorProviders.getInstance().addConfig(this);
    }

    public SelectionMainModel isDisplayCamera(boolean display) {
        displayCamera = display;
        return this;
    }

    public SelectionMainModel isPreviewFullScreenMode(boolean fullScreen) {
        previewFullScreenMode = fullScreen;
        return this;
    }

    public SelectionMainModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public SelectionMainModel setMaxSelectNum(int max) {
        maxSelectNum = Math.max(1, max);
        return this;
    }

    public SelectionMainModel setSelectionMode(SelectionMode mode) {
        selectionMode = mode;
        return this;
    }

    public SelectionMainModel setSelectedData(List<LocalMedia> selected) {
        selectedData.clear();
        if (selected != null) {
            selectedData.addAll(selected);
        }
        return this;
    }

    public SelectionMainModel isPreviewAudio(boolean preview) {
        previewAudio = preview;
        return this;
    }

    public SelectionMainModel setFilterMaxFileSize(long bytes) {
        filterMaxFileSize = bytes;
        return this;
    }

    public SelectionMainModel setFilterVideoMaxSecond(int seconds) {
        filterVideoMaxSecond = seconds;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        PictureSelectorActivity.pending = this;
        Context context = selector.context;
        Intent intent = new Intent(context, PictureSelectorActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
