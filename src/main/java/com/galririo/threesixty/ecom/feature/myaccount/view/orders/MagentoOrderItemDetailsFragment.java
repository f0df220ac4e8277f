/*
 * Shows one ordered product and lets the user share its link. newInstance stores the product in
 * the arguments. initDefaultData reads it back, hands it to the presenter and fills the title,
 * name, quantity, prices and option list. A NavigationEvent of OPEN_SHARE asks the presenter for
 * the product URL; shareSocial or showErrorShareView then shows the link or the failure. A back
 * press from the ordered-product view points the back target at the order details screen again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderItemDetailView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsOptionView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MagentoOrderItemDetailsFragment extends BaseFragment implements
        MagentoOrderItemDetailView {

    /**
     * Argument key under which newInstance stores the product and initDefaultData reads it back;
     * both sides must use this same key.
     */
    private static final String PRODUCT_KEY = "com.melridex.ecom.order.product.key";

    @Inject
    MagentoOrderItemDetailPresenter mPresenter;

    public static MagentoOrderItemDetailsFragment newInstance(MagentoOrderProductItemV2Model model) {
        MagentoOrderItemDetailsFragment fragment = new MagentoOrderItemDetailsFragment();
        // The model goes in the arguments, so a fragment the system recreates has it too.
        Bundle args = new Bundle();
        args.putSerializable(PRODUCT_KEY, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.tvItemTitle)
    TextView tvItemTitle;

    @Bind(R.id.tvItemPriceTitle)
    TextView tvItemPriceTitle;

    @Bind(R.id.tvItemPrice)
    TextView tvItemPrice;

    @Bind(R.id.tvQuantity)
    TextView tvQuantity;

    @Bind(R.id.tvSubtotal)
    TextView tvSubtotal;

    @Bind(R.id.itemDetailLayout)
    MagentoOrderItemsOptionView itemDetailLayout;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Product read from the arguments in initDefaultData; setTextTitle reads it, so it must be set
     * before any title is built.
     */
    MagentoOrderProductItemV2Model productModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_order_item_details;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        // The presenter exists only after inject, so the view is attached right after injection.
        mPresenter.setView(this);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Errors are shown as a long toast on the host activity.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public MagentoOrderItemDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // The share image is switched on or off from the product API v2 flag; without business
        // settings it is left as it is.
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null) {
            boolean isShowShare = businessSettingModel.isProductApiV2Enabled();
            ((MyAccountActivity)getActivity()).enableDisableImageShare(isShowShare);
        }
    }

    @Override
    protected void initDefaultData() {
        // This needs the fragment to be created through newInstance, which is what puts the
        // product under this key.
        productModel = (MagentoOrderProductItemV2Model) getArguments().getSerializable(PRODUCT_KEY);
        mPresenter.setData(productModel);
        setTextTitle();

        tvItemTitle.setText(productModel.getName());
        // The ordered quantity is truncated to a whole number: 2.0 shows as 2 and 1.5 as 1.
        tvQuantity.setText(String.valueOf(Double.valueOf(productModel.getQtyOrdered()).intValue()));
        tvItemPrice.setText(productModel.getDisplayItemPrice());
        tvSubtotal.setText(productModel.getDisplayTotalPrice());

        // The option list is built from the same product.
        itemDetailLayout.build(productModel);
    }

    @Subscribe
    public void onEvent(BackPressedEvent backEvent) {
        // Only a back press from the ordered-product view is handled. The back target returns to
        // the order details and this item's title is restored.
        if (backEvent.views == BackedViews.MAGENTO_VIEW_ORDERED_PRODUCT) {
            ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);
            setTextTitle();
        }
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        // Other navigation events are ignored; OPEN_SHARE asks the presenter for the product URL.
        if (event == NavigationEvent.OPEN_SHARE) {
            mPresenter.getProductUrl();
        }
    }

    @Override
    public void showErrorShareView() {
        MessageDialog.newInstance(getActivity(), getString(R.string.product_share_error_could_not_share), null, false, null).show();
    }

    @Override
    public void shareSocial(String url) {
        try {
            // Sends the URL as plain text through the system chooser, which is titled with the
            // share string.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.product_share)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.product_share_error_no_app_share), Toast.LENGTH_LONG).show();
        }
    }

    private void setTextTitle() {
        // The title is the subtotal label, a space and the item's display total; a label of
        // Subtotal and a total of 20.00 give Subtotal 20.00.
        setTitleBar(getString(R.string.checkout_label_subtotal) + " " + productModel.getDisplayTotalPrice());
    }

}
