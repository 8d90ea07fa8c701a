/*
 * Collects permission names on one requester. request() then copies them, settles the handler and
 * the AndroidX mode, runs the PermissionChecks steps, and either reports everything granted at
 * once or hands the list to the handler's launchRequest. Each requester owns mutable state: its
 * list, its handler, its resolved useAndroidX and a reusable dialog. defaultAndroidX and
 * defaultHandler are static and shared by all requesters, so with(), permission() and handler()
 * belong before request(). The static helpers skip the builder and query grants through
 * PermissionQuery or open a permission or settings page by Intent.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import permissioncore.ActivityStarter;
import permissioncore.AndroidVersion;
import permissioncore.AppConfig;
import permissioncore.PermissionCallback;
import permissioncore.PermissionChecks;
import permissioncore.PermissionHandler;
import permissioncore.PermissionHelper;
import permissioncore.PermissionPageCallback;
import permissioncore.PermissionPageLauncher;
import permissioncore.PermissionQuery;
import permissioncore.SettingIntents;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for one permission request: collect permissions, optionally set a handler, then call
 * request().
 */
public final class XXPermissions {

    /**
     * Shared fallback for every requester whose useAndroidX is unset. It is detected once from the
     * first context checked, or set by setDefaultAndroidX.
     */
    public static Boolean defaultAndroidX;

    /**
     * Null until isAndroidX resolves it or disableAndroidX sets it to false; from then on
     * isAndroidX reuses it and does not read the shared default again.
     */
    @Nullable
    public Boolean   useAndroidX;
    /**
     * Shared by all requesters; null until getDefaultHandler or setDefaultHandler fills it.
     */
    public static PermissionHandler defaultHandler;

    /** 当前上下文 */
    @Nullable
    public final Context context;

    /** 当前请求的权限 */
    @NonNull
    public final List<String> permissions = new ArrayList<>();

    /** 权限回调监听器（可传入自定义） */
    @Nullable
    public PermissionHandler handler;

    /**
     * Null until the first request() on this requester that lists MANAGE_EXTERNAL_STORAGE; it is
     * kept afterwards and shown again.
     */
    public PermissionDialog permissionDialog;

    /**
     * A null context is kept. request() then returns at once, and revokeSelfPermissionsOnKill
     * returns false.
     */
    public XXPermissions(@Nullable Context context) {
        this.context = context;
    }

    /**
     * 禁用 AndroidX 支持
     */
    public XXPermissions disableAndroidX() {
        // Only takes effect if it runs before the first isAndroidX call on this requester. With
        // false, request() skips the AndroidX-only adjustments, and revokeSelfPermissionsOnKill
        // logs an invalid permission instead of throwing it.
        useAndroidX = false;
        return this;
    }

    /**
     * 设置权限回调监听器
     */
    public XXPermissions handler(@Nullable PermissionHandler handler) {
        // Passing null clears a custom handler, and request() then stores the shared default.
        this.handler = handler;
        return this;
    }

    /**
     * 判断当前上下文是否为 AndroidX 版本
     */
    public final boolean isAndroidX(@NonNull Context context) {
        // Resolved once per requester and then kept. An explicit disableAndroidX wins; otherwise
        // the shared default is used, and it is filled in first if still unset.
        if (useAndroidX == null) {
            // Example: the first requester in an AndroidX app detects true and stores it here, and
            // every later requester copies that true without detecting again.
            if (defaultAndroidX == null) {
                defaultAndroidX = PermissionHelper.isAndroidX(context);
            }
            useAndroidX = defaultAndroidX;
        }
        return useAndroidX;
    }

