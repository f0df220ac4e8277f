/*
 * Spinner that can be opened from a separate arrow image as well as from itself. setSpinnerArrow
 * attaches a click listener to the arrow. performClick runs the arrow's click while the spinner is
 * not shown on screen, then runs the normal spinner click.
 */
package com.galririo.threesixty.ecom.view.custom.spinner;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleStateSpinner extends AppCompatSpinner {

    private ImageView spinnerArrow;

    public SimpleStateSpinner(Context context) {
        super(context);
    }

    public SimpleStateSpinner(Context context, int mode) {
        super(context, mode);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs,
            int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    public SimpleStateSpinner(Context context, AttributeSet attrs,
            int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
    }

    /**
     * The arrow must be non-null because the listener is set on it directly; a later call replaces
     * the arrow that performClick uses.
     */
    public void setSpinnerArrow(ImageView arrow) {
        this.spinnerArrow = arrow;
        spinnerArrow.setOnClickListener(arrowOnClickListener);
    }

    /**
     * Inside the lambda, super refers to AppCompatSpinner, so an arrow click skips the override
     * below and cannot loop back to the arrow. The base click runs a second time only when the
     * first returns false.
     */
    private OnClickListener arrowOnClickListener = view -> {
        if (!super.performClick()) {
            super.performClick();
        }
    };

    @Override
    public boolean performClick() {
        // isShown is false when this view or an ancestor is not visible, or the view is detached.
        // In that case the base click runs once through the arrow listener and again below.
        if (spinnerArrow != null && !isShown()) {
            spinnerArrow.performClick();
        }
        return super.performClick();
    }
}
