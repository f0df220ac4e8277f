/*
 * Shows a bottom-anchored payment-complete dialog that the user cannot dismiss with back or an
 * outside tap, so its buttons are the only way out. Each button posts a navigation string to the
 * default EventBus and dismisses. The order-list button is hidden for guest checkout, which has to
 * be set before initUI runs.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class MagentoPaymentCompleteDialog extends BaseDialogFragment{

    public static MagentoPaymentCompleteDialog newInstance(boolean isGuestCheckout) {
        MagentoPaymentCompleteDialog dialog = new MagentoPaymentCompleteDialog();
        dialog.setIsGuestCheckout(isGuestCheckout);
        return dialog;
    }

    @Bind(R.id.gotoOrderListButton)
    Button gotoOrderList;

    private boolean isGuestCheckout = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        if(isGuestCheckout){
            gotoOrderList.setVisibility(View.GONE);
        }

        // If the dialog could be cancelled, closing it would post no navigation event at all.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web_payment_complete;
    }

    @OnClick(R.id.continueShoppingButton)
    public void onClickContinue(){
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    @OnClick(R.id.gotoOrderListButton)
    public void onClickGoOrderList(){
        EventBus.getDefault().post("goto_order_details");
        dismiss();
    }

    public void setIsGuestCheckout(boolean isGuestCheckout){
        this.isGuestCheckout = isGuestCheckout;
    }
}
