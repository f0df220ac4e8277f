/*
 * Hosts the customer enquiry form for one module. The calling intent carries the module id, the
 * module name used as the action bar title, and optionally a flag for showing a back arrow.
 * onCreate adds a CustomerEnquiryFragment with the module id only on first creation.
 * injectInjector builds the Dagger component that the fragment obtains through getComponent, and
 * the toolbar's submit image reaches the fragment through getSubmitView. The back-arrow flag
 * decides the drawer lock in portrait, whether the arrow is shown, and whether the left action
 * finishes the activity.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.CustomerEnquiryComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerCustomerEnquiryComponent;

public class CustomerEnquiryActivity extends BaseActivity implements HasComponent<CustomerEnquiryComponent> {

    private CustomerEnquiryComponent mCustomerEnquiryComponent;
    private String mModuleName;

    @Bind(R.id.imvSubmit)
    ImageView imvSubmit;

    /**
     * Leaves out the back-arrow flag, so onCreate reads it as false: the drawer stays usable in
     * portrait and the left action keeps the base behaviour.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName) {
        Intent callingIntent = new Intent(context, CustomerEnquiryActivity.class);

        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);

        return callingIntent;
    }

    public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName, boolean isShowHomeAsUpButton) {
        Intent callingIntent = new Intent(context, CustomerEnquiryActivity.class);

        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("com.melridex.ecom.isShowHomeAsUpButton.key", isShowHomeAsUpButton);

        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String selectedModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
        mModuleName = extras.getString("MODULE_NAME");
        // mShowHomeAsUpButton is inherited, not declared here; getBoolean returns false when the
        // key is absent.
        mShowHomeAsUpButton = getIntent().getExtras().getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second form in the container.
        if (savedInstanceState == null) {
            CustomerEnquiryFragment customerEnquiryFragment = new CustomerEnquiryFragment();

            Bundle bundle = new Bundle();
            bundle.putString("MODULE_ID_BUNDLE_KEY", selectedModuleId);
            customerEnquiryFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, customerEnquiryFragment,
                    CustomerEnquiryFragment.class.getName());
            commitFragmentTransaction(fragmentTransaction);
        }

        setActionBarTitle(mModuleName);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Until this runs, getComponent returns null; the fragment's setUpDagger injects itself
        // from the component returned there.
        mCustomerEnquiryComponent = DaggerCustomerEnquiryComponent.builder().
                activityModule(getActivityModule()).applicationComponent(getApplicationComponent())
                .build();
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_customer_enquiry_tool_bar;
    }

    @Override
    public CustomerEnquiryComponent getComponent() {
        return mCustomerEnquiryComponent;
    }

    /**
     * The submit image is bound from this activity's views; the fragment takes it, sets its click
     * listener and toggles its enabled state.
     */
    public View getSubmitView() {
        return imvSubmit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (drlMain != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            // Landscape always locks the drawer closed, while portrait locks it only when the back
            // arrow is shown. Any other orientation value leaves the drawer as it was.
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    if (mShowHomeAsUpButton) {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    } else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;
            }
        }
        ActionBar actionBarMain = this.getSupportActionBar();
        if (actionBarMain != null && mShowHomeAsUpButton) {
            actionBarMain.setDisplayHomeAsUpEnabled(true);
            actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    @Override
    protected void onClickActionLeft() {
        // With the back arrow shown, the left action closes this screen instead of running the
        // base class behaviour.
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

}
