package com.galririo.threesixty.ecom.feature.theme;

import android.content.Context;

import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * A view that paints itself with one type of the app theme. BaseActivity calls reload on every
 * such view of its window when the business setting (and with it the theme) is reloaded.
 */
public interface AppThemeControlBehavior {

    /**
     * For a view whose own context is not the activity (a dialog, a popup), the activity to take
     * the theme from.
     */
    void setActivityContext(Context context);

    /**
     * The activity context when one was set, otherwise the view's own context.
     */
    Context getTargetContext();

    void applyTheme(ThemeModel themeModel);

    /**
     * Reads the theme again from the target context and repaints.
     */
    void reload();
}
