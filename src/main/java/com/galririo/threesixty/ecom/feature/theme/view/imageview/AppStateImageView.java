/*
 * An image view tinted like AppImageView that also dims when disabled. initThemeType reads the
 * theme type, the title bar by default, and reloads from the target context's AppThemeProvider.
 * After setActivityContext, reload must be called again to use the new context. The image alpha
 * follows the enabled state through setEnabled even with no theme, and applyTheme sets it again on
 * each reload.
 */
package com.galririo.threesixty.ecom.feature.theme.view.imageview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * An icon button tinted with the foreground colour of its theme type; disabled, it is drawn at
 * half strength.
 */
public class AppStateImageView extends AppCompatImageView implements AppThemeControlBehavior {

    private static final int ENABLED_ALPHA = 255;
    /**
     * Image alpha runs from 0 to 255, so 128 draws the image at about half strength.
     */
    private static final int DISABLED_ALPHA = 128;

    private Context mActivityContext;
    private int themeType;

    public AppStateImageView(Context context) {
        super(context);
        initThemeType(context, null);
    }

    public AppStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        setColorFilter(themeModel.getForegroundColorCode(), PorterDuff.Mode.SRC_IN);
        // setImageAlpha affects only the drawable, not the view's background, unlike the view-wide
        // setAlpha of AppStateSolidButton.
        setImageAlpha(isEnabled() ? ENABLED_ALPHA : DISABLED_ALPHA);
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
        // Keeps dimming in step with the state when no theme is ever applied, e.g.
        // setEnabled(false) gives 128 at once.
        setImageAlpha(enabled ? ENABLED_ALPHA : DISABLED_ALPHA);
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
        // Any other context yields null, and reload then changes neither tint nor alpha.
        return context instanceof AppThemeContextWrapper
                ? ((AppThemeContextWrapper) context).provideAppThemeProvider() : null;
    }
}
