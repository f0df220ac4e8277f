/*
 * Toolbar that paints itself from a theme. The constructors taking attributes read a theme type
 * from the layout attributes and, when the context is an AppThemeContextWrapper with a provider,
 * fetch that theme's background and foreground colors. Each layout pass, and each reload, repaints
 * the bar background, title, subtitle and direct children with those colors. reload asks the
 * provider again, so it picks up a changed theme or a context set later through
 * setActivityContext.
 */
package com.galririo.threesixty.ecom.feature.theme.view.toolbar;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppToolbar extends Toolbar implements AppThemeControlBehavior {

    private Context mActivityContext;
    private int foregroundColor;
    private int backgroundColor;
    /**
     * Theme type read from the layout attributes; it stays 0 when the view is built with the
     * one-argument constructor, which skips initThemeType.
     */
    private int themeType;

    /**
     * No attributes, so no theme is looked up here; both colors stay 0 until applyTheme or reload
     * sets them, and onLayout paints with 0 in the meantime.
     */
    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    /**
     * Repaints after every layout so that children the Toolbar adds or replaces later also get the
     * stored colors.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        colorizeToolbar(backgroundColor, foregroundColor);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    /**
     * Returns the activity context if one was set, else the view's own context.
     */
    @Override
    public Context getTargetContext() {
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    /**
     * A null model leaves the previous colors in place, and nothing is repainted here.
     */
    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            backgroundColor = themeModel.getBackgroundColorCode();
            foregroundColor = themeModel.getForegroundColorCode();
        }
    }

    @Override
    public void reload() {
        Context context = getTargetContext();

        if (context instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) context).provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));

                colorizeToolbar(backgroundColor, foregroundColor);
            }
        }
    }

    /**
     * The first argument becomes the bar background and the second tints the title, subtitle,
     * icons and text children; SRC_IN keeps each icon's shape and alpha but replaces its color
     * with textColor.
     */
    public void colorizeToolbar(int toolbarIconsColor, int textColor) {
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        setBackgroundColor(toolbarIconsColor);
        setTitleTextColor(textColor);
        setSubtitleTextColor(textColor);
        // Only direct children are visited; views nested inside a child are not recolored.
        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View v = this.getChildAt(i);
            doColorizing(v, colorFilter, textColor);
        }
    }

    /**
     * Use this method to colorize toolbar icons to the desired target color
     *
     * @param view        toolbar's child view
     * @param color       color filter
     * @param textColor   color for text views
     */
    public void doColorizing(View view, ColorFilter color, int textColor) {
        // ImageButton and ImageView get the same filter, and the two text branches do the same
        // thing, so the branch order does not change the result; other view types are left as they
        // are.
        if (view instanceof ImageButton) {
            ((ImageButton) view).getDrawable().setColorFilter(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).getDrawable().setColorFilter(color);
        } else if (view instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) view).setTextColor(textColor);
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        // mActivityContext is still null while the constructor runs, so this is the view's own
        // context.
        Context targetContext = getTargetContext();

        if (targetContext instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) targetContext).provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }
}
