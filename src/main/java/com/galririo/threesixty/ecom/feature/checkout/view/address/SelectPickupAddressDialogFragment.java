/*
 * Lists the pickup stores in a dialog. initUI decodes the JSON list from the arguments with Gson,
 * inflates one row per store into the bound layout and gives each row a listener. Tapping a row
 * sends that store on the default EventBus and closes the dialog, while Cancel closes without
 * sending.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.PickupAddressSelectedEvent;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The shop's pickup stores, handed over as JSON under "addressList". A tapped store is posted as
 * a PickupAddressSelectedEvent.
 */
public class SelectPickupAddressDialogFragment extends BaseDialogFragment {

    @Bind(R.id.boxPickupAddresses)
    LinearLayout boxPickupAddresses;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_pickup_address;
    }

    @Override
    protected void initUI() {
        Bundle bundle = getArguments();
        // The TypeToken keeps the element type at run time, so Gson builds PickupAddressModel
        // objects rather than generic maps. A missing key gives null from getString, and Gson
        // returns null for null input.
        List<PickupAddressModel> addresses = bundle == null ? null
                : new Gson().<List<PickupAddressModel>>fromJson(bundle.getString("addressList"),
                new TypeToken<List<PickupAddressModel>>() {
                }.getType());
        // Old rows are cleared first so that a second run of initUI does not stack duplicates.
        // With no list, the dialog stays empty.
        boxPickupAddresses.removeAllViews();
        if (addresses == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final PickupAddressModel address : addresses) {
            View row = inflater.inflate(R.layout.item_pickup_address, boxPickupAddresses, false);
            ((TextView) row.findViewById(R.id.pickupName)).setText(address.getStoreName());
            ((TextView) row.findViewById(R.id.pickupPhone)).setText(address.getPhoneNumber());
            ((TextView) row.findViewById(R.id.pickupAddress)).setText(address.getAddress());
            // The lambda captures the final loop variable, so each row sends its own store.
            row.setOnClickListener(v -> onPickupAddressSelected(address));
            boxPickupAddresses.addView(row);
        }
    }

    @OnClick(R.id.btnCancelPickupAddress)
    public void onClickCancel() {
        dismiss();
    }

    private void onPickupAddressSelected(PickupAddressModel address) {
        EventBus.getDefault().post(new PickupAddressSelectedEvent(address));
        dismiss();
    }
}
