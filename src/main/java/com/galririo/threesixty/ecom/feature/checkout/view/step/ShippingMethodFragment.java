/*
 * Builds the shipping method view from the local cart's methods in the arguments and marks the
 * current choice as checked. Unlike the online-cart step, it keeps no selection of its own:
 * onClickDone asks the view for the checked method and posts it, and both checked-change callbacks
 * are left empty. Its two argument keys are also read by the other checkout steps.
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
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkout step that picks the shipping method of the local cart. The methods and the current
 * choice come in the arguments; Done posts the choice as a ShippingMethodSelectedEvent and goes
 * back to the checkout.
 */
public class ShippingMethodFragment extends BaseFragment implements ShippingMethodView.CallBack {

    /**
     * Argument keys shared with the other checkout steps, which read their lists and current
     * choice under the same names.
     */
    static final String KEY_METHODS = "shippinging_list_data";
    static final String KEY_SELECTED = "shippinging_address_data";

    @Bind(R.id.boxShippingMethod)
    ShippingMethodView boxShippingMethod;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_select_shipping_method;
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
        List<ShippingMethodModel> methods = bundle != null
                ? (List<ShippingMethodModel>) (List) bundle.getStringArrayList(KEY_METHODS) : null;
        ShippingMethodModel selected = bundle != null
                ? (ShippingMethodModel) bundle.getSerializable(KEY_SELECTED) : null;
        // Missing methods build an empty view instead of passing null.
        boxShippingMethod.buildForLightSpeed(methods != null ? methods
                : new ArrayList<ShippingMethodModel>(), this);
        // The passed-in choice is shown as checked, so Done can post it without a new pick.
        if (selected != null) {
            boxShippingMethod.displayDefaultSelected(selected);
        }
        // The toolbar is set up only when hosted by the shopping cart screen.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForLSShippingMethod(
                    getString(R.string.checkout_label_shipping_method_title));
        }
    }

    @OnClick(R.id.btnDone)
    public void onClickDone() {
        // The choice is read from the view at this moment, not tracked through the callbacks.
        ShippingMethodModel selected = boxShippingMethod.getSelectedShippingMethodModel();
        // With nothing checked a hint is shown and the step stays open.
        if (selected == null) {
            Toast.makeText(getActivity(), R.string.checkout_label_select_shipping,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The choice reaches the checkout only through this event.
        EventBus.getDefault().post(new ShippingMethodSelectedEvent(selected));
        // Expects the fragment to still be attached to its activity.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The choice is read when Done is pressed.
     */
    @Override
    public void onCheckedChange(ShippingMethodModel shippingMethodModel) {
    }

    /**
     * The online-cart callback is empty too; this step reads local-cart methods from the view
     * instead.
     */
    @Override
    public void onCheckedChange(CartShippingModel cartShippingModel) {
    }
}
