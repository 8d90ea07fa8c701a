/*
 * Builds Android animations for a View from plain parameters, in three kinds: view animations
 * (AlphaAnimation, RotateAnimation, ScaleAnimation) that are returned unstarted, property
 * animators (ObjectAnimator, AnimatorSet) that are started before the method returns, and androidx
 * spring animations that are also started. Most methods set the interpolator and listener only
 * when they are non-null. The class has no fields, so its methods share no state and can be called
 * in any order. The three spring methods delegate down a chain to createSpringAnimationFull, which
 * gets its damping from computeDampingRatio.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Stateless, so one instance can serve any number of views.
 */
public class AnimationFactory {

    /**
     * 创建 alpha 动画
     * @param fromAlpha 开始数值
     * @param toAlpha 结束数值
     * @param duration 间隔时长
     * @param interpolator 插值器
     * @param listener 动画监听
     * @return alpha 动画
     */
    public AlphaAnimation createAlphaAnimation(float fromAlpha, float toAlpha, long duration, Interpolator interpolator, Animation.AnimationListener listener) {
        // The animation is returned unstarted, so the caller must run it, for example with
        // View.startAnimation. As a view animation it changes only drawing, not the view's alpha
        // property.
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration);
        if (interpolator != null) {
            alphaAnimation.setInterpolator(interpolator);
        }
        if (listener != null) {
            alphaAnimation.setAnimationListener(listener);
        }

