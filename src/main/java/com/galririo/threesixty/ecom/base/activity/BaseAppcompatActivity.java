package com.galririo.threesixty.ecom.base.activity;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

/**
 * Base of every activity: the way to the application component, the activity module for the
 * activity's own component, and fragment transactions that are dropped once the activity is
 * finishing.
 */
public abstract class BaseAppcompatActivity extends AppCompatActivity {

    /**
     * The application component built by GalriRioApplication.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((GalriRioApplication) getApplication()).getApplicationComponent();
    }

    /**
     * A module that supplies this activity to the component it builds.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    public void commitFragmentTransaction(FragmentTransaction transaction) {
        if (!isFinishing()) {
            transaction.commit();
        }
    }

    /**
     * For transactions that may come after onSaveInstanceState, where commit() would throw.
     */
    public void commitAllowingStateLossFragmentTransaction(FragmentTransaction transaction) {
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }
}
