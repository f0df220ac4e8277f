/*
 * Shows one timed message at a time. show sets the text and background colour, makes the bar
 * visible and posts the single hide task to the view's queue. Keeping that task in one field lets
 * a new message cancel the pending hide, and lets detaching cancel it too, so no hide runs after
 * the bar has left its window.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A one-line bar over the location screens: green for information, red for an error. It shows
 * for SHOW_DURATION_MS and hides again; a new message restarts the time.
 */
public class LocationMessageBar extends CustomView {

    static final long SHOW_DURATION_MS = 2500;

    @Bind(R.id.tvLocationMessage)
    TextView tvMessage;

    /**
     * One instance is kept for the view's whole life, because removeCallbacks only removes the
     * same Runnable object that was posted.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public LocationMessageBar(Context context) {
        super(context);
    }

    public LocationMessageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationMessageBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_location_message_bar;
    }

    @Override
    protected void initUI() {
        setVisibility(GONE);
    }

    public void showSimpleMessage(String message) {
        show(message, R.color.message_bar_simple);
    }

    public void showErrorMessage(String message) {
        show(message, R.color.message_bar_error);
    }

    private void show(String message, int colorId) {
        // Dropping the earlier hide first restarts the timer: a message at 0 ms and another at
        // 2000 ms keep the bar up until 4500 ms, not 2500.
        removeCallbacks(mHideRunnable);
        tvMessage.setText(message);
        // colorId is a colour resource, used as the text view's background.
        tvMessage.setBackgroundResource(colorId);
        setVisibility(VISIBLE);
        postDelayed(mHideRunnable, SHOW_DURATION_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a pending hide before the view leaves its window.
        removeCallbacks(mHideRunnable);
        super.onDetachedFromWindow();
    }
}
