package com.galririo.threesixty.ecom.feature.theme.view.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * A text view in the foreground colour of its theme type. The theme's foreground is for text on
 * the theme's background (the title bar): a text view whose layout names no theme type keeps its
 * layout's colours.
 */
public class AppTextView extends AppCompatTextView implements AppThemeControlBehavior {

    private Context mActivityContext;
    private int themeType;

    public AppTextView(Context context) {
        super(context);
        initThemeType(context, null);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        setTextColor(themeModel.getForegroundColorCode());
    }

    @Override
    public void reload() {
        AppThemeProvider appThemeProvider = getAppThemeProvider();
        if (appThemeProvider != null) {
            applyTheme(appThemeProvider.getThemeByType(themeType));
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs, StyleHelper.NO_THEME_TYPE);
        // Layout previews have no activity with a theme.
        if (!isInEditMode()) {
            reload();
        }
    }

    private AppThemeProvider getAppThemeProvider() {
        Context context = getTargetContext();
        return context instanceof AppThemeContextWrapper
                ? ((AppThemeContextWrapper) context).provideAppThemeProvider() : null;
    }
}
