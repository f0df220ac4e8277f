/*
 * Base dialog fragment that maps the Android lifecycle onto subclass hooks in a fixed order.
 * onCreate applies style and theme, then runs setUpDagger. onCreateView inflates getLayoutId,
 * binds views with ButterKnife, then runs initUI. onActivityCreated then runs initData. An
 * optional Presenter set through setLifeCyclePresenter is resumed, paused and destroyed along with
 * the fragment. onDestroy also leaves the default EventBus if registered and hides the keyboard.
 * The helpers show toasts and alerts and fetch a dependency-injection component from the host
 * activity.
 */
package com.galririo.threesixty.ecom.base.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Returned by getDialogStyle as the style argument to setStyle; 0 is the value of
     * DialogFragment.STYLE_NORMAL.
     */
    protected static final int NORMAL_ANIMATION = 0;
    /**
     * Only ever set through setContext, so it stays null unless a caller sets it.
     */
    protected Context mContext;
    /**
     * Filled in onAttach by a cast, so the host activity must be a FragmentActivity.
     */
    protected FragmentActivity mActivity;
    /**
     * Shared default bus; subclasses may register on it, and onDestroy unregisters only if
     * registration happened.
     */
    protected EventBus mEventBus = EventBus.getDefault();

    /**
     * Optional; while null, the resume, pause and destroy forwarding is skipped.
     */
    private Presenter mBasePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate rather
        // than a later callback.
        setStyle(getDialogStyle(), getDialogTheme());
        // Injection runs here, before initUI and initData, so injected fields are ready for both.
        setUpDagger();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        if (getDialog() == null || getDialog().getWindow() == null)
            return;

        // A subclass that returns 0 keeps the window's default animations.
        if (getDialogAnimation() != 0) {
            getDialog().getWindow().setWindowAnimations(getDialogAnimation());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (getActivity() != null) {
            // Inflates with the activity's context instead of the supplied inflater, so the layout
            // resolves against the activity's theme; the supplied inflater is only the fallback
            // when no activity is attached.
            LayoutInflater newInflater = LayoutInflater.from(getActivity());
            view = newInflater.inflate(getLayoutId(), container, false);
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding comes before initUI so bound view fields are non-null inside it.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBasePresenter != null) {
            mBasePresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBasePresenter != null) {
            mBasePresenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down first, then bus unregistration and keyboard hiding run before
        // super.onDestroy.
        if (mBasePresenter != null) {
            mBasePresenter.destroy();
        }

        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }

        KeyboardUtils.hideKeyboard(getActivity());
        super.onDestroy();
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Layout resource inflated in onCreateView; every subclass must supply one.
     */
    protected abstract int getLayoutId();

    protected void setUpDagger() {

    }

    protected void initUI() {

    }

    protected void initData() {

    }

    /**
     * A presenter set after onResume misses that first resume call but still gets later pause and
     * destroy calls.
     */
    protected void setLifeCyclePresenter(Presenter presenter) {
        this.mBasePresenter = presenter;
    }

    /**
     * Dereferences getDialog() and its window with no null check, unlike onStart, so it needs an
     * existing dialog whose content is not yet set.
     */
    protected void requestFeatureNoTitle() {
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    protected int getDialogAnimation() {
        return R.style.Dialog_Animation;
    }

    protected int getDialogStyle() {
        return NORMAL_ANIMATION;
    }

    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth;
    }

    /**
     * Get a component for dependency injection by its type.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // The host activity is cast to HasComponent, so a host that does not implement it throws
        // ClassCastException; componentType.cast then checks the returned component.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected AlertDialog.Builder createAlertDialog(String message) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // The single button sits in the negative slot, carries the platform OK label and just
        // dismisses.
        alertDialog.setMessage(message).setNegativeButton(getString(android.R.string.ok), (dialog, id) -> {
            dialog.dismiss();
        }).create();
        // The builder is returned rather than a dialog, so callers can add more before creating
        // and showing.
        return alertDialog;
    }

    protected void showAlertMessage(String message) {
        // Each call builds and shows a fresh dialog from a new builder.
        Dialog dialog = createAlertDialog(message).create();
        dialog.show();
    }
}
