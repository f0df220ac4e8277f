/*
 * Dialog that lists shipping methods and posts the one the user confirms on the event bus. Callers
 * pass the method list and the current choice to show; they are kept in fields and pushed into the
 * ShippingMethodView on every onResume, once the bound view exists. Tapping done reads the view's
 * selection. If nothing is picked it shows a prompt toast, otherwise it posts a
 * ShippingMethodSelectedEvent and dismisses.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class SelectShippingMethodFragment extends BaseDialogFragment implements ShippingMethodView.CallBack {

    @Bind(R.id.boxShippingMethod)
    ShippingMethodView boxShippingMethod;

    /**
     * Set only by show; it stays null if the dialog is shown through the base show alone.
     */
    private List<ShippingMethodModel> mShippingMethods;

    private ShippingMethodModel selectedShippingMethod;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list and its default selection are rebuilt each time the
        // dialog comes back.
        initShippingView(mShippingMethods, selectedShippingMethod);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_select_shipping_method;
    }

    @OnClick(R.id.btnDone)
    public void selectedShippingMethod() {
        ShippingMethodModel shippingMethodModel = boxShippingMethod.getSelectedShippingMethodModel();
        if (validate(shippingMethodModel)) {
            ShippingMethodSelectedEvent shippingMethod = new ShippingMethodSelectedEvent(shippingMethodModel);
            EventBus.getDefault().post(shippingMethod);
            dismiss();
        }
    }

    public void show(FragmentManager fmManager, String tag, List<ShippingMethodModel> data,
                     ShippingMethodModel selectedShippingMethod) {
        // The fields are stored before the base show is called, so onResume finds them filled.
        this.mShippingMethods = data;
        this.selectedShippingMethod = selectedShippingMethod;
        show(fmManager, tag);
    }

    /**
     * Check changes are ignored; the choice is read only when done is tapped.
     */
    @Override
    public void onCheckedChange(CartShippingModel cartShippingModel) {

    }

    @Override
    public void onCheckedChange(ShippingMethodModel shippingMethodModel) {

    }

    private void initShippingView(List<ShippingMethodModel> shippingMethods, ShippingMethodModel selectedShippingMethod) {
        boxShippingMethod.buildForLightSpeed(shippingMethods, this);
        boxShippingMethod.displayDefaultSelected(selectedShippingMethod);
    }

    private boolean validate(ShippingMethodModel shippingMethodModel) {
        boolean valid = false;
        // A null selection gives a toast and false, so the dialog stays open.
        if (shippingMethodModel == null) {
            Toast.makeText(getActivity(), R.string.checkout_label_select_shipping, Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }
}
