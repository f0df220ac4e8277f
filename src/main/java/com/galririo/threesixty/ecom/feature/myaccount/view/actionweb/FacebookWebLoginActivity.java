/*
 * Hosts one FacebookWebLoginFragment that shows a web login page for the URL passed in through
 * getCallingIntent. onCreate reads the URL, hides the up and left toolbar icons, and adds the
 * fragment unless one already exists under its tag. The activity also builds the ActionsComponent
 * that the fragment asks for when it injects itself. Closing, either by the toolbar close button
 * or by the fragment calling onFinishActivity, removes the fragment and finishes the activity.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;

public class FacebookWebLoginActivity extends BaseActivity implements HasComponent<ActionsComponent>{

    private ActionsComponent mActionsComponent;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    public static Intent getCallingIntent(Context context, String baseLoginUrl) {
        Intent callingIntent = new Intent(context, FacebookWebLoginActivity.class);
        callingIntent.putExtra("baseLoginUrl", baseLoginUrl);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Built here but not used to inject the activity itself; it is exposed through
        // getComponent so the hosted fragment can inject from it.
        mActionsComponent = DaggerActionsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_simple_web_toolbar;
    }

    @Override
    public ActionsComponent getComponent() {
        return mActionsComponent;
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick() {
        onFinishActivity();
    }

    /**
     * Also called by FacebookWebLoginFragment after a successful login and when its error dialog
     * is confirmed.
     */
    public void onFinishActivity() {
        callRemoveWebFragment();
        finish();
    }

    private void initDefaultData() {
        // Falls back to an empty URL only when there is no intent; a missing extra still yields
        // null.
        String baseLoginUrl = "";
        if (getIntent() != null) {
            baseLoginUrl = getIntent().getStringExtra("baseLoginUrl");
        }
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        showHideActionLeftIcon(false);
        // After re-creation the fragment manager restores the earlier fragment under the same tag,
        // so adding another would stack a second web view on top.
        if (getWebFm() == null) {
            executeWebFragment(baseLoginUrl);
        }
    }

    private Fragment getWebFm() {
        FragmentManager fm = getSupportFragmentManager();
        // The tag is SimpleWebFragment's class name, the same tag executeWebFragment adds with, so
        // this lookup finds the login fragment.
        return fm.findFragmentByTag(SimpleWebFragment.class.getName());
    }

    private void executeWebFragment(String baseLoginUrl) {
        FacebookWebLoginFragment webFragment = FacebookWebLoginFragment.newInstance(baseLoginUrl);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container,
                webFragment,
                SimpleWebFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    private void callRemoveWebFragment() {
        Fragment fm = getWebFm();
        if (fm != null) {
            getSupportFragmentManager().beginTransaction().remove(fm).commit();
        }
    }
}
