/*
 * Holds typed references to twelve required children of a layout, among them a JzvdStd, a
 * CircleImageView and a TitleView, plus the ConstraintLayout root. Instances come from inflate,
 * which builds the tree and calls bind, or from bind on an existing tree. bind resolves ids in a
 * fixed order and throws on the first missing one, so every field of a returned object is
 * non-null.
 */
package com.jaltevel.zhiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivtyChooseVoiceBinding implements ViewBinding {
    /**
     * Declared as the framework TextView, so the cast in bind also accepts subclasses such as
     * AppCompatTextView; the ImageView field works the same way.
     */
    @NonNull
    public final TextView btnCreateDub;
    /**
     * Plain View, so bind applies no cast and any view class with this id fits.
     */
    @NonNull
    public final View btnPlayVoice;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final CircleImageView ivDubAvatar;
    @NonNull
    public final ImageView ivPlayState;
    @NonNull
    public final JzvdStd jzvdStd;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvTryPlay;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewStatus;
    @NonNull
    public final View viewTopBg;

    /**
     * Takes the references as they come and checks none; non-null fields are ensured only through
     * bind.
     */
    public ActivtyChooseVoiceBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCreateDub, @NonNull View btnPlayVoice, @NonNull FrameLayout flContent, @NonNull CircleImageView ivDubAvatar, @NonNull ImageView ivPlayState, @NonNull JzvdStd jzvdStd, @NonNull TitleView titleBar, @NonNull TextView tvRole, @NonNull TextView tvTryPlay, @NonNull View viewBottom, @NonNull View viewStatus, @NonNull View viewTopBg) {
        this.root = root;
        this.btnCreateDub = btnCreateDub;
        this.btnPlayVoice = btnPlayVoice;
        this.flContent = flContent;
        this.ivDubAvatar = ivDubAvatar;
        this.ivPlayState = ivPlayState;
        this.jzvdStd = jzvdStd;
        this.titleBar = titleBar;
        this.tvRole = tvRole;
        this.tvTryPlay = tvTryPlay;
        this.viewBottom = viewBottom;
        this.viewStatus = viewStatus;
        this.viewTopBg = viewTopBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivtyChooseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyChooseVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind then
        // casts; parent, if present, only provides layout params.
        View root = inflater.inflate(R.layout.S0, parent, false);
        // With attachToParent true a null parent fails at addView, so a parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyChooseVoiceBinding bind(@NonNull View rootView) {
        // Each lookup must succeed before the next runs, and id keeps the id being tried. If
        // R.id.C4 is missing, the first five lookups succeed, id stays R.id.C4, and the exception
        // names that resource.
        int id = R.id.V;
        TextView btnCreateDub = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCreateDub != null) {
            id = R.id.t0;
            View btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayVoice != null) {
                id = R.id.V1;
                FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flContent != null) {
                    id = R.id.l3;
                    // A view of another class under R.id.l3 fails this cast with
                    // ClassCastException rather than producing the missing-view error.
                    CircleImageView ivDubAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivDubAvatar != null) {
                        id = R.id.K3;
                        ImageView ivPlayState = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivPlayState != null) {
                            id = R.id.C4;
                            JzvdStd jzvdStd = (JzvdStd) ViewBindings.findChildViewById(rootView, id);
                            if (jzvdStd != null) {
                                id = R.id.v8;
                                TitleView titleBar = (TitleView) ViewBindings.findChildViewById(rootView, id);
                                if (titleBar != null) {
                                    id = R.id.Ea;
                                    TextView tvRole = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvRole != null) {
                                        id = R.id.pb;
                                        TextView tvTryPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTryPlay != null) {
                                            id = R.id.sc;
                                            View viewBottom = ViewBindings.findChildViewById(rootView, id);
                                            if (viewBottom != null) {
                                                id = R.id.gd;
                                                View viewStatus = ViewBindings.findChildViewById(rootView, id);
                                                if (viewStatus != null) {
                                                    // viewTopBg is looked up last, so its absence is
                                                    // reported only after every other child has been
                                                    // found.
                                                    id = R.id.ld;
                                                    View viewTopBg = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewTopBg != null) {
                                                        // All twelve lookups returned views; the cast needs
                                                        // rootView to be a ConstraintLayout.
                                                        return new ActivtyChooseVoiceBinding((ConstraintLayout) rootView, btnCreateDub, btnPlayVoice, flContent, ivDubAvatar, ivPlayState, jzvdStd, titleBar, tvRole, tvTryPlay, viewBottom, viewStatus, viewTopBg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