    /**
     * 添加一批权限
     */
    public XXPermissions permission(@Nullable List<String> permissions) {
        // Null or empty input is ignored. Permissions already present are skipped, so the list
        // keeps first-seen order without duplicates.
        if (permissions != null && !permissions.isEmpty()) {
            // The duplicate test runs against this.permissions after each add, so repeats inside
            // the incoming list are dropped too. Example: a requester holding [A] that is given
            // [B, A, B] ends with [A, B].
            for (String permission : permissions) {
                // 添加前先判断是否重复
                if (PermissionHelper.containsPermission(this.permissions, permission)) {
                    continue;
                }
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * 添加一批权限
     */
    public XXPermissions permission(@Nullable String... permissions) {
        // A null varargs array still goes through asArrayList, and the List overload then ignores
        // a null or empty result.
        return permission(PermissionHelper.asArrayList(permissions));
    }

    /**
     * 添加一批权限
     */
    public XXPermissions permission(@Nullable String[]... permissions) {
        // Each array is one group; asArrayLists merges the groups into one list before the same
        // filter runs.
        return permission(PermissionHelper.asArrayLists(permissions));
    }

    /**
     * 发起权限请求
     */
    public void request(@Nullable PermissionCallback callback) {
        // 当前上下文不能为空
        if (context == null) {
            // With no context nothing happens and the callback is never invoked.
            return;
        }
        // The resolved default is stored on this requester, so later calls keep using it even if
        // the default changes.
        if (handler == null) {
            handler = getDefaultHandler();
        }
        // Held in an effectively final local so the dialog listener below can capture the handler
        // this call resolved.
        PermissionHandler hand = handler;
        // Work on a copy so the checks below cannot change this requester's own list.
        List<String> permissions = new ArrayList<>(this.permissions);
        // The first call on a requester may detect the shared default and store it.
        boolean isAndroidX = isAndroidX(context);

        // 获取当前传入的上下文
        Activity activity = PermissionHelper.findActivity(context);
        // A failed activity check or argument check ends the request silently.
        if (!PermissionChecks.checkActivityStatus(activity, isAndroidX)) {
            return;
        }

        if (!PermissionChecks.checkPermissionArgument(permissions, isAndroidX)) {
            return;
        }


        // These adjustments run only in AndroidX mode; checkRequestPermissions below runs in both
        // modes.
        if (isAndroidX) {
            // Read once and passed to each check below that needs the app configuration.
            AppConfig config = PermissionHelper.getAppConfig(context);
            // Every check receives the same copy, so whatever one check changes is what the next
            // check, the grant test and the launch all see. The effects therefore follow the order
            // of these calls.
            PermissionChecks.checkStoragePermission(context, permissions);
            PermissionChecks.checkScopedStorage(context, permissions, config);
            PermissionChecks.optimizeDeprecatedPermissions(permissions);
            PermissionChecks.checkMediaPermissions(permissions);
            PermissionChecks.checkMultiplePermissionRequest(activity, permissions, config);
            PermissionChecks.removeSpecialPermissions(permissions, config);
            PermissionChecks.removeQueryAllPackages(permissions, config);
            PermissionChecks.checkBatteryOptimization(context, permissions);
            PermissionChecks.checkBackgroundLocation(context, permissions, config);
        }

        // Runs after the adjustments above, on the final list, in both modes.
        PermissionChecks.checkRequestPermissions(permissions);
        // 请求的权限都已经授予了
        if (PermissionQuery.hasAllPermissions(context, permissions)) {
            // When everything is already granted, nothing is launched. With a null callback the
            // handler is not told either.
            if (callback != null) {
                // 代表全部权限都授予了
                hand.onGrantedResult(activity, permissions, permissions, true, callback);
                // The same list is passed as both requested and granted. Both handler calls run
                // before request() returns, and no page is opened.
                hand.onRequestFinished(activity, permissions, true, callback);
            }
            return;
        }
        // Listing MANAGE_EXTERNAL_STORAGE puts a confirmation dialog in front of the system
        // request. Deny only closes the dialog and reports nothing.
        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // 管理所有文件权限先弹出一次提示弹窗
            if (permissionDialog == null) {
                // Built on the top activity from ActivityUtils rather than on activity, so it
                // shows over whatever screen is in front at that moment.
                permissionDialog = new PermissionDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                // The listener is bound only when the dialog is first created. A later request()
                // on this requester reshows it with the activity, permissions and callback
                // captured by that first call.
                permissionDialog.setCallback(new PermissionDialog.Callback2() {
                    @Override
                    public void onGranted() {
                        // The real request starts only after confirmation, and it is launched
                        // before the dialog is dismissed.
                        hand.launchRequest(activity, permissions, callback);
                        permissionDialog.dismiss();
                    }

                    @Override
                    public void onDenied() {
                        permissionDialog.dismiss();
                    }
                });
                permissionDialog.show();
            } else {
                permissionDialog.show();
            }
        } else {
            // A list without MANAGE_EXTERNAL_STORAGE goes to the handler at once, with no dialog.
            hand.launchRequest(activity, permissions, callback);
        }
    }

    /**
     * 撤销当前请求的权限，进程被杀死后生效
     *
     * @return 如果权限成功撤消则为true，否则为false。
     */
    public boolean revokeSelfPermissionsOnKill() {
        // Returns false without trying when there is no context, nothing to revoke, or the device
        // is below Android 13, where these Context methods do not exist.
        if (context == null) {
            return false;
        }

        // Uses the requester's own list, not a copy, and revokes all of it.
        List<String> permissions = this.permissions;
        if (permissions.isEmpty()) {
            return false;
        }

        if (!AndroidVersion.isAndroid13()) {
            return false;
        }

        try {
            // Example: a single name goes through revokeSelfPermissionOnKill, while two or more
            // names are passed together to revokeSelfPermissionsOnKill.
            if (permissions.size() == 1) {
                // 撤销自己独占的权限
                context.revokeSelfPermissionOnKill(permissions.get(0));
            } else {
                // 撤销自己独占的多个权限
                context.revokeSelfPermissionsOnKill(permissions);
            }
            // true only means that neither call threw; the system carries out the revocation
            // itself later.
            return true;
        } catch (IllegalArgumentException e) {
            // An invalid permission is rethrown in AndroidX mode; otherwise it is logged and
            // reported as false.
            if (isAndroidX(context)) {
                throw e;
            }
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Request code that request(Activity, List) passes to startActivityForResult; results come
     * back to that activity under it.
     */
    public static final int REQUEST_CODE = 1025;


    /**
     * 创建 XXPermissions 对象
     *
     * @param context               上下文对象
     *
     * @return                      返回创建的 XXPermissions 对象
     */
    public static XXPermissions with(@NonNull Context context) {
        // Only wraps the context; nothing is checked until request() runs.
        return new XXPermissions(context);
    }

    public static XXPermissions with(@NonNull Fragment fragment) {
        // A detached fragment returns a null activity, which leaves context null, so request()
        // does nothing.
        return with(fragment.getActivity());
    }

    /**
     * 设置默认回调监听器（主要用于修改默认实现）
     */
    public static void setDefaultHandler(PermissionHandler handler) {
        // Reaches only requesters whose handler is still unset when they run request(); a
        // requester that already stored a handler keeps it.
        defaultHandler = handler;
    }

    /**
     * 获取默认的回调监听器（可自定义实现但使用默认）
     */
    public static PermissionHandler getDefaultHandler() {
        // Created lazily and shared by every requester that sets no handler. The anonymous class
        // overrides nothing, so PermissionHandler's own behavior applies.
        if (defaultHandler == null) {
            defaultHandler = new PermissionHandler(){};
        }
        return defaultHandler;
    }

    /**
     * 设置默认的 AndroidX 库支持
     *
     * @param androidX              是否使用 AndroidX
     */
    public static void setDefaultAndroidX(boolean androidX) {
        // Affects only requesters that have not yet resolved useAndroidX; ones that already did
        // keep their value.
        defaultAndroidX = androidX;
    }


    /**
     * 判断一组权限中是否包含特殊权限
     *
     * @param permissions           权限列表
     *
     * @return                      返回判断结果
     */
    public static boolean containsSpecialPermission(@NonNull List<String> permissions) {
        // Takes a list only; the string overload below converts its arguments and comes here.
        return PermissionQuery.containsSpecialPermission(permissions);
    }

    /**
     * 判断一组权限中是否包含特殊权限
     *
     * @param permissions           权限组
     *
     * @return                      返回判断结果
     */
    public static boolean containsSpecialPermission(@NonNull String... permissions) {
        return containsSpecialPermission(PermissionHelper.asArrayList(permissions));
    }


    /**
     * 判断一组权限是否已经全部授予了
     *
     * @param context               上下文对象
     * @param permissions           权限组
     *
     * @return                      返回判断结果
     */
    public static boolean hasAllPermissions(@NonNull Context context, @NonNull String... permissions) {
        // Converts the names with asArrayList and uses the List overload. request() relies on the
        // same PermissionQuery test.
        return hasAllPermissions(context, PermissionHelper.asArrayList(permissions));
    }

    /**
     * 判断一组权限是否已经全部授予了
     *
     * @param context               上下文对象
     * @param permissions           权限组
     *
     * @return                      返回判断结果
     */
    public static boolean hasAllPermissions(@NonNull Context context, @NonNull String[]... permissions) {
        // asArrayLists merges the groups before the same test runs.
        return hasAllPermissions(context, PermissionHelper.asArrayLists(permissions));
    }

    /**
     * 判断一组权限是否已经全部授予了
     *
     * @param context               上下文对象
     * @param permissions           权限列表
     *
     * @return                      返回判断结果
     */
    public static boolean hasAllPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        // All hasAllPermissions overloads end here, and request() calls the same query to decide
        // whether to launch at all.
        return PermissionQuery.hasAllPermissions(context, permissions);
    }

    /**
     * @param activity              Activity 对象
     * @param permissions           权限组
     *
     * @return                      返回判断结果
     */
    public static boolean hasPermissions(@NonNull Activity activity, @NonNull String... permissions) {
        // Takes an Activity rather than any Context, unlike hasAllPermissions.
        return hasPermissions(activity, PermissionHelper.asArrayList(permissions));
    }

    /**
     * @param activity              Activity 对象
     * @param permissions           权限组
     *
     * @return                      返回判断结果
     */
    public static boolean hasPermissions(@NonNull Activity activity, @NonNull String[]... permissions) {
        return hasPermissions(activity, PermissionHelper.asArrayLists(permissions));
    }

    /**
     * @param activity              Activity 对象
     * @param permissions           权限列表
     *
     * @return                      返回判断结果
     */
    public static boolean hasPermissions(@NonNull Activity activity, @NonNull List<String> permissions) {
        // All hasPermissions overloads end here, in PermissionQuery.
        return PermissionQuery.hasPermissions(activity, permissions);
    }

    /**
     * 请求危险权限
     *
     * @param context               上下文对象
     * @param permissions           权限组
     */
    public static void request(@NonNull Context context, @NonNull String... permissions) {
        // Java picks this overload only when the argument's static type is not Activity. An
        // argument typed as Activity binds to the Activity overloads below, which always start for
        // a result.
        request(context, PermissionHelper.asArrayList(permissions));
    }

    /**
     * 请求危险权限
     *
     * @param context               上下文对象
     * @param permissions           权限组
     */
    public static void request(@NonNull Context context, @NonNull String[]... permissions) {
        request(context, PermissionHelper.asArrayLists(permissions));
    }

    /**
     * 请求危险权限
     *
     * @param context               上下文对象
     * @param permissions           权限列表
     */
    public static void request(@NonNull Context context, @NonNull List<String> permissions) {
        // When findActivity returns an activity for context, the call moves to request(Activity,
        // List) and so starts for a result under REQUEST_CODE.
        Activity activity = PermissionHelper.findActivity(context);
        // No result can come back on this path.
        if (activity == null) {
            // 如果传入的 Context 对象不是 Activity，就直接跳转到权限页面
            Intent intent = PermissionHelper.getPermissionIntent(context, permissions);
            if (!(context instanceof Activity)) {
                // 非 Activity 的 Context 启动页面需要加入 Intent#FLAG_ACTIVITY_NEW_TASK 标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ActivityStarter.startActivity(context, intent);
        } else {
            request(activity, permissions);
        }
    }

    /**
     * 请求一组权限
     *
     * @param context               上下文对象
     */
    public static void request(@NonNull Context context) {
        // An empty list still goes through findActivity and still gets a permission intent built
        // and started.
        request(context, new ArrayList<>(0));
    }

    /**
     * 请求一个权限
     *
     * @param context               上下文对象
     * @param permission            权限名
     * @param callback              结果回调
     */
    public static void requestWithCallback(@NonNull Activity context, @NonNull String permission, @Nullable PermissionPageCallback callback) {
        // Wraps the one name in an array for asArrayList and continues with the List overload.
        requestWithCallback(context, PermissionHelper.asArrayList(new String[]{permission}), callback);
    }

    /**
     * 请求一组权限
     *
     * @param context               上下文对象
     * @param permissions           权限组
     * @param callback              结果回调
     */
    public static void requestWithCallback(@NonNull Activity context, @NonNull String[] permissions, @Nullable PermissionPageCallback callback) {
        // The single array is wrapped as one group for asArrayLists.
        requestWithCallback(context, PermissionHelper.asArrayLists(new String[][]{permissions}), callback);
    }


    /**
     * The list must really be an ArrayList, or the cast throws ClassCastException. An empty list
     * opens the default settings page instead, and the callback is never called.
     */
    public static void requestWithCallback(@NonNull Activity context, @NonNull List<String> permissions, @Nullable PermissionPageCallback callback) {
        if (!permissions.isEmpty()) {
            // Only this branch passes callback on, handing it to PermissionPageLauncher together
            // with the activity.
            PermissionPageLauncher.launch(context, (ArrayList<String>) permissions, callback);
        } else {
            ActivityStarter.startActivity(context, SettingIntents.getDefaultSettingIntent(context));
        }
    }

    /**
     * 请求一组权限
     *
     * @param context               上下文对象
     * @param permissions           权限组
     */
    public static void request(@NonNull Activity context, @NonNull String... permissions) {
        // Reached by overload resolution when the argument is typed as Activity; results return
        // under REQUEST_CODE.
        request(context, PermissionHelper.asArrayList(permissions));
    }

    /**
     * 请求一组权限
     *
     * @param context               上下文对象
     * @param permissions           权限组
     */
    public static void request(@NonNull Activity context, @NonNull String[]... permissions) {
        // asArrayLists merges the groups, and the result is then started like any other list.
        request(context, PermissionHelper.asArrayLists(permissions));
    }

    /**
     * 请求一组权限
     *
     * @param context               上下文对象
     */
    public static void request(@NonNull Activity context) {
        // With an empty list the permission intent is still built and started.
        request(context, new ArrayList<>(0));
    }

    /**
     * 请求一组权限
     *
     * @param context               上下文对象
     * @param permissions           权限组
     */
    public static void request(@NonNull Activity context, @NonNull List<String> permissions) {
        // Fixes the request code to REQUEST_CODE; call startRequest directly for a different code.
        startRequest(context, permissions, REQUEST_CODE);
    }

    /**
     * The result reaches the activity's onActivityResult with requestCode. All request(Activity,
     * ...) overloads use REQUEST_CODE.
     */
    public static void startRequest(@NonNull Activity context, @NonNull List<String> permissions, int requestCode) {
        // PermissionHelper builds the intent for the given list, and ActivityStarter starts it for
        // a result, which comes back to the activity's onActivityResult.
        Intent intent = PermissionHelper.getPermissionIntent(context, permissions);
        ActivityStarter.startActivityForResult(context, intent, requestCode);
    }


    /**
     * 判断某个权限是否是特殊权限，不是则是危险权限
     *
     * @param permission            权限名
     *
     * @return                      返回判断结果
     */
    public static boolean isSpecialPermission(@NonNull String permission) {
        // Delegates to PermissionQuery; containsSpecialPermission answers the same question for a
        // whole list.
        return PermissionQuery.isSpecialPermission(permission);
    }

    /**
     * 获取已经拒绝的权限
     *
     * @param context               上下文对象
     * @param permissions           请求的权限组
     *
     * @return                      返回已拒绝的权限
     */
    public static List<String> getDeniedPermissions(@NonNull Context context, @NonNull String... permissions) {
        // Converts the names with asArrayList and uses the List overload.
        return getDeniedPermissions(context, PermissionHelper.asArrayList(permissions));
    }

    /**
     * 获取已经拒绝的权限
     *
     * @param context               上下文对象
     * @param permissions           请求的权限组
     *
     * @return                      返回已拒绝的权限
     */
    public static List<String> getDeniedPermissions(@NonNull Context context, @NonNull String[]... permissions) {
        // asArrayLists merges the groups, and the List overload does the rest.
        return getDeniedPermissions(context, PermissionHelper.asArrayLists(permissions));
    }

    /**
     * 获取已经拒绝的权限
     *
     * @param context               上下文对象
     * @param permissions           请求的权限组
     *
     * @return                      返回已拒绝的权限
     */
    public static List<String> getDeniedPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        // All getDeniedPermissions overloads end here, and the list returned comes straight from
        // PermissionQuery.
        return PermissionQuery.getDeniedPermissions(context, permissions);
    }
}
