/*
 * Asks the user whether their order went through before leaving checkout, then routes them by
 * posting a string event to the default EventBus. The two radio buttons only toggle which action
 * buttons are visible. Each action button first runs validateSelection, which blocks with a toast
 * until one radio is checked and, when "submitted" is checked, posts CLEAR_SHOPPING_CART before
 * the navigation event. Guest mode, set through newInstance before the view is built, keeps the
 * order button hidden in every state.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MagentoConfirmationDialog extends BaseDialogFragment {

    /**
     * Guest mode has to be set here rather than after showing, because initUI and the radio
     * listeners read it when the view is built and on each selection.
     */
    public static MagentoConfirmationDialog newInstance(boolean isGuestMode) {
        MagentoConfirmationDialog dialog = new MagentoConfirmationDialog();
        dialog.setIsGuestMode(isGuestMode);
        return dialog;
    }

    @Bind(R.id.btnContinueShopping)
    Button ctnShopping;
    @Bind(R.id.btnViewOrder)
    Button viewOrders;
    @Bind(R.id.btnGotoCart)
    Button gotoCart;

    @Bind(R.id.rbtOrderNotSubmit)
    RadioButton orderNotSubmit;
    @Bind(R.id.rbtOrderSubmit)
    RadioButton orderSubmit;

    private boolean isGuestMode;


    @Override
    protected void initUI() {
        if (isGuestMode()) {
            viewOrders.setVisibility(View.GONE);
        }

        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_cancel_confirmation;
    }

    public boolean isGuestMode() {
        return isGuestMode;
    }

    public void setIsGuestMode(boolean isGuestMode) {
        this.isGuestMode = isGuestMode;
    }

    /**
     * The three action buttons share one pattern: nothing happens until a status is chosen, and
     * any cart-clear event is posted before the navigation string, so subscribers receive them in
     * that order.
     */
    private void initListener() {
        ctnShopping.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (validateSelection()) {
                    EventBus.getDefault().post("goto_continue_shopping");
                    dismiss();
                }
            }
        });

        viewOrders.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (validateSelection()) {
                    EventBus.getDefault().post("goto_order_details");
                    dismiss();
                }
            }
        });

        gotoCart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (validateSelection()) {
                    EventBus.getDefault().post("finish_check_out_activity");
                    dismiss();
                }
            }
        });

        // The "submitted" choice offers continue shopping and view order and hides go-to-cart, but
        // guests still lose view order.
        orderSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                viewOrders.setVisibility(View.VISIBLE);
                ctnShopping.setVisibility(View.VISIBLE);
                gotoCart.setVisibility(View.GONE);

                if (isGuestMode()) {
                    viewOrders.setVisibility(View.GONE);
                }
            }
        });

        // The "not submitted" choice leaves only go-to-cart.
        orderNotSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoCart.setVisibility(View.VISIBLE);
                viewOrders.setVisibility(View.GONE);
                ctnShopping.setVisibility(View.GONE);

                if (isGuestMode()) {
                    viewOrders.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns false with a toast when neither radio is checked, otherwise true. It also has a side
     * effect: with "submitted" checked it posts CLEAR_SHOPPING_CART on every call, so each button
     * press sends that event again.
     */
    private boolean validateSelection() {
        boolean result = true;
        if (!orderNotSubmit.isChecked() && !orderSubmit.isChecked()) {
            Toast.makeText(getActivity(),
                           R.string.checkout_message_select_order_status, Toast.LENGTH_LONG).show();
            result = false;
        } else if (orderSubmit.isChecked()) {
            EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
        }
        return result;
    }
}
