/*
 * Shows a list of PopupItem rows in a full-width popup anchored to the bottom of the host
 * Activity. Construction inflates the layout, wires a vertical RecyclerView with an inner adapter
 * and configures the window. toggle then dims the Activity to half alpha and shows the popup, and
 * every way of dismissing it restores full alpha through the dismiss listener. Row clicks report
 * the adapter position to the listener and do not close the popup. The popup and its adapter share
 * the items list by reference, so it must be replaced through setItems.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PopupItem;

import java.util.ArrayList;
import java.util.List;

public class ListPopup extends PopupWindow {

    public Context context;
    /**
     * The context must be an Activity: the cast throws ClassCastException otherwise, and this
     * Activity's window is dimmed while the popup shows.
     */
    public Activity activity;

    private ItemAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Starts empty, so the one-argument constructor yields an empty list. The other constructor
     * replaces it before initView runs.
     */
    private List<PopupItem> items=new ArrayList<>();

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public ListPopup(Context context) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        initView();
    }

    public ListPopup(Context context,List<PopupItem> items) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.items=items;
        initView();
    }

    /**
     * The RecyclerView is wired before setupWindow, which only changes window settings. The layout
     * is inflated with no parent because the popup has none.
     */
    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.u_popup_list, null);
        setContentView(rootView);
        initRecyclerView(rootView);
        setupWindow();
    }

    private void initRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        adapter = new ItemAdapter(context,items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The close button dismisses, which fires the dismiss listener and restores the Activity
        // alpha.
        rootView.findViewById(R.id.rl_close).setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Holds its own reference to the list. Binding and getItemCount both read that reference, so
     * setItems updates it directly.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

        private Context context;
        private List<PopupItem> items;

        public ItemAdapter(Context context, List<PopupItem> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.u_item_list_popup, parent, false);
            return new ItemAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Every field comes from the PopupItem at the holder's current adapter position and is
            // used as stored: getIcNext as a drawable resource id and getStyleBg as a background
            // resource.
            holder.title.setText(items.get(holder.getAdapterPosition()).getTitle());
            holder.title.setTextColor(items.get(holder.getAdapterPosition()).getTitleColor());

            holder.describe.setText(items.get(holder.getAdapterPosition()).getDescribe());
            holder.describe.setTextColor(items.get(holder.getAdapterPosition()).getDescribeColor());

            holder.icon.setImageDrawable(context.getResources().getDrawable(items.get(holder.getAdapterPosition()).getIcNext()));

            holder.container.setBackgroundResource(items.get(holder.getAdapterPosition()).getStyleBg());

            // A new click listener replaces the old one on each bind, so a recycled row never
            // reports an old position. listener is read at click time, so it can be set after the
            // popup is built.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        }



        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return items != null ? items.size() : 0;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout container;

            TextView title;
            TextView describe;
            ImageView icon;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.rl_container);

                title = itemView.findViewById(R.id.tv_title);
                describe = itemView.findViewById(R.id.tv_describe);
                icon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }

    /**
     * Updates both the popup's and the adapter's reference, then redraws all rows. adapter is null
     * only before initView, hence the check.
     */
    public void setItems(List<PopupItem> items) {
        this.items = items;
        if (adapter != null) {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    private void restoreAlpha() {
        setWindowAlpha(activity, 1f);
    }

    /**
     * Alpha 1 also clears FLAG_DIM_BEHIND and any other value sets it, so the 0.5 passed by toggle
     * both fades and dims the Activity window.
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

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Focusable plus outside-touchable lets outside taps and the back key dismiss the popup. The
     * transparent background leaves the look to the inflated layout.
     */
    private void setupWindow() {
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.popup_anim);

        // This later call overrides the WRAP_CONTENT width above, so the popup spans the screen
        // while its height wraps the list.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setOnDismissListener(() -> {
            //设置Pop关闭监听，用于改变背景透明度
            restoreAlpha();
        });
    }

    /**
     * Dims before showing so the change appears together with the popup. The view only supplies
     * the window token, since the position is fixed at the bottom with no offset. A second call
     * dismisses, which restores alpha.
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
