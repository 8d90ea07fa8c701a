/*
 * Popup listing generated picture results, each with a keyword and an image, in a vertical
 * RecyclerView 350dp tall. The popup holds the results list, and setResults swaps it and hands the
 * same list to ResultAdapter before a full refresh. Rows are bound from the popup's results by
 * adapter position while the count comes from the adapter's items, so both must refer to one list;
 * the constructor and setResults keep them equal. Tapping a row passes its result to the
 * OnItemClickListener without dismissing, and toggle dims the activity while the popup is shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.date.DensityUtil;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PicGenRes;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class PicGenResPopup extends PopupWindow {

    public Context context;
    public Activity activity;
    public RecyclerView recyclerView;
    public ResultAdapter adapter;
    /**
     * Starts as an empty list for the one-argument constructor; the two-argument constructor
     * replaces it with the caller's list.
     */
    public List<PicGenRes> results = new ArrayList<>();
    public OnItemClickListener listener;

    /**
     * context must be an Activity or the cast throws; results is assigned before initView so the
     * adapter is built on the caller's list.
     */
    public PicGenResPopup(Context context, List<PicGenRes> results) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.results = results;
        initView();
    }

    public PicGenResPopup(Context context) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        initView();
    }

    public final void initView(){
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_pic_gen_res, null);
        setContentView(rootView);

        initRecycler(rootView);

        initPopup();
    }

    public final void initRecycler(View root){
        // The adapter is built once and shares the results reference rather than copying it.
        recyclerView = root.findViewById(R.id.recycler_view);
        adapter = new ResultAdapter(context, results);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        root.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
    }

    public final void onCloseClick(View v){
        dismiss();
    }

    public final void restoreAlpha(){
        setWindowAlpha(activity, 1.0f);
    }

    public final void setWindowAlpha(Activity context, float bgAlpha){
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if(bgAlpha == 1f){
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    public void setResults(List<PicGenRes> results){
        // Both the popup field and the adapter's list are replaced, keeping the count and the
        // bound rows on the same list, then every row is redrawn.
        this.results = results;
        if(adapter!=null){
            adapter.items = results;
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public final void initPopup() {
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));	//要为popWindow设置一个背景才有效
        // Fixed height of 350dp, converted to pixels with the screen density; the width is full.
        setHeight(DensityUtil.dp2px(context, 350));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.PopupAnimation);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//菜单宽
        // Restores the window alpha after every dismissal, including outside touches and the close
        // button.
        setOnDismissListener(this::restoreAlpha);
    }

    /**
     * Shows at the bottom with the activity dimmed to 0.5 alpha when hidden; otherwise dismisses.
     */
    public void toggle(View anchor){
        if(!isShowing()){
            setWindowAlpha(activity, 0.5f);
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }else{
            dismiss();
        }
    }

    // 适配器
    public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {

        public Context context;

        /**
         * Used for the item count, and a null list gives zero rows; setResults keeps it equal to
         * the popup's results.
         */
        public List<PicGenRes> items;

        public ResultAdapter(Context context, List<PicGenRes> titles) {
            this.context = context;
            this.items = titles;
        }

        @NonNull
        @Override
        public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, so the row receives RecyclerView
            // LayoutParams from the parent.
            View view = LayoutInflater.from(context).inflate(R.layout.item_pic_gen_res, parent, false);
            return new ResultViewHolder(view);
        }

        // ViewHolder
        public class ResultViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout container;
            public TextView keywordText;
            public ImageView image;

            public ResultViewHolder(@NonNull View itemView) {
                super(itemView);

                container = itemView.findViewById(R.id.item_container);
                keywordText = itemView.findViewById(R.id.tv_keyword);
                image = itemView.findViewById(R.id.iv_image);
            }
        }

        @Override
        public int getItemCount() {
            return items!=null ? items.size() : 0;
        }

        // Bind Data and View Actions
        @Override
        public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
            // getAdapterPosition gives the holder's current position; the keyword and image URL
            // are read from the enclosing popup's results list.
            holder.keywordText.setText(results.get(holder.getAdapterPosition()).getKeyword());
            loadImage(holder.image, results.get(holder.getAdapterPosition()).getImgUrl());

            // A new click listener is set on each bind, and it reads the position only when the
            // row is tapped.
            holder.container.setOnClickListener(v -> onItemClick(holder, v));
        }

        private void loadImage(ImageView imageView, String url){
            // Caches both source and transformed images on disk, center-crops, shows the
            // placeholder while loading and on error, and keeps the bitmap out of the hardware
            // config.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder)
                    .disallowHardwareConfig();
            // The request is scoped to the adapter's context, so Glide ties it to that context's
            // lifecycle.
            Glide.with(context).asBitmap().load(url).apply(options).into(imageView);
        }

        public final void onItemClick(ResultViewHolder holder, View v){
            // The listener is fetched through the static accessor and the tap is ignored when it
            // is null.
            if(getListener(PicGenResPopup.this)!=null){
                getListener(PicGenResPopup.this).onItemSelected(results.get(holder.getAdapterPosition()));
            }
        }
    }

    public static OnItemClickListener getListener(PicGenResPopup popup){
        return popup.listener;
    }

    public interface OnItemClickListener{
        void onItemSelected(PicGenRes result);
    }
}
