package com.galririo.threesixty.ecom.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. The order of the hooks is: setUpDagger (onCreate), initUI (once
 * the layout is inflated and bound), initDefaultData (onActivityCreated). The presenter returned
 * by getPresenter follows the fragment's resume, pause and destroy, and the fragment is on the
 * event bus from onStart to onStop when isSubscribeEventBus says so.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Off while BaseActivity pops several fragments at once, so they leave without animation.
     */
    public static boolean ANIMATION_ENABLED = true;

    protected EventBus mEventBus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the view exists, because some initUI implementations use their
        // presenter.
        setUpDagger();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDefaultData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isSubscribeEventBus() && !mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!ANIMATION_ENABLED) {
            // A zero-length animation replaces the transaction's own.
            Animation none = new AlphaAnimation(1F, 1F);
            none.setDuration(0);
            return none;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    protected abstract int getLayoutId();

    protected abstract void setUpDagger();

    protected abstract boolean isSubscribeEventBus();

    protected abstract Presenter getPresenter();

    protected void initUI() {
    }

    protected void initDefaultData() {
    }

    /**
     * Called by the activity when this fragment is on top again after the back stack changed.
     */
    public void doOnBack() {
    }

    /**
     * A fragment that returns true gets the back key through doBackPress instead of the activity.
     */
    public boolean isOverrideBackPress() {
        return false;
    }

    public void doBackPress() {
    }

    /**
     * The activity hands a new business setting to every attached fragment; it goes on to the
     * fragment's presenter.
     */
    public void onUpdateBusinessSetting(BusinessSettingModel businessSettingModel) {
        Presenter presenter = getPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).updateBusinessSettingModel(businessSettingModel);
        }
    }

    /**
     * Get a component for dependency injection by its type. The host activity must implement
     * HasComponent for it.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    /**
     * Null when the fragment is not attached to a BaseActivity.
     */
    protected BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    protected void setTitleBar(String title) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.setActionBarTitle(title);
        }
    }

    protected void setTitleBar(int titleId) {
        setTitleBar(getString(titleId));
    }

    protected void setActionLeftIcon(int iconId) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.setActionLeftIcon(iconId);
        }
    }

    protected void showToastMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The foreground colour of the app theme of the given type, 0 without a theme.
     */
    protected int getTextThemedColor(int themeType) {
        ThemeModel themeModel = getThemeModel(themeType);
        return themeModel != null ? themeModel.getForegroundColorCode() : 0;
    }

    /**
     * The background colour of the app theme of the given type, 0 without a theme.
     */
    protected int getBackgroundThemedColor(int themeType) {
        ThemeModel themeModel = getThemeModel(themeType);
        return themeModel != null ? themeModel.getBackgroundColorCode() : 0;
    }

    /**
     * Closes the keyboard of a fragment that is about to leave the screen.
     */
    protected void finishFragment() {
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    private ThemeModel getThemeModel(int themeType) {
        Context context = getActivity();
        if (context instanceof AppThemeContextWrapper) {
            AppThemeProvider provider = ((AppThemeContextWrapper) context).provideAppThemeProvider();
            if (provider != null) {
                return provider.getThemeByType(themeType);
            }
        }
        return null;
    }
}
