/*
 * Draws into an offscreen bitmap that onSizeChanged creates once and fits into the view with a
 * matrix. onDraw paints the bitmap through that matrix. onTouchEvent maps each touch back through
 * the inverse matrix and draws a line from the previous point on each move.
 */
package com.seldelix.new_comic_15.ui.mime.main.three.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A canvas of extra_width x extra_height (else the view's size) on extra_board_bg_res (else white),
 * fitted into the view; a finger's drag draws on it.
 */
public class DrawboardFragment extends Fragment {

    public static DrawboardFragment newInstance(Bundle bundle) {
        DrawboardFragment fragment = new DrawboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without going through newInstance
        // with a bundle.
        return new BoardView(requireContext(), requireArguments());
    }

    private static class BoardView extends View {
        private final Bundle args;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private final Matrix inverse = new Matrix();
        private final float[] last = new float[2];
        private Bitmap bitmap;
        private Canvas canvas;

        BoardView(Context context, Bundle args) {
            super(context);
            this.args = args;
            paint.setStrokeWidth(8);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // The bitmap is made only on the first layout; later size changes keep the strokes and
            // only refit. A missing size extra falls back to the view's size, so a 1080x1920 view
            // gives a 1080x1920 bitmap.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(args.getInt("extra_width", w), args.getInt("extra_height", h), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                // getInt returns 0 for an absent key, and 0 selects the plain white fill.
                int bgRes = args.getInt("extra_board_bg_res");
                if (bgRes == 0) {
                    canvas.drawColor(Color.WHITE);
                } else {
                    Drawable bg = getContext().getDrawable(bgRes);
                    bg.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    bg.draw(canvas);
                }
            }
            // CENTER scales by the smaller ratio and centers the result. A 100x100 bitmap in a
            // 1080x1920 view scales by 10.8 and spans y 420 to 1500, leaving the bands around it
            // undrawn. The inverse is refreshed with the fit so that touches use the same mapping.
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            matrix.invert(inverse);
        }

        @Override
        protected void onDraw(Canvas viewCanvas) {
            if (bitmap != null) {
                viewCanvas.drawBitmap(bitmap, matrix, null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] point = {event.getX(), event.getY()};
            inverse.mapPoints(point);
            // Only moves draw. Down and up just record the point, so a new stroke never joins the
            // previous one.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                canvas.drawLine(last[0], last[1], point[0], point[1], paint);
                invalidate();
            }
            // last always holds the previous event's point in bitmap coordinates. Returning true
            // claims the gesture, so the later move events arrive here.
            System.arraycopy(point, 0, last, 0, 2);
            return true;
        }
    }
}
