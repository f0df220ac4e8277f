/*
 * Toolbar whose background opacity follows scrolling between two theme-defined transparency
 * levels, where level 0 is solid and 1 is fully transparent. applyTheme turns the theme's flags
 * and levels into a start level for the top of the content and an end level for when it is
 * scrolled down, then resets the current level to start. adjustBackgroundOnScroll and the top and
 * bottom snap methods move the current level and repaint. colorizeToolbar converts that level to
 * an opacity and scales the background color's alpha, while title, subtitle and direct children
 * take the foreground color unchanged.
 */
package com.galririo.threesixty.ecom.feature.theme.view.toolbar;

import android.content.Context;
import android.graphics.Color;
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

public class AppToolbarAlpha extends Toolbar implements AppThemeControlBehavior {

    private Context mActivityContext;
    /**
     * Transparency level now shown; once a theme is applied it lies between startTransparent and
     * endTransparent.
     */
    private float currentTransparent;
    private float startTransparent;
    private float endTransparent;
    private int foregroundColor;
    private int backgroundColor;
    private boolean transparent;
    private boolean scrollDownTransparent;
    private float transparentLevel;
    private float scrollDownTransparentLevel;
    private int themeType;
    private final float SOLID = 0.0f;
    private final float TRANSPARENT = 1.0f;
    private final float SEMI_TRANSPARENT = 0.5f;

    public AppToolbarAlpha(Context context) {
        super(context);
    }

    public AppToolbarAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppToolbarAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Repaints with the current level on each layout pass, so a layout does not undo the
        // scroll-driven opacity.
        colorizeToolbar(backgroundColor, foregroundColor);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            backgroundColor = themeModel.getBackgroundColorCode();
            foregroundColor = themeModel.getForegroundColorCode();

            transparent = themeModel.isTransparent();
            scrollDownTransparent = themeModel.isScrollDownTransparent();
            transparentLevel = themeModel.getTransparentLevel();
            scrollDownTransparentLevel = themeModel.getScrollDownTransparentLevel();

            // A flag that is off forces level 0, so with both flags off start equals end and
            // scrolling leaves the bar solid.
            if (transparent) {
                setStartTransparent(transparentLevel);
            } else {
                setStartTransparent(SOLID);
            }

            if (scrollDownTransparent) {
                setEndTransparent(scrollDownTransparentLevel);
            } else {
                setEndTransparent(SOLID);
            }

            // Resets to the top-of-scroll state, so a reload after scrolling shows the start level
            // until the next scroll call.
            currentTransparent = startTransparent;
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

    public void colorizeToolbar(int toolbarIconsColor, int textColor) {
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        // Only the background uses the level. For example, a theme background of 0xFF336699 with
        // level 0.25 gives opacity 0.75 and alpha round(255 × 0.75) = 191.
        setBackgroundColor(getColorWithTransparent(toolbarIconsColor,
                getAlpha(currentTransparent)));
        setTitleTextColor(textColor);
        setSubtitleTextColor(textColor);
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
     * @param colorFilter color filter
     * @param textColor   color for text views
     */
    public void doColorizing(View view, ColorFilter colorFilter, int textColor) {
        if (view instanceof ImageButton) {
            ((ImageButton) view).getDrawable().setColorFilter(colorFilter);
        } else if (view instanceof ImageView) {
            ((ImageView) view).getDrawable().setColorFilter(colorFilter);
        } else if (view instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) view).setTextColor(textColor);
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        Context targetContext = getTargetContext();

        if (targetContext instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) targetContext).provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }

    public void setStartTransparent(float startTransparent) {
        this.startTransparent = startTransparent;
    }

    public void setEndTransparent(float endTransparent) {
        this.endTransparent = endTransparent;
    }

    /**
     * Get a color by modifying its opacity level
     *
     * @param color   default color
     * @param opacity opacity value in range 0 to 1
     * @return the color with its alpha scaled by the opacity
     */
    private int getColorWithTransparent(int color, float opacity) {
        // Scales the color's own alpha rather than replacing it, so a theme color that is already
        // half transparent stays at most half opaque.
        int alpha = Math.round(Color.alpha(color) * opacity);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Opacity level for a transparent level<p>
     * 0 is solid <p>
     * 1 is fully transparent
     *
     * @param level Transparent level in float
     * @return opacity in range 0 to 1
     */
    private float getAlpha(float level) {
        // The endpoints are handled explicitly, and any other level gives 1 - level; for example,
        // 0.3 gives 0.7. Exact float equality is used, so only exactly 0 and exactly 1 take the
        // first two branches.
        if (level == SOLID) {
            return 1.0f;
        } else if (level == TRANSPARENT) {
            return 0.0f;
        } else {
            return 1 - level;
        }
    }

    /**
     * Snaps to the start level, for when the content is back at the top.
     */
    public void adjustBackgroundOnTopScroll() {
        currentTransparent = startTransparent;
        colorizeToolbar(backgroundColor, foregroundColor);
    }

    public void adjustBackgroundOnBottomScroll() {
        currentTransparent = endTransparent;
        colorizeToolbar(backgroundColor, foregroundColor);
    }

    /**
     * Adjust background alpha when scrolling based on startTransparent and endTransparent
     *
     * @param y    scrolled Y position
     * @param maxY scrollable Y position
     */
    public void adjustBackgroundOnScroll(int y, int maxY) {

        // Equal levels mean there is no fade, which includes the case where both flags are off,
        // and the bar is not repainted. maxY is used as a float divisor below and must be positive
        // for a finite level.
        if (startTransparent == endTransparent) {
            return;
        }

        if (startTransparent > endTransparent) {
            // The level falls linearly from start toward 0 over maxY and is clamped at end, so it
            // reaches end before maxY. For example, with start 0.8, end 0.2 and maxY 400, y 100
            // gives 0.6, and from about y 300 on it stays at 0.2.
            currentTransparent = startTransparent - ((y * startTransparent) / maxY);
            if (currentTransparent < endTransparent) {
                currentTransparent = endTransparent;
            }
        } else if (startTransparent < endTransparent) {
            // The level rises linearly from 0 to end over maxY and is clamped into [start, end].
            // For example, with start 0.2, end 0.8 and maxY 400, y 50 gives 0.1, raised to 0.2; y
            // 200 gives 0.4; y 500 gives 1.0, capped at 0.8.
            currentTransparent = (y * endTransparent) / maxY;
            if (currentTransparent >= endTransparent) {
                currentTransparent = endTransparent;
            } else if (currentTransparent < startTransparent) {
                currentTransparent = startTransparent;
            }
        }

        colorizeToolbar(backgroundColor, foregroundColor);
    }
}
