/*
 * Shows a full-screen permission dialog with grant and deny buttons, and forwards each tap to a
 * Callback2 that the caller supplies. Taps outside the dialog do not close it. The window is made
 * full-screen, immersive and transparent before the content view is set. bindButtons then attaches
 * the listeners once the layout exists.
 */
package com.hjq.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class PermissionDialog extends Dialog {

    /**
     * Must be set, directly or through setCallback, before the user can tap a button, because both
     * click handlers call it without a null check.
     */
    public Callback2 callback;

    public PermissionDialog(@NonNull Context context) {
        super(context, R.style.permissionDialogTheme);
    }

    /**
     * Needs the permissionDialog layout to be set first, or findViewById finds no buttons;
     * onCreate calls this right after setContentView.
     */
    public final void bindButtons() {
        findViewById(R.id.grantButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onGranted();
            }
        });
        findViewById(R.id.denyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDenied();
            }
        });
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(false);
         //适配全面屏幕
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissionDialog);
        bindButtons();
    }

    public interface Callback2 {
        void onGranted();
        void onDenied();
    }





}
