/*
 * Turns a list of requested Android permission names into explanatory tips and shows them in a
 * full-screen dialog holding a RecyclerView. showTips filters the names and maps them through
 * PermissionTipFactory, then calls showDialog. On its first call showDialog builds the dialog,
 * adapter and list, and it reuses them on later calls. The tips are then handed to the adapter.
 * dismiss hides the dialog but keeps it for the next showTips.
 */
package com.hjq.permissions;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import permissioncore.PermissionTip;
import permissioncore.PermissionTipFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TipDialogController {

    public PermissionTipAdapter adapter;
    public RecyclerView         recyclerView;
    public Context              context;
    public Dialog               dialog;

    public TipDialogController(Context context) {
        this.context = context;
    }


    public void showTips(ArrayList<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        List<PermissionTip> tips = new ArrayList<>();
        List<Integer>  index = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            // The positions of the three media permissions are looked up on every pass. index
            // collects them again each time, which only affects the min and contains checks below.
            int indexOfImg = permissions.indexOf("android.permission.READ_MEDIA_IMAGES");
            int indexOfVideo = permissions.indexOf("android.permission.READ_MEDIA_VIDEO");
            int indexOfAudio = permissions.indexOf("android.permission.READ_MEDIA_AUDIO");
            if (indexOfImg != -1) {
                index.add(indexOfImg);
            }
            if (indexOfVideo != -1) {
                index.add(indexOfVideo);
            }
            if (indexOfAudio != -1) {
                index.add(indexOfAudio);
            }
            // 多个媒体权限只显示第一个的提示
            if (index.size() > 1) {
                // When two or more media permissions are present, every media permission after the
                // first one is skipped. Example: [CAMERA, READ_MEDIA_VIDEO, READ_MEDIA_IMAGES]
                // gives index [2, 1] and min 1, so i=2 is skipped and i=1 keeps its tip.
                int minIndex = Collections.min(index);
                if (i > minIndex && index.contains(i)) {
                    continue;
                }
            }
            // The whole list is passed along with the current name; a null result means no tip,
            // and that permission is dropped.
            PermissionTip tip = PermissionTipFactory.createTip(permissions, permission);
            if (tip != null) {
                tips.add(tip);
            }
        }
        LogUtils.dTag("buildPermissionTips", "buildPermissionTips: " + GsonUtils.toJson(tips));
        if (tips.size() > 0) {
            // showDialog must run before submitList because it creates adapter on its first call;
            // the dialog is shown only when at least one tip was built.
            showDialog();
            // 绑定数据
            adapter.submitList(tips);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            try {
               dialog.dismiss();
            } catch (Exception e) {

            }
        }
    }

    public void showDialog() {
        if (dialog == null) {
            // 创建一个弹窗
            dialog = new Dialog(context, R.style.tipDialogTheme);
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams wm = window.getAttributes();
                wm.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wm.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(wm);
            }
            // 设置自定义布局
            View inflate = LayoutInflater.from(context).inflate(R.layout.tipDialog, null, false);
            adapter = new PermissionTipAdapter(context);
            recyclerView = inflate.findViewById(R.id.tipContent);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.addContentView(inflate, lp);
        }
        // 显示弹窗
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}
