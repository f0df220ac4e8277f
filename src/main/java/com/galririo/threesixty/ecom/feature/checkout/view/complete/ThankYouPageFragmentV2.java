/*
 * Presents the order-complete screen as a full-window, non-cancelable dialog hosted by a
 * BaseActivity. initUI reads the order id, guest flag and display type from the arguments, fills
 * the default texts, registers the fragment with the injected presenter and asks it to check guest
 * checkout. The presenter's replies arrive through the ThankYouView callbacks, which may switch to
 * quote wording or, in back-to-app mode, immediately post a navigation event. Those callbacks read
 * state that initViewDefault sets from the arguments, so that step must run first. Taps and
 * back-to-app redirection are all sent as plain string events on the default EventBus.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ThankYouPageFragmentV2 extends BaseDialogFragment implements ThankYouView {

    @Bind(R.id.boxImage)
    LinearLayout boxImage;

    @Bind(R.id.imgCompanyLogo)
    ImageView imgCompanyLogo;

    /**
     * Selects whether the screen stays shown (IN_APP, 0) or forwards right away once guest status
     * is known (BACK_TO_APP, 1); it stays 0 when the argument is absent.
     */
    private int mDisplayType;
    public static final int IN_APP = 0;
    public static int BACK_TO_APP = 1;

    @Bind(R.id.thankYouPageOrderId)
    TextView mOrderIdText;
    @Bind(R.id.viewOrderDetailButton)
    Button viewOrderDetailButton;
    @Bind(R.id.thankYouTextView)
    TextView thankyouTextView;

    private String mOrderId = "";
    private boolean mIsGuest = false;

    @Inject
    ThankYouPagePresenter mPresenter;

    public static ThankYouPageFragmentV2 newInstance(String orderId, boolean isGuestMode) {
        ThankYouPageFragmentV2 fragment = new ThankYouPageFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putBoolean("guest", isGuestMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The int parameter is stored under displayType and later compared with BACK_TO_APP in
     * processBackToApp.
     */
    public static ThankYouPageFragmentV2 newInstance(String orderId, boolean isGuestMode, int isBackToApp) {
        ThankYouPageFragmentV2 fragment = new ThankYouPageFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putBoolean("guest", isGuestMode);
        bundle.putInt("displayType", isBackToApp);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no guest flag or display type, so initViewDefault falls back to a non-guest, IN_APP
     * screen with the detail button visible.
     */
    public static ThankYouPageFragmentV2 newInstance(String orderId) {
        ThankYouPageFragmentV2 fragment = new ThankYouPageFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_thankyou_page_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus is pulled back to the thank-you text each time the dialog resumes, not just during
        // first setup.
        changeFocus();
    }

    @Override
    protected void initUI() {
        // Back press and outside taps do not close this dialog.
        setCancelable(false);

        mPresenter.setView(this);

        // Must run before checkGuestCheckOut, because renderGuestCheckOut and renderQuoteView read
        // mDisplayType and mOrderId, which this step fills from the arguments.
        initViewDefault();

        // Business settings are passed on only when the host is a ShoppingCartActivity; other
        // hosts leave the presenter without them.
        if (getActivity() != null && getActivity() instanceof ShoppingCartActivity) {
            mPresenter.setGeneralSetting(((ShoppingCartActivity) getActivity()).getBusinessSetting());
        }
        mPresenter.checkGuestCheckOut();

        displayThankYouPageLogo();

        // Uses a sixth of the screen width on every side, e.g. a 1080 px wide screen gives 180 px
        // of padding around the logo.
        int padding = ScreenHelper.getScreenWidth(getActivity()) / 6;
        boxImage.setPadding(padding, padding, padding, padding);

        changeFocus();
    }

    private void changeFocus() {
        thankyouTextView.requestFocus();
        thankyouTextView.requestFocusFromTouch();
        thankyouTextView.setFocusable(true);
    }

    private void displayThankYouPageLogo() {
        // Casts the host to BaseActivity; a null model leaves orderLogo empty, which hides the
        // logo box.
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        String orderLogo = "";
        if (businessSettingModel != null) {
            orderLogo = businessSettingModel.getOrderSuccessLogo();
        }

        // A null or empty URL hides the whole box, not just the image.
        if (orderLogo == null || orderLogo.isEmpty()) {
            boxImage.setVisibility(View.GONE);
        } else {
            UILUtils.displayImageForView(orderLogo, imgCompanyLogo);
        }

    }

    private void initViewDefault() {
        GAUtils.getInstance().trackScreen("Thank you page");

        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderId = bundle.getString("order_id");
            mIsGuest = bundle.getBoolean("guest", false);
            // A missing displayType defaults to IN_APP, so the two-argument and one-argument
            // newInstance never trigger redirection.
            mDisplayType = bundle.getInt("displayType", IN_APP);
        }
        // Lets the dialog window resize its content when the soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setOrderIdText();
        setGuestMode(mIsGuest);
    }

    private void setOrderIdText() {
        // Trace: a label 9 characters long plus the space gives start 10; an id of "123" then
        // gives end 13, and the NORMAL span covers just those three characters. An empty id makes
        // start equal end.
        String orderTitleText = getString(R.string.checkout_complete_label_order_number) + " ";

        SpannableStringBuilder stringOrderBuilder = new SpannableStringBuilder();
        stringOrderBuilder.append(orderTitleText);
        int start = stringOrderBuilder.length();
        stringOrderBuilder.append(mOrderId);
        int end = stringOrderBuilder.length();
        stringOrderBuilder.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mOrderIdText.setText(stringOrderBuilder);
    }

    /**
     * Guests get no order-detail button. renderGuestCheckOut calls this again with the login
     * answer, overriding the value taken from the arguments.
     */
    private void setGuestMode(boolean isGuest) {
        if (isGuest) {
            viewOrderDetailButton.setVisibility(View.GONE);
        } else {
            viewOrderDetailButton.setVisibility(View.VISIBLE);
        }
    }

    private void setQuoteIdText() {
        mOrderIdText.setText(getString(R.string.checkout_label_quote_id, mOrderId));
    }

    @Override
    protected int getDialogAnimation() {
        return R.style.ShoppingCartTheme_Animation;
    }

    @Override
    protected int getDialogStyle() {
        return STYLE_NO_FRAME;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void renderGeneralSettings(BusinessSettingModel businessSettingModel) {
    }

    @Override
    public void renderGuestCheckOut(boolean isUserLoggedIn) {
        // show or hide view order detail button
        boolean isGuest = !isUserLoggedIn;
        setGuestMode(isGuest);

        processBackToApp(isGuest);
    }

    @Override
    public void renderQuoteView(boolean isUserLoggedIn) {
        // Quote replies replace the order wording. Logged-out users lose the detail button,
        // logged-in ones see it relabelled for quotes, and the id line switches to the quote
        // format.
        if (!isUserLoggedIn) {
            //Quote thank page
            viewOrderDetailButton.setVisibility(View.GONE);
        } else {
            viewOrderDetailButton.setVisibility(View.VISIBLE);
            viewOrderDetailButton.setText(getString(R.string.checkout_label_view_quote_details));
        }
        thankyouTextView.setText(getString(R.string.checkout_complete_message_thank_for_shopping));
        setQuoteIdText();
    }

    @OnClick(R.id.viewOrderDetailButton)
    public void onClickViewOrderDetail() {
        EventBus.getDefault().post("goto_order_details");
    }

    @OnClick(R.id.continueShoppingButton)
    public void onClickContinueShipping() {
        // Posted as a bare String like the other taps, so subscribers must match on this exact
        // value.
        EventBus.getDefault().post("goto_finish_shopping_cart");
    }

    private void processBackToApp(boolean isGuest) {
        // Only in BACK_TO_APP mode, and without any tap: guests are sent to the main menu and
        // logged-in users to order details, as soon as guest status is rendered.
        if (mDisplayType == BACK_TO_APP) {
            if (isGuest) {
                EventBus.getDefault().post("goto_main_menu");
            } else {
                EventBus.getDefault().post("goto_order_details");
            }
        }
    }
}
