package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells a home button's touch listener that a touch was a tap, not a press held or a scroll.
 */
public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
