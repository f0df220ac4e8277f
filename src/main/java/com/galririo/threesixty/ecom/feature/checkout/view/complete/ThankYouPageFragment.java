/*
 * Shows the order-complete screen as a plain fragment. It reads the order id from its arguments,
 * hands itself and the host's business setting to the injected presenter, then asks the presenter
 * to check guest checkout. Replies come back through the ThankYouView callbacks:
 * renderGeneralSettings picks quote or order wording, and renderGuestCheckOut shows or hides the
 * order-detail button. Button taps are turned into plain string events on the default EventBus
 * rather than direct navigation.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ThankYouPageFragment extends BaseFragment implements ThankYouView {

    @Bind(R.id.thankYouPageOrderId)
    TextView mOrderIdText;
    @Bind(R.id.viewOrderDetailButton)
    Button viewOrderDetailButton;
    @Bind(R.id.thankYouTextView)
    TextView thankyouTextView;

    private String mOrderId = "";

    @Inject
    ThankYouPagePresenter mPresenter;

    /**
     * Packs the order id and guest flag into the arguments bundle so they survive fragment
     * re-creation; only order_id is read back here, in initDefaultData.
     */
    public static ThankYouPageFragment newInstance(String orderId, boolean isGuestMode) {
        ThankYouPageFragment fragment = new ThankYouPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putBoolean("guest", isGuestMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_thankyou_page;
    }

    @Override
    protected void setUpDagger() {
        getComponent(CheckoutComponent.class).inject(this);
    }

    /**
     * False because this screen only posts events and never needs to receive them.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {}

    @Override
    protected void initDefaultData() {
        // The view and settings are handed to the presenter before checkGuestCheckOut, so it holds
        // both when that check runs. mOrderId is also set here, before any render callback formats
        // it.
        mPresenter.setView(this);

        Bundle bundle = getArguments();
        // With no arguments, mOrderId keeps its empty-string default and the id texts show no id.
        if (bundle != null) {
            mOrderId = bundle.getString("order_id");
        }
        if (getBaseActivity() != null) {
            mPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }
        mPresenter.checkGuestCheckOut();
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
        // A null model leaves all texts as the layout defines them.
        if (businessSettingModel != null) {

            if (businessSettingModel.isQuoteRequest()) {
                //Quote thank page
                setTitleBar(getString(R.string.checkout_label_quote_title));
                viewOrderDetailButton.setText(getString(R.string.checkout_label_view_quote_details));
                thankyouTextView.setText(getString(R.string.checkout_message_thank_for_quote_request));
                // The quote id goes in through a format argument, while the order branch below
                // appends the id straight after the label with no separator, e.g. a label "Order
                // #" and id "42" give "Order #42".
                mOrderIdText.setText(getString(R.string.checkout_label_quote_id, mOrderId));

            } else {
                //normal order
                setTitleBar(getString(R.string.checkout_label_thank_you_page_title));
                String orderIdText = getString(R.string.checkout_complete_label_order_number) + mOrderId;
                mOrderIdText.setText(orderIdText);
            }
        }
    }

    @Override
    public void renderGuestCheckOut(boolean isUserLoggedIn) {
        // show or hide view order detail button
        if (isUserLoggedIn) {
            viewOrderDetailButton.setVisibility(View.VISIBLE);
        } else {
            viewOrderDetailButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderQuoteView(boolean isUserLoggedIn) {

    }

    @OnClick(R.id.backToMainMenuButton)
    public void onClickBackToMainMenu() {
        // Each tap posts a bare String, so an EventBus subscriber taking a String receives it and
        // must compare the value to act.
        EventBus.getDefault().post("goto_main_menu");
    }

    @OnClick(R.id.viewOrderDetailButton)
    public void onClickViewOrderDetail() {
        EventBus.getDefault().post("goto_order_details");
    }

    @OnClick(R.id.continueShoppingButton)
    public void onClickContinueShipping() {
        EventBus.getDefault().post("goto_continue_shopping");
    }
}
