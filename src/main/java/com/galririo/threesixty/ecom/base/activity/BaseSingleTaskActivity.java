package com.galririo.threesixty.ecom.base.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import javax.inject.Inject;

/**
 * Base of the activities that run as a single task of their own, outside the menu and drawer of
 * BaseActivity. They get only the app theme injected; the component is theirs to build in
 * injectInjector.
 */
public abstract class BaseSingleTaskActivity extends BaseAppcompatActivity
        implements AppThemeContextWrapper {

    @Inject
    protected AppThemeProvider mAppThemeProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be loaded before the layout is inflated, so themed views find it.
        injectInjector();
        mAppThemeProvider.initThemeData();
        setContentView(getActivityLayout());
        ButterKnife.bind(this);
    }

    @Override
    public AppThemeProvider provideAppThemeProvider() {
        return mAppThemeProvider;
    }

    /**
     * The business setting shared through the application, null until a screen has loaded it.
     */
    public BusinessSettingModel getBusinessSetting() {
        return getApplication() instanceof GalriRioApplication
                ? ((GalriRioApplication) getApplication()).getBusinessSettingModel() : null;
    }

    protected abstract int getActivityLayout();

    protected abstract void injectInjector();
}
