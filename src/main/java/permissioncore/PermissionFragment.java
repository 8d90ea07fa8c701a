/*
 * The fragment runs one request as a chain of steps that all go through next(). The static entry
 * points build a fragment, sort the asked permissions into its two lists and attach it. The first
 * onResume starts the chain. Every settings return (onActivityResult) and every system dialog
 * result (onRequestPermissionsResult) calls next() again, and each step consumes the state it
 * used. When nothing is left, finish() hands control back through onDone. The fields are written
 * before attach and then read only on the main-thread lifecycle callbacks.
 */
package permissioncore;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * A view-less fragment added to the requesting activity to receive the request results: it first sends the user
 * to the settings page of each special permission not yet granted, one after another, then asks the system for
 * the runtime permissions, and when all of that has come back runs onDone once and removes itself.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    /**
     * The two request codes only need to differ from each other and from codes the host activity
     * uses, so that each result callback recognises its own step.
     */
    private static final int SETTINGS_REQUEST_CODE = 1025;
    private static final int RUNTIME_REQUEST_CODE = 1026;

    /**
     * Special permissions are taken from the front, one settings page per round trip. A page that
     * cannot be opened is skipped.
     */
    private final ArrayList<String> specialQueue = new ArrayList<>();
    /**
     * In a normal request, the runtime permissions that are still missing, all asked in one system
     * dialog. In openSettings mode, the list that chooses which settings page to open.
     */
    private final ArrayList<String> runtime = new ArrayList<>();
    private boolean settingsOnly;
    private Runnable onDone;
    /**
     * onResume also runs each time the user comes back from a settings page. Without this flag
     * every return would start the chain again.
     */
    private boolean started;

    /** Asks for the permissions (special ones in settings, the others in the system dialog). */
    public static void request(Activity activity, List<String> permissions, Runnable onDone) {
        PermissionFragment fragment = new PermissionFragment();
        for (String permission : permissions) {
            // Permissions already granted are dropped here. If all of them are granted, both lists
            // stay empty and the first next() goes straight to finish(), with no UI shown.
            if (PermissionQuery.isGranted(activity, permission)) {
                continue;
            }
            if (PermissionQuery.isSpecialPermission(permission)) {
                fragment.specialQueue.add(permission);
            } else {
                fragment.runtime.add(permission);
            }
        }
        fragment.onDone = onDone;
        attach(activity, fragment);
    }

    /** Sends the user to the settings page for these permissions and runs onDone on return. */
    public static void openSettings(Activity activity, List<String> permissions, Runnable onDone) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.settingsOnly = true;
        fragment.runtime.addAll(permissions);
        fragment.onDone = onDone;
        attach(activity, fragment);
    }

    private static void attach(Activity activity, PermissionFragment fragment) {
        FragmentManager manager = activity.getFragmentManager();
        // The fragment has no view and is found by its class-name tag. The commit may run after
        // the activity saved its state, and then the fragment is not restored with it.
        manager.beginTransaction().add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            next();
        }
    }

    private void next() {
        Activity activity = getActivity();
        // A detached fragment cannot start activities or ask permissions. The chain stops here,
        // and onDone is not run.
        if (activity == null) {
            return;
        }
        if (settingsOnly) {
            // Cleared before the attempt, so that the settings return goes on through the normal
            // branches. runtime is emptied as well, so that return lands on finish().
            settingsOnly = false;
            Intent intent = PermissionHelper.getPermissionIntent(activity, runtime);
            runtime.clear();
            try {
                startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                return;
            } catch (RuntimeException e) {
                // no settings page on this device: report at once
            }
        }
        if (!specialQueue.isEmpty()) {
            // Removed before the page opens, so the next() call made on return moves on to the
            // next entry.
            String permission = specialQueue.remove(0);
            Intent intent = SettingIntents.getSettingIntent(activity, permission);
            try {
                startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                return;
            } catch (RuntimeException e) {
                // No activity answers this permission's page. Recursing moves on to the next
                // special permission, or to the runtime dialog.
                next();
                return;
            }
        }
        if (!runtime.isEmpty()) {
            String[] asked = runtime.toArray(new String[0]);
            // Cleared before asking, so the dialog result's next() finds both lists empty and
            // finishes.
            runtime.clear();
            requestPermissions(asked, RUNTIME_REQUEST_CODE);
            return;
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes the fragment did not send are ignored, so they cannot advance
        // the chain.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RUNTIME_REQUEST_CODE) {
            next();
        }
    }

    private void finish() {
        Runnable done = onDone;
        // onDone is taken and cleared before it runs, so it runs at most once even if finish() is
        // reached again.
        onDone = null;
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (done != null) {
            done.run();
        }
    }
}
