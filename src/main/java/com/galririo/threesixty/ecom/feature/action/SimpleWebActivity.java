/*
 * Shows a web link, either by handing it to an installed app or by hosting a SimpleWebFragment in
 * its container. The caller builds the launch intent with one of the getCallingIntent overloads,
 * and onCreate reads those extras through initDefaultData. In action-module mode some links go to
 * an external app and the activity finishes at once. Other links, and every link outside that
 * mode, are shown in the fragment. The activity builds the ActionsComponent that the fragment
 * injects itself from, and its close button removes the fragment before finishing.
 */
package com.galririo.threesixty.ecom.feature.action;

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
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.AndroidHelper;

public class SimpleWebActivity extends BaseActivity implements HasComponent<ActionsComponent> {

    /**
     * Stays null until injectInjector builds it, so getComponent returns null before that.
     */
    private ActionsComponent mActionsComponent;
    @Bind(R.id.tvTitle) TextView tvTitle;
    /**
     * Read from the launch extras. When it is non-null and this activity is the task root, closing
     * opens this menu item.
     */
    MenuItemModel mSecondMenuItemModel;

    /**
     * Sets only the URL, so initDefaultData falls back to false for both no_support_auto_login and
     * is_action_module.
     */
    public static Intent getCallingIntent(Context context, String webLink) {
        Intent callingIntent = new Intent(context, SimpleWebActivity.class);
        callingIntent.putExtra("web_url", webLink);
        return callingIntent;
    }

    public static Intent getCallingIntent(Context context, String webLink, boolean noSupportAutoLogin) {
        Intent callingIntent = new Intent(context, SimpleWebActivity.class);
        callingIntent.putExtra("web_url", webLink);
        callingIntent.putExtra("no_support_auto_login", noSupportAutoLogin);
        return callingIntent;
    }

    /**
     * The only overload that sets the module name and action-module mode. The module name later
     * overrides the page title in the fragment.
     */
    public static Intent getCallingIntent(Context context, String moduleName, String webLink, boolean isActionModule, boolean noSupportAutoLogin) {
        Intent callingIntent = new Intent(context, SimpleWebActivity.class);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("web_url", webLink);
        callingIntent.putExtra("is_action_module", isActionModule);
        callingIntent.putExtra("no_support_auto_login", noSupportAutoLogin);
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
        // Combines the application component with this activity's module. The hosted fragment uses
        // the result through getComponent to get its presenter.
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

    @OnClick(R.id.btn_toolbar_close)
    public void onCloseClick() {
        callRemoveWebFragment();
        finish();

        // Finishing the task's root activity would leave the task empty, so the supplied menu item
        // is opened in its place.
        if (isTaskRoot() && mSecondMenuItemModel != null) {
            mNavigator.navigate(this, mSecondMenuItemModel, Navigator.AnimationType.NEXT);
        }
    }

    private void initDefaultData() {

        Intent intent = getIntent();
        String url = intent.getStringExtra("web_url");
        String moduleName = intent.getExtras().getString("MODULE_NAME");
        boolean noSupportAutoLogin = intent.getExtras().getBoolean("no_support_auto_login", false);
        // This is null unless the launcher put a serializable value under this key.
        mSecondMenuItemModel = (MenuItemModel) intent.getExtras().getSerializable("second_menu_item_model");

        mActionBarMain.setDisplayHomeAsUpEnabled(false);

        if (isActionModule()) {
            if (!url.startsWith("http")) {
                url = String.format("%s://%s", "http", url);
            }
            boolean isFacebookInstalled = AndroidHelper.isAppInstalled(this, "com.facebook.katana");
            boolean isTwitterInstalled = AndroidHelper.isAppInstalled(this, "com.twitter.android");
            boolean isInstagramInstalled = AndroidHelper.isAppInstalled(this, "com.instagram.android");
            // Open links in the native social apps when they are installed
            if (isTwitterInstalled && url.contains("twitter.com")) {
                mNavigator.executeAction(this, 2, url);
                finish();

            } else if (isFacebookInstalled && url.contains("facebook.com")) {
                mNavigator.executeAction(this, 1, url);
                finish();

            } else if (isInstagramInstalled && url.contains("instagram.com")) {
                mNavigator.executeAction(this, 7, url);
                finish();
            } else if (url.contains("youtube.com")) {
                mNavigator.executeAction(this, 6, url);
                finish();
            } else {
                executeWebFragment(url, moduleName, noSupportAutoLogin);
                // A link that stays in the web view gets a back-arrow left icon in action mode.
                setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
            }
        } else {
            showHideActionLeftIcon(false);
            executeWebFragment(url, moduleName, noSupportAutoLogin);
        }
    }

    private Fragment getWebFm() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag(SimpleWebFragment.class.getName());
    }

    private boolean isActionModule() {
        return getIntent().getBooleanExtra("is_action_module", false);
    }

    private void executeWebFragment(String url, String moduleName, boolean noSupportAutoLogin) {
        // After the activity is recreated, the fragment manager has already restored the fragment
        // under this tag. Adding it again would stack a second web view.
        if (getWebFm() != null) {
            return;
        }
        SimpleWebFragment webFragment = SimpleWebFragment.newInstance(url, moduleName, noSupportAutoLogin);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, webFragment, SimpleWebFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    private void callRemoveWebFragment() {
        Fragment fm = getWebFm();
        if (fm != null) {
            // The fragment is found by the same class-name tag it was added under. If it is
            // absent, nothing happens.
            getSupportFragmentManager().beginTransaction().remove(fm).commit();
        }
    }
}
