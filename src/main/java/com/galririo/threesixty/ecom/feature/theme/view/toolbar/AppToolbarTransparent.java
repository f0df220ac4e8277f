/*
 * Toolbar that shows a fully transparent background by default and switches to the theme's
 * background color when transparency is turned off; title, subtitle and direct children always
 * take the theme's foreground color. The constructors taking attributes read both the theme type
 * and the transparency switch from the layout attributes. They then load the theme colors when the
 * context is an AppThemeContextWrapper with a provider. Each layout pass and each reload repaints
 * with the stored colors.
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

public class AppToolbarTransparent extends Toolbar implements AppThemeControlBehavior {

    private Context mActivityContext;
    private int foregroundColor;
    private int backgroundColor;
    /**
     * Default for the one-argument constructor; the attribute constructors overwrite it in
     * initThemeType, which runs after this initializer.
     */
    private boolean isEnableTransparent = true;
    private int themeType;

    public AppToolbarTransparent(Context context) {
        super(context);
    }

    public AppToolbarTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppToolbarTransparent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Repaints on every layout pass, so the stored colors and the current transparency switch
        // reach children the Toolbar adds later.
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
            foregroundColor = themeModel.getForegroundColorCode();
            backgroundColor = themeModel.getBackgroundColorCode();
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
     * The first argument is used only when transparency is off; while it is on, the background is
     * Color.TRANSPARENT whatever the theme says.
     */
    public void colorizeToolbar(int transparentColor, int textColor) {
        // SRC_IN recolors each icon to textColor while keeping its shape and alpha.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        if (isEnableTransparent) {
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            setBackgroundColor(transparentColor);
        }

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
        // ImageButton is an ImageView and AutoCompleteTextView is a TextView, and each pair gets
        // the same treatment, so the branch order does not change the result.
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

    /**
     * Stores the flag and repaints through reload. If the target context is not an
     * AppThemeContextWrapper or has no provider, reload does nothing and the change shows on the
     * next layout pass.
     */
    public void setEnableTransparent(boolean enableTransparent) {
        this.isEnableTransparent = enableTransparent;
        reload();
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        // applyTheme touches only the colors, so the flag read here stands until
        // setEnableTransparent changes it.
        isEnableTransparent = StyleHelper.isEnableBackgroundFromStylable(context, attrs);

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
