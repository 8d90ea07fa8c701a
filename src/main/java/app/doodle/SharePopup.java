package app.doodle;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.jaltevel.zhiying.R;

/**
 * Full-width popup shown at the bottom of the screen, with three option controls that each send a
 * fixed type string to a ShareListener, and a close control. Showing it through toggle dims the
 * host activity's window to half alpha. Every dismissal goes through the dismiss listener, which
 * sets the alpha back to 1. The constructor needs an Activity as its context.
 */
public class SharePopup extends PopupWindow {

    public Context context;
    public Activity activity;
    public ShareListener listener;

    public SharePopup(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException if the context is not an Activity; the dimming calls need its
        // window.
        this.activity = (Activity) context;
        initContent();
    }

    public final void initContent() {
        View view = LayoutInflater.from(context).inflate(R.layout.j4, null);
        setContentView(view);
        // Listeners are bound before setupPopupWindow runs. Clicks read the listener field when
        // they happen, so setShareListener may be called at any time before the first click.
        bindClickListeners(view);
        setupPopupWindow();
    }

    public final void bindClickListeners(View view) {
        // The option clicks leave the popup open; only the close control or an outside tap
        // dismisses it.
        view.findViewById(R.id.U7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick("share");
                }
            }
        });
        view.findViewById(R.id.a1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick("buy_single");
                }
            }
        });
        view.findViewById(R.id.d5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick("member");
                }
            }
        });
        view.findViewById(R.id.c6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup.
     */
    public final void setWindowAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Only an exact value of 1 clears the dim flag. Any other value, such as 0.5, adds it.
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    public final void setupPopupWindow() {
        // Being focusable and touchable outside, together with a background drawable, makes a tap
        // outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A colour of 0 is fully transparent, so only the inflated content is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.c);
        // Overrides the WRAP_CONTENT width set just above, so the popup ends up as wide as its
        // parent.
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whichever route caused it, so the window never stays
                // dimmed after the popup closes.
                setWindowAlpha(activity, 1f);
            }
        });
    }

    /**
     * The view is only used to find the window to show in; the popup is always placed at the
     * bottom with no offset.
     */
    public void toggle(View view) {
        if (!isShowing()) {
            setWindowAlpha(activity, 0.5f);
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface ShareListener {
        void onShareClick(String type);
    }
}
