/*
 * Hosts a home screen that shows one module. It reads a module id and an up-button flag from the
 * launching intent and asks an injected presenter to load that module. When the presenter calls
 * back with a model, it adds either a slide-show fragment or a background fragment to the
 * container. The id and the model reach that fragment through one shared arguments bundle. In
 * onResume, the drawer lock and the back arrow follow the screen orientation and the flag.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerHomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

import javax.inject.Inject;

/**
 * Home screen activity. This is the activity's entry point for the home screen module
 */
@Deprecated
public class HomeModuleActivity
        extends BaseActivity
        implements HasComponent<HomeScreenComponent>, HomeScreenView {

    /**
     * Key for the module id, used both as an intent extra and inside the fragment arguments
     * bundle.
     */
    private static final String MODULE_ID_BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    /**
     * When this extra is absent, getBoolean returns false. So the one-argument getCallingIntent
     * leaves the back arrow off and keeps the drawer unlocked in portrait.
     */
    private static final String KEY_SHOW_HOME_AS_UP_BUTTON = "com.melridex.ecom.isShowHomeAsUpButton.key";

    @Inject
    HomeActivityPresenter mPresenter;

    private String mSelectedModuleId;

    /**
     * Shared arguments for whichever fragment renderModuleData adds. assignModuleId creates it in
     * onCreate, so renderModuleData depends on onCreate having run first.
     */
    Bundle bundle;

    /**
     * Built in injectInjector and returned by getComponent, so the fragments can share this graph.
     */
    private HomeScreenComponent mHomeScreenComponent;

    public static Intent getCallingIntent(Context context, String actionModuleId) {
        final Intent callingIntent = new Intent(context, HomeModuleActivity.class);
        callingIntent.putExtra(MODULE_ID_BUNDLE_KEY, actionModuleId);
        return callingIntent;
    }

    /**
     * Same as the other variant, but also stores the flag that turns on the back arrow and the
     * drawer lock.
     */
    public static Intent getCallingIntent(Context context,
                                          String actionModuleId, boolean isShowHomeAsUpButton) {
        final Intent callingIntent = new Intent(context, HomeModuleActivity.class);
        callingIntent.putExtra(MODULE_ID_BUNDLE_KEY, actionModuleId);
        callingIntent.putExtra(KEY_SHOW_HOME_AS_UP_BUTTON, isShowHomeAsUpButton);
        return callingIntent;
    }



    /*
     * Lifecycle Methods
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectedModuleId = getIntent().getExtras().getString(MODULE_ID_BUNDLE_KEY);
        mShowHomeAsUpButton = getIntent().getExtras().getBoolean(KEY_SHOW_HOME_AS_UP_BUTTON);

        // Must run before any presenter callback reaches renderModuleData, because that method
        // writes into bundle.
        assignModuleId();
        mPresenter.setView(this);
        // mPresenter is used right after super.onCreate, so injection must have happened by then.
        // Fragments restored on recreation already carry the model, so only load when none is present.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            mPresenter.loadModule(mSelectedModuleId);
        }

        setActionBarTitle(R.string.home_screen_title);
    }

    /*
     * View overriding methods
     */
    @Override
    public HomeScreenComponent getComponent() {
        return mHomeScreenComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        //initialize component
        mHomeScreenComponent = DaggerHomeScreenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        // Fills the @Inject fields such as mPresenter. Without this call, setView in onCreate
        // would fail on a null presenter.
        mHomeScreenComponent.inject(this);
    }

    /**
     * Start and initialize the slide show mode for the home screen.
     */
    private void setupSlideShowMode() {
        final SlideShowModeHomeFragment slideShowModeHomeFragment = new SlideShowModeHomeFragment();
        // The arguments hold the module id and, once renderModuleData has run, the model under
        // HOME_MODULE.
        slideShowModeHomeFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added with its class name as the tag, so it can be found again by that
        // tag.
        fragmentTransaction.add(R.id.fragment_container,
                slideShowModeHomeFragment, SlideShowModeHomeFragment.class.getName());

        commitFragmentTransaction(fragmentTransaction);
        setActionBarTitle(R.string.home_screen_title);
    }

    /**
     * Create and initialize the background mode for the home screen.
     */
    private void setupBackgroundMode() {
        mSelectedModuleId = getIntent().getExtras().getString(MODULE_ID_BUNDLE_KEY);

        final BackgroundModeHomeFragment backgroundModeHome = new BackgroundModeHomeFragment();
        backgroundModeHome.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                backgroundModeHome, BackgroundModeHomeFragment.class.getName());

        commitFragmentTransaction(fragmentTransaction);
        setActionBarTitle(R.string.home_screen_title);
    }

    private void assignModuleId() {
        mSelectedModuleId = getIntent().getExtras().getString(MODULE_ID_BUNDLE_KEY);
        bundle = new Bundle();
        bundle.putString(MODULE_ID_BUNDLE_KEY, mSelectedModuleId);
    }

    @Override
    public void renderModuleData(HomeScreenModel homeScreenModel) {
        // The model goes into the bundle before a mode is chosen, so either fragment gets it in
        // its arguments.
        bundle.putSerializable("HOME_MODULE", homeScreenModel);

        // The slide-show check comes first, so a model that reports both modes gets the slide
        // show. A model that reports neither mode adds no fragment and leaves the container empty.
        if (homeScreenModel.isSlideShowBased()) {
            setupSlideShowMode();
        } else if (homeScreenModel.isBackgroundBased()) {
            setupBackgroundMode();
        }
    }

    /**
     * Lets a caller replace the fixed home title with a module name.
     */
    public void setViewTitle(String moduleName) {
        setActionBarTitle(moduleName);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Lock the drawer in landscape, or in portrait when the Home Up button is shown
        if (drlMain != null) {
            // For example, portrait with the flag true locks the drawer closed and disables it.
            // Portrait with the flag false unlocks it. Landscape locks it closed whatever the flag
            // is. Any other orientation value leaves the drawer as it was.
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // in portrait
                    if (mShowHomeAsUpButton) {
                        // Lock drawer to close
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    } else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // in landscape
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;
            }
        }

        ActionBar actionBarMain = getSupportActionBar();
        // The back arrow is set only when the flag is true; otherwise the action bar keeps what
        // the base activity set.
        if (actionBarMain != null && mShowHomeAsUpButton) {
            actionBarMain.setDisplayHomeAsUpEnabled(true);
            actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    @Override
    protected void onClickActionLeft() {
        // With the flag set, the left action closes this screen and returns to the caller, instead
        // of the base behaviour.
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }
}
