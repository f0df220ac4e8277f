package com.galririo.threesixty.ecom.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;

/**
 * The word beside or over a button that shows only an icon: the sibling that android:labelFor
 * names. It shows while that button shows and is disabled while the button is disabled; it takes
 * no touches, so the button keeps its click. Where android:labelFor names the toolbar the label
 * sits in, the label is for that toolbar's navigation button: it shows while the toolbar has one
 * and says what its icon does, open the side menu or go back.
 */
public class IconLabelView extends TextView implements ViewTreeObserver.OnPreDrawListener {

    private Drawable mNavigationIcon;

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
        if (button == null || button == getParent()) {
            Toolbar toolbar = toolbar();
            return toolbar == null || labelNavigation(toolbar.getNavigationIcon());
        }
        if (button.getVisibility() == getVisibility() && button.isEnabled() == isEnabled()) {
            return true;
        }
        setVisibility(button.getVisibility());
        setEnabled(button.isEnabled());
        // this frame is drawn again with the label as its button is
        return false;
    }

    private Toolbar toolbar() {
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof Toolbar && ((View) parent).getId() == getLabelFor()) {
                return (Toolbar) parent;
            }
        }
        return null;
    }

    /**
     * The side menu's icon is abc_ic_menu_mtrl_24dp; any other navigation icon goes back.
     */
    private boolean labelNavigation(Drawable icon) {
        int visibility = icon == null ? GONE : VISIBLE;
        if (icon == mNavigationIcon && visibility == getVisibility()) {
            return true;
        }
        mNavigationIcon = icon;
        Drawable menu = ContextCompat.getDrawable(getContext(), R.drawable.abc_ic_menu_mtrl_24dp);
        setText(icon != null && icon.getConstantState() == menu.getConstantState()
                ? R.string.product_action_imvMenu : R.string.product_action_imvBack);
        setVisibility(visibility);
        return false;
    }
}
