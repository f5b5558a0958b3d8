/*
 * Robolectric tests with native graphics for the canvas-size form and the board. confirm opens the
 * form with a template, applies edits, clicks confirm and takes the BoardActivity intent that was
 * started. board launches that intent and returns the fragment in fl_container. The tests check
 * the field caps, the extras passed on, and the pixels the board draws.
 */
package com.seldelix.new_comic_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comic_15.ui.mime.main.MainActivity;
import com.seldelix.new_comic_15.ui.mime.main.three.board.BoardActivity;
import com.seldelix.new_comic_15.ui.mime.main.three.board.DrawboardFragment;
import com.seldelix.new_comic_15.ui.mime.main.three.board.EditCanvasSizeActivity;
import com.viterbi.board.model.TemplateModel;
import com.whys.hlyd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {
    private EditCanvasSizeActivity form;

    private EditText field(int id) {
        return form.findViewById(id);
    }

    /** Opens the form, lets edit change it, confirms and returns the intent it started. */
    private Intent confirm(Runnable edit) {
        // Each call builds a fresh form, so the field helper always reads the latest one.
        form = Robolectric.buildActivity(EditCanvasSizeActivity.class, new Intent().putExtra("template", new TemplateModel())).setup().get();
        edit.run();
        form.findViewById(R.id.tv_confirm).performClick();
        // Confirm must finish the form as well as start the board.
        assertTrue(form.isFinishing());
        return MainActivityTest.started(form, BoardActivity.class);
    }

    private static Fragment board(Intent intent) {
        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
        // Idling the main looper lets posted fragment work finish before the container is queried.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void formCapsFieldsAndHandsSizeAndBackgroundToTheBoard() {
        Intent intent = confirm(() -> {
            // The width field starts at the screen width in pixels.
            assertEquals(String.valueOf(form.getResources().getDisplayMetrics().widthPixels), field(R.id.et_width).getText().toString());
            field(R.id.et_width).setText("7000");
            // Values above the limits are clamped as they are typed: 7000 becomes a width of 6000,
            // and 900 becomes a ppi of 600.
            assertEquals("6000", field(R.id.et_width).getText().toString());
            field(R.id.et_ppi).setText("900");
            assertEquals("600", field(R.id.et_ppi).getText().toString());
            field(R.id.et_width).setText("100");
            field(R.id.et_height).setText("100");
            ((RecyclerView) form.findViewById(R.id.rv)).getChildAt(4).performClick();
        });
        Fragment fragment = board(intent);
        Bundle args = fragment.requireArguments();
        assertTrue(fragment instanceof DrawboardFragment && args.containsKey("template"));
        assertEquals(100, args.getInt("extra_width"));
        assertEquals(4, args.getInt("extra_board_bg"));
        assertEquals(R.mipmap.icon_layer_bg_05, args.getInt("extra_board_bg_res"));
        Bitmap shot = MainActivityTest.draw(fragment.requireView());
        // The 100x100 canvas is fitted and centered in the board. Its middle shows the chosen
        // background's colour, while the corner lies outside the bitmap and stays transparent.
        assertEquals(Color.rgb(0, 150, 136), shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
        assertEquals(0, shot.getPixel(0, 0));
    }

    @Test
    public void emptyWidthGivesABoardThatFillsItsContainerAndTakesStrokes() {
        Intent intent = confirm(() -> field(R.id.et_width).setText(""));
        // An empty width makes the form leave out both size extras, so DrawboardFragment falls
        // back to the view's own size.
        assertFalse(intent.hasExtra("extra_width") || intent.hasExtra("extra_height"));
        View view = board(intent).requireView();
        // The bitmap then fills the whole view, so even the bottom-right pixel shows the white
        // default.
        assertEquals(Color.WHITE, MainActivityTest.draw(view).getPixel(view.getWidth() - 1, view.getHeight() - 1));
        long now = SystemClock.uptimeMillis();
        // Down at (10,10), a move to (100,100), then up there. Only the move draws, and its line
        // passes through (50,50).
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], step[1], step[1], 0));
        }
        assertNotEquals(Color.WHITE, MainActivityTest.draw(view).getPixel(50, 50));
    }

    @Test
    public void startOpensTheBoardWithTheTemplate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The static start helper, called from the main screen, must carry the template through to
        // the fragment's arguments.
        BoardActivity.start(main, new TemplateModel());
        assertTrue(board(MainActivityTest.started(main, BoardActivity.class)).requireArguments().containsKey("template"));
    }
}
