/*
 * A no-op Animation.AnimationListener, so subclasses override only the callbacks they need.
 */
package app.anim;

import android.view.animation.Animation;

import androidx.annotation.Nullable;

public class EmptyAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(@Nullable Animation animation) {

    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {

    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {
    }
}
