/*
 * Downloads an APK from a URL and hands it to the system installer. showUpdateDialog asks the user
 * first. Its confirm button passes the URL and a fixed folder under the app cache directory to
 * downloadFile, which fetches the body asynchronously with OkHttp and streams it to disk. Every UI
 * effect (progress callbacks, toasts, the install step) is posted to the main looper, because
 * OkHttp runs its callbacks on a background thread. apkFile is the state shared between that
 * thread and the main thread. The listener must be set before the download starts to receive every
 * progress value.
 */
package app.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import app.date.AppLog;
import app.date.SPUtil;
import app.date.ExtensionsKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApkUpdater {
    /**
     * Used to build the dialog, find the cache directory, check the install permission and start
     * the installer activity.
     */
    public Context context;
    private OnProgressListener listener;

    private AlertDialog.Builder dialogBuilder;

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    //apk安装包
    private File apkFile = null;

    /**
     * Returns null until a successful response has named the target file. apkFile is written on
     * the OkHttp thread and read by the posted install step as well as here.
     */
    public File getApkFile() {
        return apkFile;
    }

    public ApkUpdater(Context context) {
        this.context = context;
    }

    /**
     * 下载App
     */
    private void startDownload(Context context, String downloadUrl, String filePath) {
        downloadFile(context, downloadUrl, filePath);
    }

    /**
     * dir is a directory path and the file name comes from the URL, so two URLs that end in the
     * same segment write to the same file.
     */
    private void downloadFile(Context context, final String url, final String dir) {
        long startTime = System.currentTimeMillis();
        // Bound to the main looper so that posted runnables touch the UI on the main thread, even
        // though onFailure and onResponse do not run there.
        final Handler handler = new Handler(App.getApp().getMainLooper());
        AppLog.d("startTime=" + startTime);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Connection", "close")
                .build();
        // A new client is built for each download. enqueue returns at once and the result arrives
        // in the callback below.
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String res = "下载失败";
                        ExtensionsKt.showShort(res);
                        AppLog.d("download failed");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = dir;
                // savePath keeps the captured parameter because, from here on, this local File
                // shadows the name dir.
                File dir = new File(savePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                try {
                    // Non-2xx status codes become an exception, so they share the catch block's
                    // failure toast instead of writing the response body to disk.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    AppLog.d("文件路径>>" + savePath);
                    AppLog.d("文件名>>" + fileName);
                    // An existing file with this name is overwritten by the stream opened next.
                    apkFile = new File(savePath, fileName);
                    fos = new FileOutputStream(apkFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Computed in float so the fraction is not truncated to 0: after 1024 of
                        // 4096 bytes, 1024/4096*100 gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        AppLog.d("download progress : " + progress);
                        // One runnable is posted per 2048-byte chunk. progress is a fresh local on
                        // each iteration, so each posted runnable keeps its own value.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(getListener() != null) {
                                    getListener().onProgress(progress);
                                }
                            }
                        });
                    }
                    fos.flush();
                    // 下载完成
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                              // When SPUtil.isAuditOpen returns true the install step is skipped,
                              // and the downloaded file stays where it is.
                              if (SPUtil.isAuditOpen(context)) {
                                  return;
                              }
                            // 安装应用
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (context.getPackageManager().canRequestPackageInstalls()) {
                                    installApk(apkFile);
                                } else {
                                    App.getApp().showShortToast("请允许安装应用");
                                    // Opens the system page for this package's unknown-sources
                                    // permission with request code 10000. Nothing here retries the
                                    // install once it is granted, so the file stays reachable
                                    // through getApkFile().
                                    Uri packageUri = Uri.parse("package:" + AppUtils.getAppPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                    if (ActivityUtils.getTopActivity() != null) {
                                        ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, 10000);
                                    }
                                }
                            } else {
                                installApk(apkFile);
                            }
                        }
                    });
                    // These run on the OkHttp thread right after posting, so they are logged
                    // before the install step has run.
                    AppLog.d("download success");
                    AppLog.d("totalTime=" + (System.currentTimeMillis()-startTime));
                } catch (Exception e) {
                    // Reached by any exception from the status check, body access or file writes;
                    // all of them are reported with the same toast.
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            String res = "下载失败";
                            App.getApp().showShortToast(res);
                        }
                    });
                    AppLog.d("download failed : " + e.getMessage());

                } finally {
                    // Close failures are swallowed separately, so one stream failing to close does
                    // not keep the other from closing.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Builds a content URI through FileProvider with the authority set to the package name plus
     * .fileProvider. That authority must match a FileProvider configured for the app, and the file
     * must lie in one of its configured paths, or getUriForFile throws.
     */
    public void installApk(File file) {
        Context context = this.context;
        String authority = context.getApplicationContext().getPackageName() + ".fileProvider";
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start even when the stored context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Grants the installer read access to the content URI for this launch.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        AppLog.d("installApk() startActivity(intent)");
        this.context.startActivity(intent);
    }

    private static void onCancelClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * filePath is the download URL, not a local path. The file is saved in a fixed apk folder
     * under the cache directory.
     */
    private void onConfirmClick(String filePath, DialogInterface dialogInterface, int i) {
        String filePathDir = context.getCacheDir() + "/zhiying/apk";
        startDownload(context, filePath, filePathDir);
    }

    public void setListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public OnProgressListener getListener() {
        return listener;
    }

    /**
     * App更新提示框
     */
    public void showUpdateDialog(String filePath) {
        // The builder is kept across calls, but the title and both buttons are set again each
        // time, and create() builds a new dialog on every call.
        if(dialogBuilder==null){
            dialogBuilder = new AlertDialog.Builder(context);
        }
        dialogBuilder.setIcon(R.mipmap.ic_launcher);
        dialogBuilder.setTitle("是否下载App");
        dialogBuilder.setPositiveButton("确定", (dialogInterface, i) -> onConfirmClick(filePath, dialogInterface, i));
        dialogBuilder.setNegativeButton("取消", (dialogInterface, i) -> onCancelClick(dialogInterface, i));
        dialogBuilder.create().show();
    }
}
