/*
 * Paints a button from the app theme found through its activity. initThemeType reads the layout's
 * theme type, the title bar when none is named, and at once calls reload. reload asks the
 * activity's AppThemeProvider for that type and passes the result to applyTheme. The constructor
 * runs before any setActivityContext call, so a button shown outside the activity's own context
 * must have reload called again after setActivityContext. Enabled state and alpha stay in step
 * through both setEnabled and applyTheme.
 */
package com.galririo.threesixty.ecom.feature.theme.view.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * A button filled with the background colour of its theme type and labelled in its foreground
 * colour; disabled, it is drawn at half strength.
 */
public class AppStateSolidButton extends AppCompatButton implements AppThemeControlBehavior {

    private static final float DISABLED_ALPHA = 0.5F;

    private Context mActivityContext;
    private int themeType;

    public AppStateSolidButton(Context context) {
        super(context);
        initThemeType(context, null);
    }

    public AppStateSolidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateSolidButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    /**
     * A null theme leaves the view as the layout made it.
     */
    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel == null) {
            return;
        }
        // A new one-colour drawable replaces the layout's background on each apply, so any shape
        // or pressed state the layout gave is lost.
        GradientDrawable background = new GradientDrawable();
        background.setColor(themeModel.getBackgroundColorCode());
        setBackground(background);
        setTextColor(themeModel.getForegroundColorCode());
        // Repeats setEnabled's rule so a reload leaves a disabled button at 0.5 and an enabled one
        // at 1.
        setAlpha(isEnabled() ? 1F : DISABLED_ALPHA);
    }

    @Override
    public void reload() {
        AppThemeProvider appThemeProvider = getAppThemeProvider();
        if (appThemeProvider != null) {
            applyTheme(appThemeProvider.getThemeByType(themeType));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Sets the whole view's alpha, background and text together, even when no theme was ever
        // applied.
        setAlpha(enabled ? 1F : DISABLED_ALPHA);
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        // Layout previews have no activity with a theme.
        if (!isInEditMode()) {
            reload();
        }
    }

    private AppThemeProvider getAppThemeProvider() {
        Context context = getTargetContext();
        // Any context that is not itself an AppThemeContextWrapper yields null, and reload then
        // leaves the view as it is.
        return context instanceof AppThemeContextWrapper
                ? ((AppThemeContextWrapper) context).provideAppThemeProvider() : null;
    }
}
