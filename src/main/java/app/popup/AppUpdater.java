/*
 * Downloads an APK update over HTTP, reports progress and launches the system installer. The
 * update dialogs store the VersionInfo and, on confirmation, call downloadToCache or
 * downloadToExternal, both of which go through download. download runs an OkHttp call off the main
 * thread and streams the body into a file named after the last URL segment. Progress, errors and
 * completion are posted to a main-looper Handler, so listener callbacks and installation run on
 * the UI thread. Completion goes through checkInstallPermissionAndInstall, which may open the
 * unknown-sources setting instead of installing.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import app.date.AppLog;
import app.date.ExtensionsKt;
import app.date.SPUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jaltevel.zhiying.base.App;
import com.jaltevel.zhiying.entity.VersionInfo;
import com.jaltevel.zhiying.nicedialog.AppUpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Unit;

/**
 * APP 更新工具类。
 */
public class AppUpdater {

    /**
     * Optional; every posted callback checks it for null when it runs, so it may be set or cleared
     * at any time.
     */
    public UpdateListener listener;

    /**
     * Both callbacks are delivered on the main looper; onProgress gets a whole percent and the
     * absolute path of the file being written.
     */
    public interface UpdateListener {
        void onProgress(int progress, String apkPath);
        void onError();
    }

    public Context context;
    /**
     * Assigned by download after a successful status and before writing starts; the install step
     * reads it, so it stays null until a download reaches that point.
     */
    public File apkFile = null;
    /**
     * Set by the dialog methods; installApk reads its force-update flag.
     */
    public VersionInfo versionInfo;
    /**
     * Created lazily and shared by both dialog methods, so settings applied by the forced variant,
     * such as disabled outside dismiss, remain on this instance afterwards.
     */
    public AppUpdateDialog dialog;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public static UpdateListener getListener(AppUpdater updater) {
        return updater.listener;
    }

    /**
     * 下载apk
     * @param context 上下文
     * @param fileUrl 下载地址
     * @param dir 保存路径
     */
    public final void downloadApk(Context context, String fileUrl, String dir) {
        download(context, fileUrl, dir);
    }

