/*
 * A JzvdStd player that keeps the top and bottom control bars and the bottom progress bar hidden
 * after init, changeUiToNormal, onClickUiToggle, setAllControlsVisiblity and the delayed control
 * dismissal. A tap on blank space is passed on to the start button. When startVideo finds no URLs
 * and a NoUrlListener is set, the listener runs instead of the base playback.
 */
package com.jaltevel.zhiying.view.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;

/**
 * 自定义视频播放器
 * 隐藏顶部与底部控制栏，无播放地址时交给监听处理
 */
public class JzvdStdTikTok extends JzvdStd {
    public NoUrlListener noUrlListener;

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置各控件的显示状态，顶部与底部控制栏始终隐藏
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        // topCon, bottomCon and bottomPro are ignored: the bars are set INVISIBLE and the bottom
        // progress bar GONE whatever the base class asks for, while the other four controls follow
        // their arguments.
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    /**
     * 根据播放状态更新开始按钮
     */
    @Override
    public void updateStartImage() {
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_video_start);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_video_start);
            replayTextView.setVisibility(VISIBLE);
        } else {
            // Any other state only resets the icon and hides the replay text; the start button
            // keeps the visibility it already had.
            startButton.setImageResource(R.drawable.ic_video_start);
            replayTextView.setVisibility(GONE);
        }
    }

    /**
     * 有播放地址时正常处理，否则交给无地址监听
     */
    @Override
    public void startVideo() {
        // A source counts as playable only if jzDataSource and urlsMap are non-null and the map
        // has an entry; with no listener set, the base startVideo still runs without URLs.
        if (jzDataSource != null && jzDataSource.urlsMap != null && !jzDataSource.urlsMap.isEmpty()) {
            super.startVideo();
            return;
        }
        if (noUrlListener != null) {
            noUrlListener.onNoUrl();
        } else {
            super.startVideo();
        }
    }

    /**
     * dismiss界面控件
     */
    public final void hideControls() {
        bottomContainer.setVisibility(INVISIBLE);
        topContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(INVISIBLE);
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        if (screen != SCREEN_TINY) {
            bottomProgressBar.setVisibility(GONE);
        }
    }

    /**
     * 非空闲、出错、播放完成状态下隐藏控件
     */
    @Override
    public void dissmissControlView() {
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // hideControls is queued with View.post instead of being called directly. In normal,
            // error and auto-complete states the controls stay as they are, so the start and
            // replay UI remains reachable.
            post(this::hideControls);
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
        // One blank tap both toggles the base UI and fires the start button's click handler. The
        // bars are hidden afterwards so the toggle leaves them gone.
        startButton.performClick();
        //隐藏控制面板
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        //隐藏控制面板
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        //隐藏控制面板
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setNoUrlListener(NoUrlListener noUrlListener) {
        this.noUrlListener = noUrlListener;
    }

    public interface NoUrlListener {
        void onNoUrl();
    }
}
