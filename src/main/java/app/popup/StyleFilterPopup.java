/*
 * Lets the user tick any number of AiDrawStyle entries in a full-width bottom popup with a fixed
 * height. After each change it reports the whole list and the ticked subset. On construction,
 * syncCheckedState rewrites every style's checked flag from checkedStyles, matching by getName2.
 * The adapter then reads and writes those flags directly on the shared styles list, so the
 * caller's objects carry the selection. toggle dims the host Activity while the popup shows, and
 * any dismissal restores full alpha.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.date.AppLog;
import app.date.DensityUtil;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.AiDrawStyle;

import java.util.ArrayList;
import java.util.List;

public class StyleFilterPopup extends PopupWindow {

    public Context context;
    public Activity activity;

    private StyleAdapter adapter;
    private RecyclerView recyclerView;
    private List<AiDrawStyle> styles=new ArrayList<>();

    /**
     * Styles whose getName2 values mark rows as checked when the popup is built. Only
     * syncCheckedState reads this list, and it is not updated as boxes change.
     */
    private List<AiDrawStyle> checkedStyles=new ArrayList<>();

    private StyleFilterPopup.OnStyleCheckedListener listener;

    public interface OnStyleCheckedListener {
        void onStylesChanged(List<AiDrawStyle> allStyles,List<AiDrawStyle> styles);
    }

    public StyleFilterPopup(Context context) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        initView();
    }

    /**
     * styles must be non-null because syncCheckedState iterates it. checkedStyles may be null or
     * empty, which leaves every style unchecked.
     */
    public StyleFilterPopup(Context context, List<AiDrawStyle> styles,List<AiDrawStyle> checkedStyles) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.styles = styles;
        this.checkedStyles=checkedStyles;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.u_popup_style_filter, null);
        setContentView(rootView);
        // Runs before the adapter exists so that the first bind already sees the right flags.
        syncCheckedState();
        initRecyclerView(rootView);
        setupWindow();
    }

    /**
     * Clears every flag first, then sets those whose getName2 equals that of any checkedStyles
     * entry. For example, styles A, B, C with checkedStyles [C] leaves only C checked, and
     * duplicates in checkedStyles change nothing. The result is the same on repeat calls, so the
     * second call from initRecyclerView is harmless.
     */
    private void syncCheckedState(){
        for (int i = 0; i <styles.size(); i++) {
            styles.get(i).setChecked(false);
        }
        if(checkedStyles!=null&&checkedStyles.size()>0){
            for (int i = 0; i < styles.size(); i++) {
                for (int j = 0; j < checkedStyles.size(); j++) {
                    if(styles.get(i).getName2().equals(checkedStyles.get(j).getName2())){
                        styles.get(i).setChecked(true);
                    }
                }
            }
        }
    }

    private void initRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // The adapter holds no list of its own and reads the popup's styles field, so setStyles
        // only has to notify.
        adapter = new StyleAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        syncCheckedState();
        rootView.findViewById(R.id.rl_close).setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

        private Context context;

        public StyleAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.u_item_style_filter, parent, false);
            return new StyleFilterPopup.StyleAdapter.StyleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
            holder.checkBox.setText(styles.get(holder.getAdapterPosition()).getName2());
            // Detaching the listener before setChecked keeps a recycled box from firing
            // onStyleChecked for the row it showed before.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(styles.get(holder.getAdapterPosition()).isChecked());
            // Text color follows the model flag, so a rebind is what recolors the row after a tap.
            if(styles.get(holder.getAdapterPosition()).isChecked()){
                holder.checkBox.setTextColor(context.getResources().getColor(R.color.text_checked));
            }else{
                holder.checkBox.setTextColor(context.getResources().getColor(R.color.text_unchecked));
            }
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onStyleChecked(holder, buttonView, isChecked));
        }

        /**
         * Writes the new state into the model, asks for the row to be rebound so its text is
         * recolored, then rebuilds the checked subset in list order. For example, with B already
         * checked, ticking A gives [A, B]. The listener gets the full list and the new subset on
         * every change, including unticks.
         */
        private void onStyleChecked(StyleViewHolder holder, CompoundButton buttonView, boolean isChecked) {
            AppLog.d("前选择框状态>>"+isChecked);
            AppLog.d("前数据的状态>>"+styles.get(holder.getAdapterPosition()).isChecked());
            styles.get(holder.getAdapterPosition()).setChecked(isChecked);
            List<AiDrawStyle> checkedStyles=new ArrayList<>();
            notifyItemChanged(holder.getAdapterPosition());
            for (int i = 0; i < styles.size(); i++) {
                if(styles.get(i).isChecked()){
                    checkedStyles.add(styles.get(i));
                }
            }
            if (getListener() != null) {
                getListener().onStylesChanged(styles,checkedStyles);
            }

            AppLog.d("后选择框状态>>"+isChecked);
            AppLog.d("后数据的状态>>"+styles.get(holder.getAdapterPosition()).isChecked());
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return styles != null ? styles.size() : 0;
        }

        public class StyleViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout container;
            CheckBox checkBox;

            public StyleViewHolder(@NonNull View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.rl_container);
                checkBox = itemView.findViewById(R.id.checkbox);
            }
        }
    }

    /**
     * Replaces the list and redraws. Check flags come from the new objects as they are, since
     * syncCheckedState does not run again.
     */
    public void setStyles(List<AiDrawStyle> styles) {
        this.styles = styles;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void restoreAlpha() {
        setWindowAlpha(activity, 1f);
    }

    /**
     * Alpha 1 clears FLAG_DIM_BEHIND and any other value sets it.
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

    public void setListener(StyleFilterPopup.OnStyleCheckedListener listener) {
        this.listener = listener;
    }

    public StyleFilterPopup.OnStyleCheckedListener getListener() {
        return listener;
    }

    private void setupWindow() {
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Height is fixed from DensityUtil.dp2px with 350. Width is full screen and is set twice
        // with the same value.
        setHeight(DensityUtil.dp2px(context, 350));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.popup_anim);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setOnDismissListener(() -> {
            //设置Pop关闭监听，用于改变背景透明度
            restoreAlpha();
        });
    }

    /**
     * When hidden, dims and shows at the bottom with no offset. Otherwise dismisses, which
     * restores alpha through the dismiss listener.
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