        return alphaAnimation;
    }

    /**
     * Runs an ObjectAnimator on alpha and starts it at once. One value animates from the current
     * alpha to it, and several values act as keyframes. A repeatCount of 0 plays once and
     * ValueAnimator.INFINITE loops. Nothing is returned, so the caller keeps no handle for
     * cancelling it.
     */
    public void animateAlpha(final View view, Interpolator interpolator, final long duration
            , final int repeatCount, Animator.AnimatorListener listener, float... values) {
        // The property name is resolved to the view's alpha setter by name, so the string must
        // match an existing setter.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", values);
        anim.setRepeatCount(repeatCount);
        anim.setDuration(duration);
        if (interpolator != null) {
            anim.setInterpolator(interpolator);
        }
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
    }

    /**
     * scaleX and scaleY share the same values, so scaling stays uniform; for example, 1f, 1.2f, 1f
     * swells the view by 20% and then returns. The returned set is already running.
     */
    public AnimatorSet animateScaleSet(View view, Interpolator interpolator, long duration, Animator.AnimatorListener listener, float... values) {

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", values);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", values);

        AnimatorSet scaleSet = new AnimatorSet();
        // A duration set on the AnimatorSet overrides each child's, so both axes run for exactly
        // this long.
        scaleSet.setDuration(duration);
        // Unlike the single-animator methods, the interpolator is set here without a null check.
        scaleSet.setInterpolator(interpolator);
        if (listener != null) {
            scaleSet.addListener(listener);
        }
        scaleSet.play(scaleXAnim).with(scaleYAnim);
        scaleSet.start();

        return scaleSet;
    }

    /**
     * Each child repeats repeatCount times inside the set, and the set's end callback fires only
     * after both have finished. With INFINITE it never ends unless the animation is cancelled.
     */
    public void animateScaleRepeat(final View view, Interpolator interpolator, final long duration
            , final int repeatCount, Animator.AnimatorListener listener, float... values) {

        ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", values);
        scaleXAnim.setRepeatCount(repeatCount);
        ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", values);
        scaleYAnim.setRepeatCount(repeatCount);

        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.setDuration(duration);
        scaleSet.setInterpolator(interpolator);
        if (listener != null) {
            scaleSet.addListener(listener);
        }
        scaleSet.play(scaleXAnim).with(scaleYAnim);
        scaleSet.start();
    }

    /**
     * Takes the same steps as animateScaleRepeat, with the same parameters.
     */
    public void animateScaleRepeatAlt(final View view, Interpolator interpolator, final long duration
            , final int repeatCount, Animator.AnimatorListener listener, float... values) {

        ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", values);
        scaleXAnim.setRepeatCount(repeatCount);
        ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", values);
        scaleYAnim.setRepeatCount(repeatCount);

        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.setDuration(duration);
        scaleSet.setInterpolator(interpolator);
        if (listener != null) {
            scaleSet.addListener(listener);
        }
        scaleSet.play(scaleXAnim).with(scaleYAnim);
        scaleSet.start();
    }

    /**
     * repeatModel is passed to setRepeatCount, so it is a count (-1 loops), not a repeat mode. The
     * values are degrees about the view's pivot.
     */
    public ObjectAnimator animateRotation(View view, Interpolator interpolator, int repeatModel
            , long duration, Animator.AnimatorListener listener, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", values);
        anim.setDuration(duration);
        anim.setRepeatCount(repeatModel);
        if (interpolator != null) {
            anim.setInterpolator(interpolator);
        }
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
        return anim;
    }


    /**
     * 创建旋转动画
     *
     * @param fromDegrees 开始角度
     * @param toDegrees   结束角度
     * @param pivotX      旋转中心X坐标
     * @param pivotY      旋转中心Y坐标
     * @param duration    动画时长
     * @return 旋转动画
     */
    public RotateAnimation createRotateAnimation(float fromDegrees, float toDegrees, int pivotX, int pivotY, long duration, Interpolator interpolator, Animation.AnimationListener listener) {
        // The int pivots widen to float and are taken as absolute pixels from the view's left and
        // top edges.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotateAnimation.setDuration(duration);
        // The interpolator is set only when not null, as in createAlphaAnimation.
        if (interpolator != null) {
            rotateAnimation.setInterpolator(interpolator);
        }
        if (listener != null) {
            rotateAnimation.setAnimationListener(listener);
        }
        return rotateAnimation;
    }

    /**
     * 创建缩放动画
     *
     * @param fromScaleX 开始缩放
     * @param toScaleX   结束缩放
     * @param fromScaleY 开始缩放
     * @param toScaleY   结束缩放
     * @param pivotX     缩放中心X坐标
     * @param pivotY     缩放中心Y坐标
     * @param duration   动画时长
     * @param listener 动画监听器
     * @return 缩放动画
     */
    public ScaleAnimation createScaleAnimation(float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, int pivotX, int pivotY, long duration
                                               , Interpolator interpolator, Animation.AnimationListener listener) {
        // Pivots are absolute pixels from the view's top-left. A scale of 1f is the original size,
        // so going from 1f to 0.5f halves the view toward the pivot.
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY, pivotX, pivotY);
        scaleAnimation.setDuration(duration);
        if (interpolator != null) {
            scaleAnimation.setInterpolator(interpolator);
        }
        if (listener != null) {
            scaleAnimation.setAnimationListener(listener);
        }
        return scaleAnimation;
    }

    public ScaleAnimation createScaleAnimationFillAfter(float fromScaleX, float toScaleX, float fromScaleY, float toScaleY,
                                                        int pivotX, int pivotY, boolean fillAfter, long duration, Interpolator interpolator,
                                                        Animation.AnimationListener listener) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY, pivotX, pivotY);
        scaleAnimation.setDuration(duration);
        if (interpolator != null) {
            scaleAnimation.setInterpolator(interpolator);
        }
        // With true, the final scale remains after the animation ends; with false, the view snaps
        // back to its original size.
        scaleAnimation.setFillAfter(fillAfter);
        if (listener != null) {
            scaleAnimation.setAnimationListener(listener);
        }
        return scaleAnimation;
    }

    /**
     * 创建缩放动画(没有缩放点)
     * @param fromScaleX 开始缩放
     * @param toScaleX   结束缩放
     * @param fromScaleY 开始缩放
     * @param toScaleY   结束缩放
     * @param duration   动画时长
     * @param listener   动画监听器
     * @return 缩放动画
     */
    public ScaleAnimation createScaleAnimationNoPivot(float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, long duration
            , Interpolator interpolator, Animation.AnimationListener listener) {
        // Without pivots, scaling is about the view's top-left corner (0,0).
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY);
        scaleAnimation.setDuration(duration);
        if (interpolator != null) {
            scaleAnimation.setInterpolator(interpolator);
        }
        if (listener != null) {
            scaleAnimation.setAnimationListener(listener);
        }
        return scaleAnimation;
    }

    public ScaleAnimation createScaleAnimationNoPivotFillAfter(float fromScaleX, float toScaleX, float fromScaleY, float toScaleY,
                                                               boolean fillAfter, long duration, Interpolator interpolator,
                                                               Animation.AnimationListener listener) {
        // Same as createScaleAnimationNoPivot, plus the fillAfter choice.
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY);
        scaleAnimation.setDuration(duration);
        if (interpolator != null) {
            scaleAnimation.setInterpolator(interpolator);
        }
        scaleAnimation.setFillAfter(fillAfter);
        if (listener != null) {
            scaleAnimation.setAnimationListener(listener);
        }
        return scaleAnimation;
    }

    /**
     * 创建不断缩放动画
     *
     * @param fromScaleX 开始缩放
     * @param toScaleX   结束缩放
     * @param fromScaleY 开始缩放
     * @param toScaleY   结束缩放
     * @param pivotX     缩放中心X坐标
     * @param pivotY     缩放中心Y坐标
     * @param duration   动画时长
     * @return 缩放动画
     */
    public ScaleAnimation createPulseScaleAnimation(float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, int pivotX, int pivotY, long duration
                                                    , Interpolator interpolator, Animation.AnimationListener listener) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY, pivotX, pivotY);
        scaleAnimation.setDuration(duration);
        if (interpolator != null) {
            scaleAnimation.setInterpolator(interpolator);
        }
        // INFINITE with REVERSE grows the view to toScale and shrinks it back forever.
        // onAnimationRepeat fires on each pass, but onAnimationEnd fires only once the animation
        // is cancelled.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        if (listener != null) {
            scaleAnimation.setAnimationListener(listener);
        }
        return scaleAnimation;
    }

    /**
     * 利用弹簧动画实现动画回弹效果
     *
     * @param view       要进行弹簧动画的view
     * @param property   view的属性
     * @param startValue 属性的开始值
     * @param value      属性的最终值
     * @param friction   阻尼系数
     * @param tension    松紧度
     */
    public SpringAnimation createSpringAnimation(View view, DynamicAnimation.ViewProperty property, float startValue, float value, float friction, float tension) {
        // Passes null for both listeners. The spring still starts immediately.
        return createSpringAnimationWithEnd(view, property, startValue, value, friction, tension, null);
    }

    public SpringAnimation createSpringAnimationWithEnd(View view, DynamicAnimation.ViewProperty property, float startValue, float value, float friction, float tension, DynamicAnimation.OnAnimationEndListener listener) {
        return createSpringAnimationFull(view, property, startValue, value, friction, tension, listener, null);
    }

    public SpringAnimation createSpringAnimationFull(View view, DynamicAnimation.ViewProperty property, float startValue, float value, float friction, float tension, DynamicAnimation.OnAnimationEndListener listener, DynamicAnimation.OnAnimationUpdateListener updateListener) {
        SpringAnimation springAnimation = new SpringAnimation(view, property);
        // The spring comes to rest at value.
        SpringForce springForce = new SpringForce(value);
        // tension serves as both the stiffness and, with a mass of 1, the basis for the damping
        // ratio.
        springForce.setDampingRatio(computeDampingRatio(friction, tension, 1f));
        springForce.setStiffness(tension);
        // The start value and listeners are set before start() so that the first frame begins from
        // startValue and no callback is missed.
        springAnimation.setSpring(springForce);
        /** 设置动画的开始值 */
        springAnimation.setStartValue(startValue);
        if (listener != null) {
            springAnimation.addEndListener(listener);
        }
        if (updateListener != null) {
            springAnimation.addUpdateListener(updateListener);
        }
        // The returned spring is already running.
        springAnimation.start();
        return springAnimation;
    }

    /**
     * Damping ratio = friction / (2·√(tension·mass)). For example, friction 10, tension 25 and
     * mass 1 give 10/(2·5) = 1.0, which is critical damping with no overshoot. Friction 5 gives
     * 0.5, which bounces. A tension of 0 makes the result Infinity, or NaN when friction is also
     * 0.
     */
    public float computeDampingRatio(float friction, float tension, float mass) {
        return (float) (friction / (2 * Math.sqrt(tension * mass)));
    }

    /**
     * Offsets are pixels from the layout position. repeatModel is used as the repeat count, as in
     * animateRotation.
     */
    public ObjectAnimator animateTranslationX(View view, Interpolator interpolator, int repeatModel
            , long duration, Animator.AnimatorListener listener, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationX", values);
        anim.setDuration(duration);
        anim.setRepeatCount(repeatModel);
        if (interpolator != null) {
            anim.setInterpolator(interpolator);
        }
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
        return anim;
    }

    /**
     * The vertical counterpart of animateTranslationX, with an explicit repeat count.
     */
    public ObjectAnimator animateTranslationYRepeat(final View view
            , Interpolator interpolator, long duration, final int repeatCount
            , @Nullable Animator.AnimatorListener listener, float... values) {
        final ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", values);
        anim.setRepeatCount(repeatCount);
        anim.setDuration(duration);
        if (interpolator != null) {
            anim.setInterpolator(interpolator);
        }
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
        return anim;
    }

    /**
     * No repeat count is set, so the animator plays once.
     */
    public ObjectAnimator animateTranslationY(View view, Interpolator interpolator, final long duration
            , @Nullable Animator.AnimatorListener listener, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", values);
        anim.setDuration(duration);
        if (interpolator != null) {
            anim.setInterpolator(interpolator);
        }
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
        return anim;
    }
}
