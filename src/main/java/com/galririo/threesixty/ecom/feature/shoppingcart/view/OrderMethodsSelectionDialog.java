/*
 * Bottom sheet dialog that shows a delivery amount and lets the user choose pickup or delivery.
 * The choice is not returned directly; each button posts a fixed string event on the default
 * EventBus and closes the dialog, so listeners must subscribe to String events to react.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

import org.greenrobot.eventbus.EventBus;

public class OrderMethodsSelectionDialog extends Dialog {

    String dlAmount;

    @Bind(R.id.deliveryAmount)
    TextView deliveryAmount;

    /**
     * The context is cast to Activity, so passing a non-Activity context throws. The title feature
     * is requested before init sets the content view, because Android rejects window features
     * requested after content is added.
     */
    public OrderMethodsSelectionDialog(Context context,String delAmount) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOwnerActivity((Activity) context);
        dlAmount = delAmount;
        init();
    }


    @OnClick(R.id.btnPickup)
    public void pickupSelected() {
        EventBus.getDefault().post("method_pickup");
        dismiss();
    }

    @OnClick(R.id.btnDelivery)
    public void deliverySelected() {
        EventBus.getDefault().post("method_delivery");
        dismiss();
    }

    /**
     * The window is made full width, content height and pinned to the bottom, with a fully
     * transparent background. Binding happens after setContentView so deliveryAmount can be found
     * in the inflated layout.
     */
    private void init() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setAttributes(params);

        setContentView(R.layout.order_methods_selection_dialog);

        ButterKnife.bind(this);

        deliveryAmount.setText(dlAmount);
    }
}
