/*
 * Hosts a MagentoWebFragment that shows a web page for an account task and, when it closes, tells
 * other screens to refresh. initDefaultData reads the page URL, an ActionWeb value and an
 * auto-login flag from the intent, hides the up and left icons, and adds the fragment unless one
 * is already restored under its tag. onFinishActivity, run from the close button, removes the
 * fragment, posts a refresh event chosen by the action, then finishes. The activity also builds
 * the ActionsComponent exposed through getComponent.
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
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;

import org.greenrobot.eventbus.EventBus;

public class MagentoWebActivity extends BaseActivity implements HasComponent<ActionsComponent>{

    private ActionsComponent mActionsComponent;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Read from the intent in initDefaultData and used again in callReload; null when the intent
     * carries no web_action extra.
     */
    ActionWeb action;

    public static Intent getCallingIntent(Context context, String moduleName) {
        Intent callingIntent = new Intent(context, MagentoWebActivity.class);
        callingIntent.putExtra("MODULE_NAME", moduleName);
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

    public void onFinishActivity() {
        // The event is posted before finish so the screen the user returns to can reload its
        // addresses or profile.
        callRemoveWebFragment();
        callReload();
        finish();
    }

    private void initDefaultData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("web_url");
        action = (ActionWeb) intent.getSerializableExtra("web_action");
        // Defaults to false when the extra is absent.
        boolean noSupportAutoLogin =
                intent.getExtras().getBoolean("no_support_auto_login", false);
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        showHideActionLeftIcon(false);
        // A fragment restored after re-creation is reused instead of adding a second one under the
        // same tag.
        if (getWebFm() == null) {
            executeWebFragment(url, noSupportAutoLogin, action);
        }
    }

    private Fragment getWebFm() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag(SimpleWebFragment.class.getName());
    }

    private void executeWebFragment(String url, boolean noSupportAutoLogin, ActionWeb action) {
        MagentoWebFragment webFragment =
                MagentoWebFragment.newInstance(url, noSupportAutoLogin, action);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container,
                webFragment,
                SimpleWebFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    private void callReload() {
        // No action extra was passed (e.g. started via getCallingIntent)
        if (action == null) {
            return;
        }
        // Only address-adding and profile-editing actions trigger a refresh; any other ActionWeb
        // value closes without posting an event.
        switch (action) {
            case ADD_ADDRESS_ACTION:
                EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
                break;
            case EDIT_PROFILE_ACTION:
                EventBus.getDefault().post(LoginEvent.RELOAD_USER_PROFILE);
                break;
            default:
                break;
        }
    }

    private void callRemoveWebFragment() {
        Fragment fm = getWebFm();
        if (fm != null) {
            getSupportFragmentManager().beginTransaction().remove(fm).commit();
        }
    }
}
