package com.galririo.threesixty.ecom.feature.theme;

/**
 * A context (an activity) that hands the app theme to the themed views inflated in it.
 */
public interface AppThemeContextWrapper {

    AppThemeProvider provideAppThemeProvider();
}
