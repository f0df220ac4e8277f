/*
 * Reads the offered payment methods and the current one from the arguments under
 * ShippingMethodFragment's keys, copies the methods into mPaymentMethods and adds one radio button
 * per method, checking the one whose code matches. onClickDone maps the checked button back to its
 * method by id and posts it. The list and the buttons must stay in the same order, since the id is
 * the only link between them.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.PaymentSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkout step that picks the payment method: one choice per method the shop offers for the
 * cart, the current one checked. Done posts the choice as a PaymentSelectedEvent and goes back.
 */
public class PaymentInformationFragment extends BaseFragment {

    @Bind(R.id.rgPaymentMethod)
    RadioGroup rgPaymentMethod;

    /**
     * Methods in the order their buttons were added; index i belongs to the button with id i + 1.
     */
    private final List<PaymentMethodModel> mPaymentMethods = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_payment_information;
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
        List<PaymentMethodModel> methods = bundle != null
                ? (List<PaymentMethodModel>) (List) bundle.getStringArrayList(
                ShippingMethodFragment.KEY_METHODS) : null;
        PaymentMethodModel selected = bundle != null
                ? (PaymentMethodModel) bundle.getSerializable(ShippingMethodFragment.KEY_SELECTED)
                : null;
        // Cleared and refilled on each initUI, so a rebuilt view does not append to an old list.
        mPaymentMethods.clear();
        if (methods != null) {
            mPaymentMethods.addAll(methods);
        }
        // Old buttons go too, so buttons and list are built afresh in step with each other.
        rgPaymentMethod.removeAllViews();
        for (int i = 0; i < mPaymentMethods.size(); i++) {
            PaymentMethodModel method = mPaymentMethods.get(i);
            RadioButton radioButton = new RadioButton(getActivity());
            // The position is the button's id, so the checked id leads back to the method.
            radioButton.setId(i + 1);
            radioButton.setText(method.getTitle());
            rgPaymentMethod.addView(radioButton);
            // Codes are matched ignoring case; a selected method without a code checks nothing,
            // and several matches leave the last one checked.
            if (selected != null && selected.getCode() != null
                    && selected.getCode().equalsIgnoreCase(method.getCode())) {
                rgPaymentMethod.check(i + 1);
            }
        }
        // The toolbar is set up only when hosted by the shopping cart screen.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForLSShippingMethod(
                    getString(R.string.checkout_label_payment_method_title));
        }
    }

    @OnClick(R.id.btnDone)
    public void onClickDone() {
        // With nothing checked the group gives -1, so the position is -2 and the hint is shown; a
        // checked button with id 3 gives position 2.
        int position = rgPaymentMethod.getCheckedRadioButtonId() - 1;
        // The upper bound also rejects a checked id that matches no method in the list.
        if (position < 0 || position >= mPaymentMethods.size()) {
            Toast.makeText(getActivity(), R.string.checkout_label_payment_method_hint,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The chosen method reaches the checkout only through this event.
        EventBus.getDefault().post(new PaymentSelectedEvent(mPaymentMethods.get(position)));
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
