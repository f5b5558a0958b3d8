/*
 * Builds the app's launcher under Robolectric with native graphics before each test, then drives
 * it by clicking children of its views. Helpers idle the main looper so that posted fragment
 * transactions and background image loads finish. Other helpers render a view into a bitmap and
 * read the next activity start that Robolectric recorded. Tests check the fragment in the
 * container, the activity a tap starts and its extras, and a pixel of a loaded wallpaper.
 */
package com.seldelix.new_comic_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comic_15.ui.mime.adapter.ReMenAdapter;
import com.seldelix.new_comic_15.ui.mime.main.three.board.EditCanvasSizeActivity;
import com.seldelix.new_comic_15.ui.mime.main.two.HeadImgActivity;
import com.seldelix.new_comic_15.ui.mime.main.two.HeadImgFragment;
import com.seldelix.new_comic_15.ui.mime.main.two.ReMenFragment;
import com.seldelix.new_comic_15.ui.mime.main.two.SeeWallPaperActivity;
import com.viterbi.common.base.VTBApplication;
import com.whys.hlyd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Starts the launcher that the manifest names, saves its screen to target/start.png and goes through its grids. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private ActivityController<? extends FragmentActivity> controller;
    private FragmentActivity main;

    /** Idles the main looper while Glide's and the app's threads work, until done or 5 s have passed. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    static Bitmap draw(View view) {
        // The bitmap takes the view's laid-out width and height, so the view must be laid out
        // first, because Bitmap.createBitmap rejects a zero size.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    static Intent started(Activity from, Class<?> to) {
        // Takes the oldest recorded start not yet taken. If the tap started nothing, this is null
        // and the next line throws NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    @Before
    public void start() throws Exception {
        Intent launch = VTBApplication.getInstance().getPackageManager().getLaunchIntentForPackage("com.whys.hlyd");
        // The class is loaded by name and narrowed to FragmentActivity, so a launcher of another
        // type fails here with ClassCastException. setup() takes it through create, start and
        // resume to a visible state.
        controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class), launch).setup();
        main = controller.get();
    }

    private void click(int id, int child) {
        ((ViewGroup) main.findViewById(id)).getChildAt(child).performClick();
        // Runs what the click posted, such as fragment transactions, before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
    }

    private void assertShown(Class<?> fragment) {
        assertTrue(fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
    }

    @Test
    public void launcherShowsAvatarsAndEachButtonsScreen() throws Exception {
        // The supplier never returns true, so this waits all 100 rounds before the screenshot is
        // taken.
        waitFor(() -> false);
        draw(main.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));

        assertShown(HeadImgFragment.class);
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.ll_bar)).getChildCount());
        // Child 3 of the four-item bar swaps the container to ReMenFragment, while child 1 starts
        // an activity instead.
        click(R.id.ll_bar, 3);
        assertShown(ReMenFragment.class);
        click(R.id.ll_bar, 1);
        assertTrue(started(main, EditCanvasSizeActivity.class).hasExtra("template"));
    }

    @Test
    public void avatarTapOpensThatAvatar() {
        click(R.id.hi_rec, 1);
        assertEquals("file:///android_asset/head/h2.png", started(main, HeadImgActivity.class).getStringExtra("url"));
    }

    @Test
    public void categoryShowsItsEntriesInFileOrderAfterRecreationAndOpensTheTappedOne() {
        click(R.id.ll_bar, 3);
        // The old instance is destroyed, so main is read again, and the list below must come from
        // the new instance.
        main = controller.recreate().get();
        ReMenAdapter adapter = (ReMenAdapter) ((RecyclerView) main.findViewById(R.id.rm_rec)).getAdapter();
        assertEquals(3, adapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            // Entry i maps to w(2i+2): 0 gives w2, 1 gives w4 and 2 gives w6, so the tap on child
            // 1 below opens w4.
            assertEquals("file:///android_asset/wallpaper/w" + (2 * i + 2) + ".png", adapter.getItem(i).getImgUrl());
        }
        click(R.id.rm_rec, 1);
        assertEquals("file:///android_asset/wallpaper/w4.png", started(main, SeeWallPaperActivity.class).getStringExtra("url"));
    }

    @Test
    public void wallpaperViewerShowsTheImageOfUrl() throws Exception {
        Intent intent = new Intent().putExtra("url", "file:///android_asset/wallpaper/w4.png");
        ImageView image = Robolectric.buildActivity(SeeWallPaperActivity.class, intent).setup().get().findViewById(R.id.wall_img);
        // The image loads off the main thread, so the looper is idled until a drawable is set or
        // the rounds run out.
        waitFor(() -> image.getDrawable() != null);
        assertEquals(Color.rgb(96, 125, 139), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
