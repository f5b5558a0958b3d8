/*
 * Asks for runtime permissions behind a confirm dialog and reports a single yes or no to the
 * listener.
 */
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    /**
     * Reports true at once when all permissions are held; else a confirm dialog shows the texts,
     * and confirm requests them and reports whether all were granted.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(ComponentActivity activity, boolean showTitle, boolean showContent, String title, String content,
                                                             boolean showPrompt, String prompt, PermissionListener listener, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            // With no permissions passed, held stays true and the listener gets true at once.
            held &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            listener.requestResult(true);
            return;
        }
        // Hidden parts become empty strings. With showPrompt, the prompt follows the content on a
        // new line, so content A and prompt B give A, a newline, then B.
        DialogUtil.showConfirmRreceiptDialog(activity, showTitle ? title : "", (showContent ? content : "") + (showPrompt ? "\n" + prompt : ""),
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // A one-slot array lets the callback reach the launcher, which is assigned
                        // only after register returns.
                        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                        // register without a lifecycle owner may be called at any time, but it
                        // must be unregistered by hand; the callback does this first.
                        launcher[0] = activity.getActivityResultRegistry().register("permissions", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            launcher[0].unregister();
                            // The result counts as granted only if no permission came back false,
                            // so an empty result also counts as granted.
                            listener.requestResult(!result.containsValue(false));
                        });
                        launcher[0].launch(permissions);
                    }

                    @Override
                    public void cancel() {
                        listener.requestResult(false);
                    }
                });
    }
}
