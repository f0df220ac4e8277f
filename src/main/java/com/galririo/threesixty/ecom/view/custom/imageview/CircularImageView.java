/*
 * Draws the image clipped to a circle centred in the view, whose radius is half the shorter side,
 * then strokes an optional ring inside that circle. The two setters only change the paint or the
 * width and ask for a redraw. onDraw rebuilds the clip path from the current size on every pass,
 * so the circle follows resizes without any extra call.
 */
package com.galririo.threesixty.ecom.view.custom.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image cut to the largest circle that fits the view, with an optional ring around it.
 */
public class CircularImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public CircularImageView(Context context) {
        super(context);
        init();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    /**
     * In pixels; 0 draws no ring.
     */
    public void setBorderWidth(int width) {
        mBorderWidth = width;
        mBorderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        // A 200x120 view gives centre (100, 60) and radius 60, so the circle touches the top and
        // bottom edges and leaves the sides uncovered.
        float radius = Math.min(cx, cy);
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip is undone before the ring is drawn, so only the image is cut by it.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (mBorderWidth > 0) {
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside the circle: width 8 on radius 60 strokes radius 56, covering 52 to
            // 60.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2F, mBorderPaint);
        }
    }
}
