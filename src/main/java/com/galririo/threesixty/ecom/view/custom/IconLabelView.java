package com.galririo.threesixty.ecom.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * The word beside or over a button that shows only an icon: the sibling that android:labelFor
 * names. It shows while that button shows and is disabled while the button is disabled; it takes
 * no touches, so the button keeps its click.
 */
public class IconLabelView extends TextView implements ViewTreeObserver.OnPreDrawListener {

    public IconLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        View button = ((View) getParent()).findViewById(getLabelFor());
        if (button == null || (button.getVisibility() == getVisibility()
                && button.isEnabled() == isEnabled())) {
            return true;
        }
        setVisibility(button.getVisibility());
        setEnabled(button.isEnabled());
        // this frame is drawn again with the label as its button is
        return false;
    }
}
