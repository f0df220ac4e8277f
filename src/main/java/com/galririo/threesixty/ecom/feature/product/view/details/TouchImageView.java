/*
 * Turns a photo's touch input into view scale and translation. The pinch detector multiplies the
 * current zoom, the double-tap detector resets it, and onTouchEvent tracks raw finger positions to
 * pan while zoomed. Every zoom change goes through setZoom, which clamps the scale to the range
 * and pulls the translation back so the scaled photo still covers the view. mScale, mLastX, mLastY
 * and mSkipNextDrag are shared by these paths, and isZoomed exposes the zoom state to the
 * enclosing pager.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A gallery photo that can be pinched to zoom (1x to 4x), dragged while zoomed and put back by a
 * double tap. The zoom is applied to the view itself, so the scale type set by the caller stays.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    /**
     * Current zoom factor, kept within MIN_SCALE and MAX_SCALE by setZoom.
     */
    private float mScale = MIN_SCALE;
    /**
     * Last raw screen position seen, used as the origin of the next drag delta. Raw coordinates do
     * not shift when the view's own translation changes, so panning does not feed back on itself.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Set when a finger lifts, so the next move only resyncs mLastX and mLastY instead of panning.
     */
    private boolean mSkipNextDrag;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // The factor is relative to the previous scale event, so it is multiplied
                        // in: at 2x, a factor of 1.1 asks for 2.2, and setZoom clamps the result.
                        setZoom(mScale * detector.getScaleFactor());
                        return true;
                    }
                });
        mGestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        resetZoom();
                        return true;
                    }
                });
    }

    /**
     * True while zoomed in; the pager then leaves horizontal drags to the photo.
     */
    public boolean isZoomed() {
        return mScale > MIN_SCALE;
    }

    public void resetZoom() {
        setZoom(MIN_SCALE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the pan logic runs, so a pinch or double tap is
        // recognised whatever the switch below does.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mSkipNextDrag = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // getRawX and getRawY report the first pointer, which can become a different
                // finger after one lifts. Skipping the next drag avoids a jump by the distance
                // between the fingers.
                mSkipNextDrag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // There is no panning while a pinch is under way, so scale and drag do not both
                // change the translation.
                if (isZoomed() && !mScaleDetector.isInProgress() && !mSkipNextDrag) {
                    float dx = event.getRawX() - mLastX;
                    float dy = event.getRawY() - mLastY;
                    setTranslationX(clamp(getTranslationX() + dx, maxTranslation(getWidth())));
                    setTranslationY(clamp(getTranslationY() + dy, maxTranslation(getHeight())));
                }
                mSkipNextDrag = false;
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, which keeps move events coming to this view
        // after ACTION_DOWN.
        return true;
    }

    private void setZoom(float scale) {
        mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        setScaleX(mScale);
        setScaleY(mScale);
        // At 1x the photo exactly fills the view, so any offset is dropped.
        if (!isZoomed()) {
            setTranslationX(0);
            setTranslationY(0);
        } else {
            // A smaller zoom also shrinks the allowed offset, so the existing translation is
            // clamped again.
            setTranslationX(clamp(getTranslationX(), maxTranslation(getWidth())));
            setTranslationY(clamp(getTranslationY(), maxTranslation(getHeight())));
        }
    }

    /**
     * How far the zoomed photo may move before its edge would leave the view.
     */
    private float maxTranslation(int size) {
        // Scaling happens about the view centre, so each side overhangs by half the extra size. A
        // 400 px wide view at 2x may move 400 * (2 - 1) / 2 = 200 px either way.
        return size * (mScale - 1f) / 2f;
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }
}
