/*
 * Offers a list of PicSize choices in a full-width bottom popup with a fixed height, and reports
 * the chosen object to a listener. Construction inflates the layout and sets up the RecyclerView
 * and window. toggle dims the host Activity while the popup shows, and alpha is restored on any
 * dismissal. The adapter binds labels from the popup's list but counts rows from its own
 * reference, so the two must stay equal, which setPicSizes ensures.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.date.DensityUtil;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PicSize;

import java.util.ArrayList;
import java.util.List;

public class PicSizePopup extends PopupWindow {

    public Context context;
    public Activity activity;

    private PicSizeAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Starts empty for the one-argument constructor. The other constructor replaces it before
     * initView.
     */
    private List<PicSize> picSizes=new ArrayList<>();

    private OnPicSizeClickListener listener;

    public interface OnPicSizeClickListener {
        void onPicSizeSelected(PicSize style);
    }

    public PicSizePopup(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException unless the context is an Activity. That Activity's window is
        // dimmed while the popup shows.
        this.activity = (Activity) context;
        initView();
    }

    public PicSizePopup(Context context, List<PicSize> picSizes) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.picSizes = picSizes;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.u_popup_sel_pic_size, null);
        setContentView(rootView);
        initRecyclerView(rootView);
        setupWindow();
    }

    private void initRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        adapter = new PicSizeAdapter(context, picSizes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Dismissing here fires the dismiss listener and so restores the Activity alpha.
        rootView.findViewById(R.id.rl_close).setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private class PicSizeAdapter extends RecyclerView.Adapter<PicSizeAdapter.PicSizeViewHolder> {

        private Context context;
        private List<PicSize> picSizes;

        public PicSizeAdapter(Context context, List<PicSize> picSizes) {
            this.context = context;
            this.picSizes = picSizes;
        }

        @NonNull
        @Override
        public PicSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.u_item_pic_size, parent, false);
            return new PicSizePopup.PicSizeAdapter.PicSizeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PicSizeViewHolder holder, int position) {
            // Reads the outer list, while getItemCount reads the adapter's reference. The two only
            // match when lists are set through the constructor or setPicSizes.
            holder.label.setText(PicSizePopup.this.picSizes.get(holder.getAdapterPosition()).getProportion());
            // Replaced on every bind so a recycled row always reports its current position.
            holder.container.setOnClickListener(v -> onPicSizeClick(holder, v));
        }

        /**
         * Looks up the PicSize by the holder's adapter position at click time and passes the
         * object itself. The popup stays open after a selection.
         */
        private void onPicSizeClick(PicSizeViewHolder holder, View v) {
            if (getListener() != null) {
                getListener().onPicSizeSelected(PicSizePopup.this.picSizes.get(holder.getAdapterPosition()));
            }
        }

        @Override
        public int getItemCount() {
            return picSizes != null ? picSizes.size() : 0;
        }

        public class PicSizeViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout container;
            TextView label;

            public PicSizeViewHolder(@NonNull View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.rl_container);
                label = itemView.findViewById(R.id.tv_label);
            }
        }
    }

    /**
     * Replaces both references and refreshes every row. adapter is null only before initView.
     */
    public void setPicSizes(List<PicSize> picSizes) {
        this.picSizes = picSizes;
        if (adapter != null) {
            adapter.picSizes = picSizes;
            adapter.notifyDataSetChanged();
        }
    }

    private void restoreAlpha() {
        setWindowAlpha(activity, 1f);
    }

    /**
     * Alpha 1 clears FLAG_DIM_BEHIND and any other value sets it. toggle passes 0.5 and the
     * dismiss listener passes 1.
     */
    private void setWindowAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        if (f == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(OnPicSizeClickListener listener) {
        this.listener = listener;
    }

    public OnPicSizeClickListener getListener() {
        return listener;
    }

    private void setupWindow() {
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Height is fixed from DensityUtil.dp2px with 350, rather than wrapping the rows.
        setHeight(DensityUtil.dp2px(context, 350));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.popup_anim);

        // Repeats the full width set above, so the effective width stays MATCH_PARENT.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setOnDismissListener(() -> {
            //设置Pop关闭监听，用于改变背景透明度
            restoreAlpha();
        });
    }

    /**
     * When hidden, dims and then shows at the bottom with no offset; the view only supplies the
     * window token. When already showing, dismisses instead.
     */
    public void toggle(View view) {
        if (!isShowing()) {
            setWindowAlpha(activity, 0.5f);
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }
}
