/*
 * Shows pickup addresses in a RecyclerView and reports taps through OnAddressItemClick. The
 * adapter works directly on the list passed to its constructor. Its insert, add, remove and clear
 * methods change that list and then send the matching fine-grained notify call, so the list and
 * the notifications must change together.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.List;

public class PickupAddressAdapter
        extends RecyclerView.Adapter<PickupAddressAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference without copying it. getItemCount allows
     * null, but every mutator calls methods on this list and so needs it to be non-null.
     */
    List<PickupAddressModel> pickupAddressModels;
    OnAddressItemClick mAddressItemClick;

    public PickupAddressAdapter(List<PickupAddressModel> pickupAddressModels,
                                OnAddressItemClick onItemClick) {
        this.pickupAddressModels = pickupAddressModels;
        mAddressItemClick = onItemClick;
    }

    @Override
    public PickupAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the layout's root are not
        // applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_pick_up_address_item_view, null, false);
        PickupAddressAdapter.ViewHolder viewHolder = new PickupAddressAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PickupAddressModel pickupAddressModel = pickupAddressModels.get(position);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these margins do not scale with screen density.
        params.setMargins(5, 10, 5, 10);
        holder.addressLayout.setLayoutParams(params);
        // The lambda captures the model bound at this position, so the callback gets the address
        // currently shown in the row.
        holder.addressLayout.setOnClickListener(v -> mAddressItemClick.onItemClick(pickupAddressModel));

        PickupAddressModel pickupAddressItem = pickupAddressModels.get(position);
        String pickupAddress = pickupAddressItem.getAddress();
        String phone = pickupAddressItem.getPhoneNumber();
        String pickupName = pickupAddressItem.getStoreName();
        String pickupInstruction = pickupAddressItem.getInstruction();

        holder.tvPickupName.setText(pickupName);
        holder.tvPickupPhone.setText(phone);
        holder.tvPickupAddress.setText(pickupAddress);
        // A null instruction becomes an empty string so a recycled row does not keep the previous
        // address's instruction.
        holder.tvPickupInstruction.setText(pickupInstruction == null ? "" : pickupInstruction);
    }

    @Override
    public int getItemCount() {
        return pickupAddressModels == null ? 0 : pickupAddressModels.size();
    }

    /**
     * The position must be between 0 and the current size inclusive; otherwise List.add throws
     * before any notification is sent.
     */
    public void insert(PickupAddressModel address, int position) {
        // The item goes into the list at the given position.
        pickupAddressModels.add(position, address);
        notifyItemInserted(position);
    }

    public void add(PickupAddressModel pickupAddressModel) {
        int nextPosition = pickupAddressModels.size();
        // Inserting at the current size appends, for example at index 3 when the list has 3 items.
        insert(pickupAddressModel, nextPosition);
    }

    /**
     * The parameter hides the field, so the field is reached through this. For example, with 3
     * items, adding 2 notifies a range of 2 starting at 3.
     */
    public void add(List<PickupAddressModel> pickupAddressModels) {
        int currentPosition = this.pickupAddressModels.size();
        this.pickupAddressModels.addAll(pickupAddressModels);
        notifyItemRangeInserted(currentPosition, pickupAddressModels.size());
    }

    public void remove(int position) {
        pickupAddressModels.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // The size is read before clearing because it is 0 afterwards; with 4 items the removed
        // range is 0 to 3.
        final int size = pickupAddressModels.size();
        pickupAddressModels.clear();
        notifyItemRangeRemoved(0, size);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvPickupName)
        public TextView tvPickupName;

        @Bind(R.id.tvPickupPhone)
        public TextView tvPickupPhone;

        @Bind(R.id.tvPickupAddress)
        public TextView tvPickupAddress;

        @Bind(R.id.address_layout)
        public View addressLayout;

        @Bind(R.id.tvPickupInstruction)
        public TextView tvPickupInstruction;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAddressItemClick {

        void onItemClick(PickupAddressModel pickupAddressModel);
    }
}