    public final void download(Context mContext, String url, final String dir) {
        final long startTime = System.currentTimeMillis();
        // The Handler is bound to the application's main looper, so every posted Runnable runs on
        // the UI thread whatever thread calls download.
        final Handler handler = new Handler(App.getApp().getMainLooper());
        AppLog.d("startTime=" + startTime);
        // The Connection: close header asks the server not to keep the connection alive after this
        // response.
        Request request = new Request.Builder()
                .url(url).addHeader("Connection", "close")
                .build();//创建一个请求
        // A new client is created per call; enqueue returns at once and the callbacks arrive on an
        // OkHttp worker thread.
        new OkHttpClient().newCall(request)//创建Call对象
                .enqueue(new Callback() {//添加到调度中，异步执行
                    @Override//请求失败执行的方法
                    public void onFailure(Call call, IOException e) {
                        //请求失败，打印堆栈
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Connection-level failure: the listener gets onError on the main
                                // thread before the short message is shown.
                                if(listener!=null){
                                    listener.onError();
                                }
                                ExtensionsKt.showShort("");
                                AppLog.d("download failed");
                            }
                        });
                    }
                    @Override//请求成功执行的方法
                    public void onResponse(Call call, Response response) {
                        InputStream inputStream = null;
                        byte[] buf = new byte[2048];
                        FileOutputStream outputStream = null;
                        // The target directory is created with its parents before the status
                        // check, so it exists even when the request then fails.
                        File file = new File(dir);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        try {
                            // A non-2xx status closes the response and becomes an IOException,
                            // sending control to the same handler as read and write errors.
                            if (!response.isSuccessful()) {
                                response.close();
                                throw new IOException("HTTP " + response.code());
                            }
                            inputStream = response.body().byteStream();//得到下载内容
                            long total = response.body().contentLength();
                            // The name is the text after the last slash, so a URL ending in
                            // /files/app.apk saves to app.apk inside dir.
                            String fileName = url.substring(url.lastIndexOf("/") + 1);
                            AppLog.d(dir + "");
                            AppLog.d(fileName + "");
                            apkFile = new File(dir, fileName);
                            // Opening the stream truncates any existing file with the same name.
                            outputStream = new FileOutputStream(apkFile);
                            long sum = 0;
                            //循环，边读边下载
                            int len;
                            while ((len = inputStream.read(buf)) != -1) {
                                outputStream.write(buf, 0, len);
                                sum += len;
                                // Percent of bytes so far over contentLength, computed in float
                                // and truncated; for example 1024 of 4096 bytes gives 25.
                                final int progress = (int) (sum * 1.0f / total * 100);
                                //下载进度
                                AppLog.d("download progress : " + progress);
                                // One post per read call of up to 2048 bytes; progress is captured
                                // as a final copy, while apkFile is read when the Runnable runs.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(listener!=null){
                                            listener.onProgress(progress, apkFile.getAbsolutePath());
                                        }
                                    }
                                });
                            }
                            outputStream.flush();

                            //下载完成
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    checkInstallPermissionAndInstall();
                                }
                            });

                            AppLog.d("download success");
                            AppLog.d("totalTime=" + (System.currentTimeMillis() - startTime));

                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(listener!=null){
                                        listener.onError();
                                    }
                                    ExtensionsKt.showShort("");
                                }
                            });
                            AppLog.d("download failed : " + e.getMessage());
                        } finally {
                            // Each stream is closed in its own try, so a failure closing one does
                            // not skip the other; close errors are ignored.
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException ex) {
                            }
                            try {
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            } catch (IOException ex) {
                            }
                        }
                    }
                });
    }

    public File getApkFile(){
        return apkFile;
    }

    /**
     * Returns -1 when the package lookup throws NameNotFoundException; otherwise returns the int
     * versionCode of the installed package.
     */
    public int getVersionCode() {
        PackageManager manager = context.getPackageManager();
        int code = -1;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    public void installApk(File file){
        // The authority is the package name plus .fileProvider; getUriForFile needs a provider
        // registered under that authority whose paths cover the file.
        String prefix = context.getApplicationContext().getPackageName();
        String authority = prefix + ".fileProvider";
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a context that is not an Activity, and the read
        // grant lets the installer open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        AppLog.d("installApk() startActivity(intent)");
        context.startActivity(intent);
        // Only a forced update, with the flag equal to 1, finishes every activity after the
        // installer has been started.
        if(versionInfo!=null && versionInfo.getIsForceUpdate()==1){
            App.finishAllActivities();
        }
    }

    // API 26 起，需要跳转到系统设置中开启安装权限
    public void checkInstallPermissionAndInstall(){
        // Returns without installing when SPUtil.isAuditOpen is true.
        if(SPUtil.isAuditOpen(context)){
            return;
        }
        // From API 26 an app needs user permission to install packages; without it a toast is
        // shown and the unknown-sources page for this package is opened for result with request
        // code 10000, and installation is not retried here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(!context.getPackageManager().canRequestPackageInstalls()){
                App.getApp().showShortToast("\u8bf7\u5141\u8bb8\u5b89\u88c5\u5e94\u7528");
                Uri packageURI = Uri.parse("package:" + AppUtils.getAppPackageName());
                Intent i = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                if(ActivityUtils.getTopActivity()!=null){
                    ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), i, 10000);
                }
            }else{
                installApk(apkFile);
            }
        }else{
            installApk(apkFile);
        }
    }

    public final Unit downloadToCache(VersionInfo versionInfo){
        // Saves under an apk subfolder of the internal cache dir; the null return is typed as Unit
        // so the dialog's update lambda can return this call's result.
        String path = context.getCacheDir() + "/zhiying/apk";
        downloadApk(context, versionInfo.getDownloadUrl(), path);
        return null;
    }

    public final Unit downloadToExternal(VersionInfo versionInfo){
        // Saves under an apk subfolder of the app-specific external files dir, otherwise working
        // like downloadToCache.
        String path = context.getExternalFilesDir(null).getAbsolutePath() + "/zhiying/apk";
        downloadApk(context, versionInfo.getDownloadUrl(), path);
        return null;
    }

    public void setListener(UpdateListener listener){
        this.listener = listener;
    }

    public void showUpdateDialog(VersionInfo versionInfo){
        this.versionInfo = versionInfo;
        if(dialog == null){
            dialog = new AppUpdateDialog(context);
        }
        // The update listener is replaced on every show, so confirming downloads using the
        // versionInfo passed to this call.
        dialog.setUpdateListener(()->downloadToCache(versionInfo));
        dialog.showPopupWindow();
    }

    public void showForceUpdateDialog(VersionInfo versionInfo){
        this.versionInfo = versionInfo;
        // Forced variant: the dialog ignores outside touches and back presses, confirmation
        // downloads to external storage, and any exception while showing is printed and swallowed.
        try {
            if(dialog == null){
                dialog = new AppUpdateDialog(context);
            }
            dialog.setOutSideDismiss(false);
            dialog.setBackPressEnable(false);
            dialog.setUpdateListener(()-> downloadToExternal(versionInfo));
            dialog.showPopupWindow();
        }catch (Exception e){e.printStackTrace();}
    }
}
