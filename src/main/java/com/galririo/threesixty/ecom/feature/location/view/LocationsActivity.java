/*
 * Hosts a LocationFragment for one module and gives it the module id and whether an up button is
 * shown, then titles the action bar with the module name. onCreate reads the intent extras without
 * a null check, so callers must launch it through getCallingIntent. The fragment is added only on
 * first creation. In landscape, or when the up button is shown, onResume locks the inherited
 * drawer closed, and onClickActionLeft finishes the activity instead of running the base
 * behaviour.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.view.common.LocationFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;

public class LocationsActivity extends BaseActivity implements HasComponent<LocationComponent> {

    /**
     * Built in injectInjector without injecting this activity, and handed out through
     * getComponent.
     */
    private LocationComponent mLocationComponent;
    private String mSelectedModuleId;

    public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName) {
        Intent intent = new Intent(context, LocationsActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        intent.putExtra("MODULE_NAME", moduleName);
        return intent;
    }

    /**
     * Adds the up-button flag; with the three-argument overload the flag is absent, so onCreate's
     * getBoolean yields false.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId,
                                          String moduleName, boolean isShowHomeAsUpButton) {
        Intent intent = new Intent(context, LocationsActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        intent.putExtra("MODULE_NAME", moduleName);
        intent.putExtra("com.melridex.ecom.isShowHomeAsUpButton.key", isShowHomeAsUpButton);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectedModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        // mShowHomeAsUpButton is an inherited field; onResume and onClickActionLeft read it later.
        mShowHomeAsUpButton = getIntent().getExtras()
                .getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would create a second copy.
        if (savedInstanceState == null) {
            LocationFragment locationFragment = new LocationFragment();

            Bundle bundle = new Bundle();
            bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
            bundle.putBoolean("com.melridex.ecom.isShowHomeAsUpButton.key", mShowHomeAsUpButton);

            locationFragment.setArguments(bundle);

            FragmentTransaction fragmentTrans =
                    getSupportFragmentManager().beginTransaction();
            // The enter, exit, pop-enter and pop-exit animations apply to this transaction's add
            // and its later reversal.
            fragmentTrans.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
                    R.anim.pop_exit);
            fragmentTrans.add(R.id.fragment_container, locationFragment,
                    LocationFragment.class.getName());
            commitFragmentTransaction(fragmentTrans);
        }

        // Title comes from MODULE_NAME and is null when that extra is absent.
        setActionBarTitle(getIntent().getExtras().getString("MODULE_NAME"));
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mLocationComponent = DaggerLocationComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up pops the fragment back stack instead of finishing the activity; returning true marks
        // the event as handled.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    @Override
    public LocationComponent getComponent() {
        return mLocationComponent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // drlMain is inherited and may be null, in which case only the action bar part below runs.
        if (drlMain != null) {
            // Landscape always locks the drawer closed; portrait locks it only in up-button mode
            // and unlocks it otherwise; any other orientation value leaves it unchanged.
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    if (mShowHomeAsUpButton) {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    } else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;
            }
        }
        ActionBar actionBarMain = getSupportActionBar();
        if (actionBarMain != null) {
            // When the flag is false, the action bar keeps whatever indicator it already had.
            if (mShowHomeAsUpButton) {
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            }
        }
    }

    @Override
    protected void onClickActionLeft() {
        // In up-button mode the left action closes this activity; otherwise the base class
        // behaviour runs.
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }
}
