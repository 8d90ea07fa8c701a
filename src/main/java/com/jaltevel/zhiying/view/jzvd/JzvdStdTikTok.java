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
    /**
     * Public and also set through setNoUrlListener; while it is null, a missing URL falls back to
     * the default i().
     */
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
    public void L0(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        // topCon, bottomCon and bottomPro are ignored, so no caller can show r, s or z1 through
        // this method.
        r.setVisibility(View.INVISIBLE);
        s.setVisibility(View.INVISIBLE);
        l.setVisibility(startBtn);
        A1.setVisibility(loadingPro);
        C1.setVisibility(posterImg);
        z1.setVisibility(View.GONE);
        L1.setVisibility(retryLayout);
    }

    /**
     * 根据播放状态更新开始按钮
     */
    @Override
    public void Q0() {
        // Only states 5 and 7 force l visible and 8 hides it; any other state keeps l's current
        // visibility and only resets its image.
        if (a == 5) {
            l.setVisibility(VISIBLE);
            l.setImageResource(R.drawable.ic_video_start);
            H1.setVisibility(GONE);
        } else if (a == 8) {
            l.setVisibility(INVISIBLE);
            H1.setVisibility(GONE);
        } else if (a == 7) {
            l.setVisibility(VISIBLE);
            l.setImageResource(R.drawable.ic_video_start);
            H1.setVisibility(VISIBLE);
        } else {
            l.setImageResource(R.drawable.ic_video_start);
            H1.setVisibility(GONE);
        }
    }

    /**
     * 有播放地址时正常处理，否则交给无地址监听
     */
    @Override
    public void i() {
        // An empty string counts the same as null, so it also goes to the listener instead of
        // super.i().
        if (c != null && c.b != null && !c.b.isEmpty()) {
            super.i();
            return;
        }
        if (noUrlListener != null) {
            noUrlListener.onNoUrl();
        } else {
            super.i();
        }
    }

    /**
     * dismiss界面控件
     */
    public final void hideControls() {
        s.setVisibility(INVISIBLE);
        r.setVisibility(INVISIBLE);
        l.setVisibility(INVISIBLE);
        // J1 may be null here, so the check is required.
        if (J1 != null) {
            J1.dismiss();
        }
        // z1 keeps its visibility only while b equals 2.
        if (b != 2) {
            z1.setVisibility(GONE);
        }
    }

    /**
     * 非空闲、出错、播放完成状态下隐藏控件
     */
    @Override
    public void D0() {
        if (a != 0
                && a != 8
                && a != 7) {
            // Posting defers the hiding until the current UI message finishes, so it lands after
            // visibility changes made in the same pass.
            post(this::hideControls);
        }
    }

    @Override
    public void J0() {
        // super.J0() and the click run first, so anything they show is hidden again by the lines
        // below.
        super.J0();
        Log.i("JZVD", "click blank");
        l.performClick();
        //隐藏控制面板
        s.setVisibility(GONE);
        r.setVisibility(GONE);
    }

    @Override
    public void q0() {
        super.q0();
        //隐藏控制面板
        s.setVisibility(GONE);
        r.setVisibility(GONE);
    }

    @Override
    public void s(Context context) {
        super.s(context);
        //隐藏控制面板
        s.setVisibility(GONE);
        r.setVisibility(GONE);
        z1.setVisibility(GONE);
        // FIT_CENTER keeps the aspect ratio and fits the whole image inside C1, leaving empty
        // bands where the ratios differ.
        C1.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setNoUrlListener(NoUrlListener noUrlListener) {
        this.noUrlListener = noUrlListener;
    }

    public interface NoUrlListener {
        void onNoUrl();
    }
}
