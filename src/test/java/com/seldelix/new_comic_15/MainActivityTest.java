package com.seldelix.new_comic_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comic_15.ui.mime.main.three.board.EditCanvasSizeActivity;
import com.seldelix.new_comic_15.ui.mime.main.two.HeadImgFragment;
import com.seldelix.new_comic_15.ui.mime.main.two.ReMenFragment;
import com.viterbi.common.base.VTBApplication;
import com.whys.hlyd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/** Starts the app's launcher as the manifest names it and saves its screen to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void launcherShowsAvatarsThenEachButtonsScreen() throws Exception {
        Intent launch = VTBApplication.getInstance().getPackageManager().getLaunchIntentForPackage("com.whys.hlyd");
        FragmentActivity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class), launch).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HeadImgFragment);
        LinearLayout bar = activity.findViewById(R.id.ll_bar);
        assertEquals(4, bar.getChildCount());
        bar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReMenFragment);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rm_rec)).getAdapter().getItemCount());
        activity.findViewById(R.id.btn_head).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.hi_rec)).getAdapter().getItemCount());
        activity.findViewById(R.id.btn_board).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditCanvasSizeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("template"));
    }
}
