/*
 * Overrides each of JzvdStd's state callbacks so the player's own handling runs first and the
 * state is then reported to one listener. notifyState reads the inherited state field and does
 * nothing while no listener is set. State changes that go through none of these eight callbacks
 * are not reported.
 */
package com.jaltevel.zhiying.view.jzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 播放器：每次播放状态变化后把新状态（Jzvd.STATE_*）交给监听
 */
public class JzvdStdState extends JzvdStd {
    /**
     * One listener at a time: setting another replaces it, and null stops reporting.
     */
    private PlayStateChangeListener playStateChangeListener;

    public JzvdStdState(Context context) {
        super(context);
    }

    public JzvdStdState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayStateChangeListener(PlayStateChangeListener playStateChangeListener) {
        this.playStateChangeListener = playStateChangeListener;
    }

    private void notifyState() {
        if (playStateChangeListener != null) {
            // Passes the value the field holds once the player's own handling for this callback
            // has run.
            playStateChangeListener.onPlayStateChange(state);
        }
    }

    @Override
    public void onStateNormal() {
        // super comes first in every override, so the player has finished its handling before the
        // listener hears of it.
        super.onStateNormal();
        notifyState();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        notifyState();
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        notifyState();
    }

    @Override
    public void onStatePreparingChangeUrl() {
        super.onStatePreparingChangeUrl();
        notifyState();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        notifyState();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        notifyState();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        notifyState();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        notifyState();
    }

    public interface PlayStateChangeListener {
        void onPlayStateChange(int state);
    }
}
