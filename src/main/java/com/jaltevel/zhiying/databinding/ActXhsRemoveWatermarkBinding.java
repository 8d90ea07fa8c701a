/*
 * Gives typed access to layout R.layout.z0 and the eleven required views under its
 * ConstraintLayout root. The inflate overloads create the tree and defer to bind. bind resolves
 * every id in declaration order and constructs the instance only when all were found. Otherwise it
 * throws a NullPointerException naming the first absent id. The bound set mixes AppCompat widgets,
 * a FrameLayout, a MagicIndicator, a ViewPager2 and several plain Views. Each lookup's declared
 * type decides the cast applied to the view found under its id.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActXhsRemoveWatermarkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClear;

    @NonNull
    public final TextView btnTakeMaterial;

    @NonNull
    public final AppCompatEditText etUrl;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View viewStatus;

    @NonNull
    public final View viewTitleBottom;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewTopBg;

    /**
     * Assigns each final field once from the matching argument. Nothing is validated here, so
     * views passed directly must already belong to this root.
     */
    public ActXhsRemoveWatermarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnClear, @NonNull TextView btnTakeMaterial,
            @NonNull AppCompatEditText etUrl, @NonNull FrameLayout flContent,
            @NonNull MagicIndicator magicIndicator, @NonNull TitleView titleBar,
            @NonNull ViewPager2 viewPager, @NonNull View viewStatus,
            @NonNull View viewTitleBottom, @NonNull View viewTop, @NonNull View viewTopBg) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnTakeMaterial = btnTakeMaterial;
        this.etUrl = etUrl;
        this.flContent = flContent;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
        this.viewStatus = viewStatus;
        this.viewTitleBottom = viewTitleBottom;
        this.viewTop = viewTop;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActXhsRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The root's XML layout attributes then
        // produce no layout params until a container adopts it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActXhsRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // R.layout.z0 is a layout resource and distinct from any R.id.z0 id constant, because
        // layout and id names live in separate R classes. attachToRoot false keeps the returned
        // view equal to this layout's root.
        View root = inflater.inflate(R.layout.z0, parent, false);
        // Attaching by hand means parent must be non-null whenever attachToParent is true;
        // otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActXhsRemoveWatermarkBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Eleven lookups follow, each breaking to the shared error path on null. The order below
        // fixes which id is reported when several are absent.
        missingId: {
            id = R.id.N;
            AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.K0;
            // Declared as plain TextView, so any TextView subclass under this id passes the cast,
            // while an unrelated view class throws ClassCastException.
            TextView btnTakeMaterial = ViewBindings.findChildViewById(rootView, id);
            if (btnTakeMaterial == null) {
                break missingId;
            }

            id = R.id.O1;
            AppCompatEditText etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }

            id = R.id.V1;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.c5;
            // MagicIndicator from the imported net.lucode.hackware library is a View subclass, so
            // it is found by id like the platform widgets.
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.v8;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.qd;
            // ViewPager2 is located the same way. Binding it here does not attach an adapter; that
            // is left to whoever uses this instance.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.gd;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // viewTitleBottom, viewTop and viewTopBg are typed only as View, so any view class
            // under these ids is accepted without a narrower cast.
            id = R.id.jd;
            View viewTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBottom == null) {
                break missingId;
            }

            id = R.id.kd;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.ld;
            View viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // Reached only after all eleven views were found. The root cast additionally requires
            // the layout's top element to be a ConstraintLayout.
            return new ActXhsRemoveWatermarkBinding((ConstraintLayout) rootView, btnClear,
                    btnTakeMaterial, etUrl, flContent, magicIndicator, titleBar, viewPager,
                    viewStatus, viewTitleBottom, viewTop, viewTopBg);
        }
        // Only a break leads here, so id is the failed one, and getResourceName renders it as a
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
