package app.anim;

import android.view.animation.Animation;

import annotations.Nullable2;

/**
 * Every callback does nothing, so subclasses override only the ones they need.
 */
public class EmptyAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(@Nullable2 Animation animation) {

    }

    @Override
    public void onAnimationEnd(@Nullable2 Animation animation) {

    }

    @Override
    public void onAnimationRepeat(@Nullable2 Animation animation) {
    }
}
