/*
 * Robolectric tests of the avatar screen opened on an asset image. Saving asks through a dialog
 * and writes a JPEG into Pictures/dearxy only after confirm and granted permissions. The
 * production screen returns a saved file's path. press clicks a button on the latest dialog and
 * idles the main looper so that its callbacks run.
 */
package com.seldelix.new_comic_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import com.seldelix.new_comic_15.ui.mime.main.two.HeadImgActivity;
import com.seldelix.new_comic_15.ui.mime.main.two.head.HeadPortraitProductionActivity;
import com.whys.hlyd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadImgTest {
    private static final String URL = "file:///android_asset/head/h2.png";
    /**
     * The folder where saves are expected; the tests assert whether it exists.
     */
    private final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");

    private HeadImgActivity open() {
        return Robolectric.buildActivity(HeadImgActivity.class, new Intent().putExtra("url", URL)).setup().get();
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void saveAsksThenWritesTheAvatarAsJpg() throws Exception {
        HeadImgActivity activity = open();
        // Granted up front, so the save is not held at a system permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Image loading is asynchronous, so the test polls until the image view has a drawable.
        MainActivityTest.waitFor(() -> ((ImageView) activity.findViewById(R.id.head_img)).getDrawable() != null);
        assertNotNull(((ImageView) activity.findViewById(R.id.head_img)).getDrawable());

        activity.findViewById(R.id.ic_save).performClick();
        // Cancel must end the flow before any file is written.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(saved.exists());

        activity.findViewById(R.id.ic_save).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        MainActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the success text, and the saved JPEG keeps the asset's 120x120 size.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Bitmap jpg = BitmapFactory.decodeStream(new FileInputStream(saved.listFiles()[0]));
        assertEquals(120, jpg.getWidth());
        assertEquals(120, jpg.getHeight());
    }

    @Test
    public void refusedPermissionSavesNothing() throws Exception {
        HeadImgActivity activity = open();
        activity.findViewById(R.id.ic_save).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        press(DialogInterface.BUTTON_POSITIVE);
        // Nothing was granted, so confirming leads to a system permission request, which the test
        // answers by hand with two denials.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        ShadowLooper.idleMainLooper();
        // The same dialog is still the latest, so a denial opens no second prompt and produces no
        // toast or folder.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
    }

    @Test
    public void productionReturnsThePathOfAnImageFile() throws Exception {
        HeadImgActivity avatar = open();
        // ic_white opens the production screen, passing the same url.
        avatar.findViewById(R.id.ic_white).performClick();
        Intent intent = MainActivityTest.started(avatar, HeadPortraitProductionActivity.class);
        assertEquals(URL, intent.getStringExtra("url"));
        HeadPortraitProductionActivity activity = Robolectric.buildActivity(HeadPortraitProductionActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_confirm).performClick();
        // The save runs on a worker thread, so the test waits until the activity is finishing.
        MainActivityTest.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The image extra holds the path that VtbFileUtil returned, and that path must point at a
        // real file.
        assertTrue(new File(shadowOf(activity).getResultIntent().getStringExtra("image")).isFile());
    }
}
