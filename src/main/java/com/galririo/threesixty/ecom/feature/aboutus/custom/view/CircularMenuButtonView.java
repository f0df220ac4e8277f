/*
 * Draws the round menu button of the about-us action menu: an oval in the accent colour with an
 * icon centred on it. expand and collapse rotate the icon to absolute angles, using the same
 * duration as the action animations so both move together.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.R;

/**
 * The round button of an about-us action menu. Its icon turns a quarter (a plus becomes an x)
 * while the menu is open.
 */
public class CircularMenuButtonView extends FrameLayout {

    /**
     * In degrees. expand rotates the icon to this angle and collapse rotates it back to zero.
     */
    private static final float EXPANDED_ROTATION = 45f;

    private ImageView mIcon;

    public CircularMenuButtonView(Context context) {
        super(context);
        init(context);
    }

    public CircularMenuButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircularMenuButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The target angle is absolute, so calling expand twice leaves the icon at 45 degrees instead
     * of 90.
     */
    public void expand() {
        mIcon.animate().rotation(EXPANDED_ROTATION).setDuration(AnimationHelper.DURATION).start();
    }

    public void collapse() {
        mIcon.animate().rotation(0f).setDuration(AnimationHelper.DURATION).start();
    }

    /**
     * Every constructor calls this, so mIcon exists before expand or collapse can run.
     */
    private void init(Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(getResources().getColor(R.color.colorAccent));
        setBackgroundDrawable(background);
        // Making the view clickable lets it receive taps even when no listener has been set on it
        // yet.
        setClickable(true);

        mIcon = new ImageView(context);
        mIcon.setImageResource(R.drawable.ic_about_us_menu);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }
}
