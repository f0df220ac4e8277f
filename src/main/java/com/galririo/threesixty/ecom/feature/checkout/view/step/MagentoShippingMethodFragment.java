/*
 * Reads the carrier groups and current choice from the arguments under ShippingMethodFragment's
 * keys, builds the view from them and keeps the choice in mSelected. The view reports each new
 * check through onCheckedChange, so mSelected holds the latest pick or the one passed in, and
 * onClickDone refuses to go on while it is null. The step depends on no presenter or event
 * subscription; it only posts its result.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.MagentoShippingMethodView;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkout step that picks the shipping method of the online cart, shown in its carrier groups.
 * Done posts the choice as a ShippingMethodSelectedEvent and goes back to the checkout.
 */
public class MagentoShippingMethodFragment extends BaseFragment
        implements MagentoShippingMethodView.CallBack {

    @Bind(R.id.boxShippingMethod)
    MagentoShippingMethodView boxShippingMethod;

    /**
     * Set from the arguments in initUI and replaced by each onCheckedChange; null until one of
     * them supplies it.
     */
    private CartShippingModel mSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_magento_shipping_method;
    }

    @Override
    protected void setUpDagger() {
        // Nothing to inject: the step works on its arguments alone.
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initUI() {
        Bundle bundle = getArguments();
        List<CartShippingGroupModel> groups = bundle != null
                ? (List<CartShippingGroupModel>) (List) bundle.getStringArrayList(
                ShippingMethodFragment.KEY_METHODS) : null;
        mSelected = bundle != null
                ? (CartShippingModel) bundle.getSerializable(ShippingMethodFragment.KEY_SELECTED)
                : null;
        // Missing groups build an empty view instead of passing null.
        boxShippingMethod.buildForOnlineCart(groups != null ? groups
                : new ArrayList<CartShippingGroupModel>(), this);
        // Only marks the passed-in choice as checked; mSelected already holds it, so Done works
        // without a new pick.
        if (mSelected != null) {
            boxShippingMethod.displayDefaultSelected(mSelected);
        }
        // The toolbar is set up only when hosted by the shopping cart screen; other hosts keep
        // theirs.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForLSShippingMethod(
                    getString(R.string.checkout_label_shipping_method_title));
        }
    }

    @Override
    public void onCheckedChange(CartShippingModel cartShippingModel) {
        mSelected = cartShippingModel;
    }

    @OnClick(R.id.btnDone)
    public void onClickDone() {
        // With no choice a hint is shown and the step stays open.
        if (mSelected == null) {
            Toast.makeText(getActivity(), R.string.checkout_label_select_shipping,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The choice reaches the checkout only through this event.
        EventBus.getDefault().post(new ShippingMethodSelectedEvent(mSelected));
        // Expects the fragment to still be attached to its activity.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
