/*
 * Popup for picking one picture model from a three-column grid, with close and confirm buttons.
 * The constructor builds the adapter over the caller's list, and getAdapter exposes it; each
 * PicModel's checked flag holds the selection. Confirm scans every item and keeps the last checked
 * one: with none checked it shows a toast and stays open, otherwise it dismisses. Unlike the other
 * popups it is neither focusable nor outside-touchable, so outside taps do not close it.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.adapter.PicModelAdapter;
import com.jaltevel.zhiying.base.App;
import com.jaltevel.zhiying.entity.PicModel;

import java.util.List;

public class PicSelectPopup extends PopupWindow {

    public Context context;
    public PicModelAdapter adapter;
    public List<PicModel> picModels;

    /**
     * The adapter is created before initView, which attaches it to the grid.
     */
    public PicSelectPopup(Context context, List<PicModel> picModels) {
        super(context);
        this.context = context;
        this.picModels = picModels;
        adapter = new PicModelAdapter(context, picModels);
        initView();
    }

    public PicModelAdapter getAdapter() {
        return adapter;
    }

    public final void initView(){
        View menuView = LayoutInflater.from(context).inflate(R.layout.popup_pic_select, null);

        menuView.findViewById(R.id.btn_close).setOnClickListener(this::onCancelClick);
        menuView.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);

        RecyclerView recyclerView = menuView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        setContentView(menuView);

        initPopup();
    }

    public final void onCancelClick(View v){
        dismiss();
    }

    public final void onConfirmClick(View v){
        // When several items are checked the last one in list order wins; checked items at
        // positions 0 and 4 select item 4.
        PicModel selectedModel = null;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if(adapter.getData().get(i).isChecked()){
                selectedModel = adapter.getData().get(i);
            }
        }
        if(selectedModel ==null){
            App.getApp().showCustomShortToast("");
        }else{
            dismiss();
        }
    }

    public final void restoreAlpha(){
        // Casts the context to Activity; the constructor accepts any Context without checking.
        setWindowAlpha((Activity) context, 1.0f);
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

    public final void initPopup() {
        // Neither focusable nor outside-touchable, so outside touches pass to the window below
        // instead of dismissing the popup.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));	//要为popWindow设置一个背景才有效
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupAnimation);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//菜单宽
        setOnDismissListener(this::restoreAlpha);
    }

    /**
     * Shows at the bottom with the activity dimmed to 0.5 alpha when hidden; otherwise dismisses,
     * and dismissal restores the alpha.
     */
    public void toggle(View anchor){
        if(!isShowing()){
            setWindowAlpha((Activity) context, 0.5f);
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }else{
            dismiss();
        }
    }
}
