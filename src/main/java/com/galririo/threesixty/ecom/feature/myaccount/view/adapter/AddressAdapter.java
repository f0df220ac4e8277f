/*
 * Adapter that shows a list of addresses in a RecyclerView, one inflated row per AddressModel.
 * onBindViewHolder turns null strings into empty ones, hides the phone and street rows when they
 * are missing, and fills the row, including a country name derived from the country id. Row clicks
 * go to OnAddressItemClick with the position and the model, and notifyDataSetChanged(List) swaps
 * the list and redraws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;
import java.util.Locale;

@Deprecated
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and no rows are bound.
     */
    List<AddressModel> mAddressModels;
    OnAddressItemClick mAddressItemClick;

    public AddressAdapter(List<AddressModel> addressModels, OnAddressItemClick onItemClick) {
        mAddressModels = addressModels;
        mAddressItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address_list_view, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AddressModel address = mAddressModels.get(position);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these margins do not scale with screen density.
        p.setMargins(5, 10, 5, 10);
        holder.adderssLayout.setLayoutParams(p);
        // The listener captures the position from bind time and reports that value.
        holder.adderssLayout.setOnClickListener(v -> mAddressItemClick.onItemClick(position, address));

        AddressModel addressModel = mAddressModels.get(position);

        String countryName = "";
        String streetAddress = address.getStreetAddress();
        String contactNumber = address.getContactNumber();
        String postCode = addressModel.getPostCode();
        String suburb = addressModel.getSuburb();
        String stateName = addressModel.getRegionDisplay();

        if (addressModel.getCountryId() != null) {
            // A Locale with an empty language and the country id yields the country name in the
            // device language; for example, AU gives Australia on an English device.
            countryName = new Locale("", addressModel.getCountryId()).getDisplayName();
        }

        if (stateName == null) {
            stateName = "";
        }

        // Visibility is reset first because rows are recycled, and a row hidden for a missing
        // street would otherwise stay hidden for the next address.
        holder.tvStreetAddress.setVisibility(View.VISIBLE);
        if (streetAddress == null) {
            streetAddress = "";
            holder.tvStreetAddress.setVisibility(View.GONE);
        }

        if (postCode == null) {
            postCode = "";
        }

        if (suburb == null) {
            suburb = "";
        }

        holder.tvPhone.setVisibility(View.VISIBLE);
        if (contactNumber == null) {
            contactNumber = "";
            holder.tvPhone.setVisibility(View.GONE);
        }

        // Example: suburb Richmond, state VIC and postcode 3121 give Richmond, VIC, 3121, while a
        // blank state gives Richmond, 3121.
        String contactAddress = suburb + ((stateName.trim().equals("")) ? "" : (", " + stateName)) + ((postCode.trim().equals("")) ? "" : (", " + postCode));

        holder.tvName.setText(address.getName());

        holder.tvPhone.setText(contactNumber);

        holder.tvStreetAddress.setText(streetAddress);

        // The country id is passed as is and may be null.
        holder.cityStatePostCodeView.display(addressModel.getCountryId(), suburb, stateName, postCode);

        holder.tvCountry.setText(countryName);
    }

    @Override
    public int getItemCount() {
        return mAddressModels == null ? 0 : mAddressModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        public TextView tvName;

        @Bind(R.id.tvPhone)
        public TextView tvPhone;

        @Bind(R.id.tvStreetAddress)
        public TextView tvStreetAddress;

        @Bind(R.id.cityStatePostCodeView)
        public CityStatePostCodeView cityStatePostCodeView;

        @Bind(R.id.tvCountry)
        public TextView tvCountry;

        @Bind(R.id.address_layout)
        public View adderssLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAddressItemClick {
        void onItemClick(int position, AddressModel address);
    }

    /**
     * Keeps the given list reference rather than a copy and redraws every row.
     */
    public void notifyDataSetChanged(List<AddressModel> addressModels) {
        mAddressModels = addressModels;
        notifyDataSetChanged();
    }
}
