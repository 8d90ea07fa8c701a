/*
 * Wraps one inflated layout and holds typed references to thirty required child views, each kept
 * in a final field. A caller either inflates the layout through an inflate overload or passes an
 * existing root to bind. Either way, bind looks up every child id beneath the root in a fixed
 * order. Only when all thirty are found does it call the constructor; otherwise it throws a
 * NullPointerException that names the id whose lookup failed. The object is not changed after
 * construction, so the same references serve every later caller.
 */
package com.jaltevel.zhiying.databinding;

import androidx.viewbinding.ViewBindings;

import com.jaltevel.zhiying.R;

/**
 * Implements ViewBinding, whose contract is a single getRoot method. The public final fields are
 * the only other surface, and callers read them directly.
 */
public final class FragmentBuyScoreBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns it, so it is the one view
     * a host has to display or attach.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView btnOpenScore;
    /**
     * Declared with the app's own CustomTextSwitcher type. bind assigns the lookup result straight
     * to this type, so the view at id x1 in the layout must be a CustomTextSwitcher or a subclass
     * of it, or the assignment throws a ClassCastException.
     */
    @androidx.annotation.NonNull public final com.jaltevel.zhiying.view.CustomTextSwitcher customTextSwitcher;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatImageView ivAiMatting;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatImageView ivDrawVideo;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatImageView ivImgToAnime;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatImageView ivOtherInfo;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatImageView ivTextToVideo;
    /**
     * A plain RecyclerView, while rvScoreList on the next line has the narrower FixHSRecyclerView
     * type. The layout must match each declared type at its id.
     */
    @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView rvRightsList;
    @androidx.annotation.NonNull public final com.jaltevel.zhiying.view.FixHSRecyclerView rvScoreList;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvAiMatting;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvAiMattingTips;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvDrawVideo;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvDrawVideoTips;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvImgToAnime;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvImgToAnimeTips;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvOtherInfo;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvOtherInfoTips;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvRightsTitle;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvScoreRightsTips;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvTextToVideo;
    @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatTextView tvTextToVideoTips;
    /**
     * These nine fields are typed as plain View. Any widget class placed at their ids in the
     * layout binds without a cast failure, and callers get only the View API.
     */
    @androidx.annotation.NonNull public final android.view.View viewFunc;
    @androidx.annotation.NonNull public final android.view.View viewFuncBottom;
    @androidx.annotation.NonNull public final android.view.View viewOther;
    @androidx.annotation.NonNull public final android.view.View viewOtherBottom;
    @androidx.annotation.NonNull public final android.view.View viewRightsBg;
    @androidx.annotation.NonNull public final android.view.View viewRightsBottom;
    @androidx.annotation.NonNull public final android.view.View viewScoreBg;
    @androidx.annotation.NonNull public final android.view.View viewScoreBottom;
    @androidx.annotation.NonNull public final android.view.View viewScoreTop;

    /**
     * Stores each reference exactly as given, without checks. The NonNull annotations are only
     * hints and are not enforced when the code runs, so the guarantee that no field is null comes
     * from bind, which calls this constructor only after every lookup has succeeded.
     */
    public FragmentBuyScoreBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnOpenScore,
            @androidx.annotation.NonNull com.jaltevel.zhiying.view.CustomTextSwitcher customTextSwitcher,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivAiMatting,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivDrawVideo,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivImgToAnime,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivOtherInfo,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivTextToVideo,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvRightsList,
            @androidx.annotation.NonNull com.jaltevel.zhiying.view.FixHSRecyclerView rvScoreList,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAiMatting,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAiMattingTips,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvDrawVideo,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvDrawVideoTips,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvImgToAnime,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvImgToAnimeTips,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvOtherInfo,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvOtherInfoTips,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvRightsTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvScoreRightsTips,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTextToVideo,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTextToVideoTips,
            @androidx.annotation.NonNull android.view.View viewFunc,
            @androidx.annotation.NonNull android.view.View viewFuncBottom,
            @androidx.annotation.NonNull android.view.View viewOther,
            @androidx.annotation.NonNull android.view.View viewOtherBottom,
            @androidx.annotation.NonNull android.view.View viewRightsBg,
            @androidx.annotation.NonNull android.view.View viewRightsBottom,
            @androidx.annotation.NonNull android.view.View viewScoreBg,
            @androidx.annotation.NonNull android.view.View viewScoreBottom,
            @androidx.annotation.NonNull android.view.View viewScoreTop) {
        this.rootView = rootView;
        this.btnOpenScore = btnOpenScore;
        this.customTextSwitcher = customTextSwitcher;
        this.ivAiMatting = ivAiMatting;
        this.ivDrawVideo = ivDrawVideo;
        this.ivImgToAnime = ivImgToAnime;
        this.ivOtherInfo = ivOtherInfo;
        this.ivTextToVideo = ivTextToVideo;
        this.rvRightsList = rvRightsList;
        this.rvScoreList = rvScoreList;
        this.tvAiMatting = tvAiMatting;
        this.tvAiMattingTips = tvAiMattingTips;
        this.tvDrawVideo = tvDrawVideo;
        this.tvDrawVideoTips = tvDrawVideoTips;
        this.tvImgToAnime = tvImgToAnime;
        this.tvImgToAnimeTips = tvImgToAnimeTips;
        this.tvOtherInfo = tvOtherInfo;
        this.tvOtherInfoTips = tvOtherInfoTips;
        this.tvRightsTitle = tvRightsTitle;
        this.tvScoreRightsTips = tvScoreRightsTips;
        this.tvTextToVideo = tvTextToVideo;
        this.tvTextToVideoTips = tvTextToVideoTips;
        this.viewFunc = viewFunc;
        this.viewFuncBottom = viewFuncBottom;
        this.viewOther = viewOther;
        this.viewOtherBottom = viewOtherBottom;
        this.viewRightsBg = viewRightsBg;
        this.viewRightsBottom = viewRightsBottom;
        this.viewScoreBg = viewScoreBg;
        this.viewScoreBottom = viewScoreBottom;
        this.viewScoreTop = viewScoreTop;
    }

    /**
     * Returns the same root instance on every call. It is typed as ConstraintLayout rather than
     * View, so callers can use layout-specific methods without a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The root then has no parent, and it gets no
     * layout params from the parent. The caller must add the returned root to a container itself.
     */
    @androidx.annotation.NonNull
    public static FragmentBuyScoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a null parent and true, the call
     * reaches parent.addView and throws a NullPointerException. If bind throws after the view has
     * been added, the inflated root stays attached to parent.
     */
    @androidx.annotation.NonNull
    public static FragmentBuyScoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when attaching is requested. This way inflate returns the
        // layout's own root instead of parent, and bind needs that root; parent still supplies the
        // layout params. Attaching is done separately on the next lines.
        android.view.View root = inflater.inflate(R.layout.Y1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in the declared field order, each id by itself, and stops at the first
     * one that is absent. For example, if the first nine lookups succeed and nothing in rootView
     * has id C8, then id still holds R.id.C8 when the break happens, and the exception message
     * names that resource. The ConstraintLayout cast of rootView happens only at the return, so a
     * root of another type fails with a ClassCastException there, after all the lookups.
     */
    @androidx.annotation.NonNull
    public static FragmentBuyScoreBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup. Whatever value it holds at a break is the id
            // that was not found, so these assignments must stay directly in front of their
            // lookups.
            id = R.id.o0;
            // findChildViewById is generic, and its result type is taken from the variable it is
            // assigned to. A view of the wrong type at this id therefore fails with a
            // ClassCastException here, not with the missing-view error.
            androidx.appcompat.widget.AppCompatTextView btnOpenScore = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenScore == null) {
                break missingId;
            }

            id = R.id.x1;
            com.jaltevel.zhiying.view.CustomTextSwitcher customTextSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (customTextSwitcher == null) {
                break missingId;
            }

            id = R.id.N2;
            androidx.appcompat.widget.AppCompatImageView ivAiMatting = ViewBindings.findChildViewById(rootView, id);
            if (ivAiMatting == null) {
                break missingId;
            }

            id = R.id.k3;
            androidx.appcompat.widget.AppCompatImageView ivDrawVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawVideo == null) {
                break missingId;
            }

            id = R.id.x3;
            androidx.appcompat.widget.AppCompatImageView ivImgToAnime = ViewBindings.findChildViewById(rootView, id);
            if (ivImgToAnime == null) {
                break missingId;
            }

            id = R.id.I3;
            androidx.appcompat.widget.AppCompatImageView ivOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherInfo == null) {
                break missingId;
            }

            id = R.id.c4;
            androidx.appcompat.widget.AppCompatImageView ivTextToVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivTextToVideo == null) {
                break missingId;
            }

            id = R.id.k7;
            // Declared as a plain RecyclerView. A subclass at id k7 in the layout still binds.
            androidx.recyclerview.widget.RecyclerView rvRightsList = ViewBindings.findChildViewById(rootView, id);
            if (rvRightsList == null) {
                break missingId;
            }

            id = R.id.n7;
            // Must be a FixHSRecyclerView or a subclass of it at id n7, for the same reason the
            // lookup for customTextSwitcher needs its exact type.
            com.jaltevel.zhiying.view.FixHSRecyclerView rvScoreList = ViewBindings.findChildViewById(rootView, id);
            if (rvScoreList == null) {
                break missingId;
            }

            id = R.id.C8;
            androidx.appcompat.widget.AppCompatTextView tvAiMatting = ViewBindings.findChildViewById(rootView, id);
            if (tvAiMatting == null) {
                break missingId;
            }

            id = R.id.D8;
            androidx.appcompat.widget.AppCompatTextView tvAiMattingTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAiMattingTips == null) {
                break missingId;
            }

            id = R.id.k9;
            androidx.appcompat.widget.AppCompatTextView tvDrawVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawVideo == null) {
                break missingId;
            }

            id = R.id.l9;
            androidx.appcompat.widget.AppCompatTextView tvDrawVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawVideoTips == null) {
                break missingId;
            }

            id = R.id.M9;
            androidx.appcompat.widget.AppCompatTextView tvImgToAnime = ViewBindings.findChildViewById(rootView, id);
            if (tvImgToAnime == null) {
                break missingId;
            }

            id = R.id.N9;
            androidx.appcompat.widget.AppCompatTextView tvImgToAnimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvImgToAnimeTips == null) {
                break missingId;
            }

            id = R.id.ra;
            androidx.appcompat.widget.AppCompatTextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherInfo == null) {
                break missingId;
            }

            id = R.id.sa;
            androidx.appcompat.widget.AppCompatTextView tvOtherInfoTips = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherInfoTips == null) {
                break missingId;
            }

            id = R.id.Da;
            androidx.appcompat.widget.AppCompatTextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightsTitle == null) {
                break missingId;
            }

            id = R.id.Na;
            androidx.appcompat.widget.AppCompatTextView tvScoreRightsTips = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreRightsTips == null) {
                break missingId;
            }

            id = R.id.db;
            androidx.appcompat.widget.AppCompatTextView tvTextToVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextToVideo == null) {
                break missingId;
            }

            id = R.id.eb;
            androidx.appcompat.widget.AppCompatTextView tvTextToVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTextToVideoTips == null) {
                break missingId;
            }

            // Looked up as plain View, so only a missing id can stop the bind here, never the
            // view's class.
            id = R.id.Cc;
            android.view.View viewFunc = ViewBindings.findChildViewById(rootView, id);
            if (viewFunc == null) {
                break missingId;
            }

            id = R.id.Dc;
            android.view.View viewFuncBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewFuncBottom == null) {
                break missingId;
            }

            id = R.id.Qc;
            android.view.View viewOther = ViewBindings.findChildViewById(rootView, id);
            if (viewOther == null) {
                break missingId;
            }

            id = R.id.Rc;
            android.view.View viewOtherBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewOtherBottom == null) {
                break missingId;
            }

            id = R.id.Xc;
            android.view.View viewRightsBg = ViewBindings.findChildViewById(rootView, id);
            if (viewRightsBg == null) {
                break missingId;
            }

            id = R.id.Yc;
            android.view.View viewRightsBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewRightsBottom == null) {
                break missingId;
            }

            id = R.id.Zc;
            android.view.View viewScoreBg = ViewBindings.findChildViewById(rootView, id);
            if (viewScoreBg == null) {
                break missingId;
            }

            id = R.id.ad;
            android.view.View viewScoreBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewScoreBottom == null) {
                break missingId;
            }

            // The last of the thirty lookups. Adding a new required view means adding a field, a
            // constructor parameter and an assignment, plus a lookup block here inside the labeled
            // block. Otherwise the new field is never filled.
            id = R.id.bd;
            android.view.View viewScoreTop = ViewBindings.findChildViewById(rootView, id);
            if (viewScoreTop == null) {
                break missingId;
            }

            // Passes the arguments in the constructor's parameter order. Many of them share the
            // AppCompatTextView or View type, so two swapped arguments still compile but put
            // references in the wrong fields. Keep this list in the same order as the parameters.
            return new FragmentBuyScoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnOpenScore,
                    customTextSwitcher, ivAiMatting, ivDrawVideo, ivImgToAnime, ivOtherInfo, ivTextToVideo,
                    rvRightsList, rvScoreList, tvAiMatting, tvAiMattingTips, tvDrawVideo, tvDrawVideoTips,
                    tvImgToAnime, tvImgToAnimeTips, tvOtherInfo, tvOtherInfoTips, tvRightsTitle, tvScoreRightsTips,
                    tvTextToVideo, tvTextToVideoTips, viewFunc, viewFuncBottom, viewOther, viewOtherBottom,
                    viewRightsBg, viewRightsBottom, viewScoreBg, viewScoreBottom, viewScoreTop);
        }
        // Reached only through a break, because the labeled block ends in a return.
        // getResourceName turns the integer id into its full resource name, which makes the error
        // readable. An id that is not a resource would throw Resources.NotFoundException here
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for any missing child. Callers that catch it can
        // read the missing view's resource name from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
