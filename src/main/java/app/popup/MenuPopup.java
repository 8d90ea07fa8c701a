/*
 * Bottom sheet popup with three menu entries and a cancel button, built from popup_menu in the
 * constructor. toggle dims the host activity window to half alpha and shows the popup at the
 * bottom of the anchor's window. Every dismissal runs restoreAlpha through the dismiss listener,
 * bringing alpha back to 1. Each entry reports its index 1, 2 or 3 to the listener without
 * dismissing the popup, and the context must be an Activity because both dim calls cast it.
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

import com.jaltevel.zhiying.R;

public class MenuPopup extends PopupWindow {

    public MenuListener listener;
    public Context context;

    /**
     * initView runs at once, so the content and popup settings exist before any toggle.
     */
    public MenuPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView(){
        View menuView = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);

        menuView.findViewById(R.id.menu_first).setOnClickListener(this::onFirstClick);
        menuView.findViewById(R.id.menu_second).setOnClickListener(this::onSecondClick);
        menuView.findViewById(R.id.menu_third).setOnClickListener(this::onThirdClick);

        menuView.findViewById(R.id.btn_cancel).setOnClickListener(this::onCloseClick);

        setContentView(menuView);

        initPopup();
    }

    public final void onFirstClick(View view){
        if(listener!=null){
            listener.onMenuAction(1, "");
        }
    }

    public final void onSecondClick(View view){
        if(listener!=null){
            listener.onMenuAction(2, "");
        }
    }

    public final void onThirdClick(View view){
        if(listener!=null){
            listener.onMenuAction(3, "");
        }
    }

    public final void onCloseClick(View v){
        dismiss();
    }

    public final void restoreAlpha(){
        setWindowAlpha((Activity) context, 1.0f);
    }

    /**
     * Exactly 1 clears the dim flag and any other value adds FLAG_DIM_BEHIND; the attributes only
     * take effect once they are written back with setAttributes.
     */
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

    public void setListener(MenuListener listener){
        this.listener = listener;
    }

    public final void initPopup() {
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));	//要为popWindow设置一个背景才有效
        // The later MATCH_PARENT width replaces the WRAP_CONTENT one, so the menu spans the full
        // width.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupAnimation);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//菜单宽
        // Runs on every dismissal, whether from an outside touch, the back key, cancel or toggle.
        setOnDismissListener(this::restoreAlpha);
    }

    /**
     * Shows when hidden and dismisses when shown; zero offsets place it flush with the bottom
     * edge.
     */
    public void toggle(View anchor){
        if(!isShowing()){
            setWindowAlpha((Activity) context, 0.5f);
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }else{
            dismiss();
        }
    }

    public interface MenuListener{
        void onMenuAction(int index, String keyword);
    }
}
