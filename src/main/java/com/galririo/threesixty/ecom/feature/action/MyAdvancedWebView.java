package com.galririo.threesixty.ecom.feature.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import im.delight.android.webview.AdvancedWebView;

/**
 * The web view of the store's payment pages. A touch gives it the focus, so the card and address
 * fields of those pages open the keyboard even when the view sits in a fragment that holds the
 * focus elsewhere.
 */
public class MyAdvancedWebView extends AdvancedWebView {

    public MyAdvancedWebView(Context context) {
        super(context);
        init();
    }

    public MyAdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyAdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !hasFocus()) {
            requestFocus();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
