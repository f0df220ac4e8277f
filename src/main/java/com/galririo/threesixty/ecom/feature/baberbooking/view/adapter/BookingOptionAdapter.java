/*
 * Shows a list of items as single text rows, labelled by the given Labeler, and keeps at most one
 * chosen row by its position. A tap marks that row, redraws the list so the old row loses its
 * mark, and passes the item to the callback when there is one. getSelectedItem returns null until
 * a row is tapped, and again after each setItems.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of one step of a new appointment (treatments, barbers, days or times); one of them
 * can be chosen, and shows as chosen.
 */
public class BookingOptionAdapter<T> extends RecyclerView.Adapter<BookingOptionAdapter.OptionViewHolder> {

    public interface Labeler<T> {

        String getLabel(T item);
    }

    public interface Callback<T> {

        void onOptionSelected(T item);
    }

    private final Labeler<T> mLabeler;
    private final Callback<T> mCallback;
    private final List<T> mItems = new ArrayList<>();
    /**
     * NO_POSITION means nothing is chosen; any other value indexes mItems and stays valid because
     * setItems resets it whenever the items change.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    public BookingOptionAdapter(Labeler<T> labeler, Callback<T> callback) {
        mLabeler = labeler;
        mCallback = callback;
    }

    /**
     * Replaces the choices; none is chosen afterwards.
     */
    public void setItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mSelectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public T getSelectedItem() {
        // With nothing chosen this returns null rather than reading the list, which the activity's
        // Next and Submit checks rely on.
        return mSelectedPosition == RecyclerView.NO_POSITION ? null : mItems.get(mSelectedPosition);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booking_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OptionViewHolder holder, int position) {
        T item = mItems.get(position);
        holder.tvBookingOption.setText(mLabeler.getLabel(item));
        // Bound rows are marked from mSelectedPosition, so a recycled view never keeps another
        // row's selected state.
        holder.itemView.setSelected(position == mSelectedPosition);
        // The position is read when the click happens, not at bind time, since a recycled holder
        // may show another row by then.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private void select(int position) {
        // getAdapterPosition gives NO_POSITION for a holder no longer tied to a row, and such a
        // click is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        mSelectedPosition = position;
        // Redrawing all rows lets the previously chosen one lose its selected state.
        notifyDataSetChanged();
        // The callback is optional; with null, a tap only changes the choice.
        if (mCallback != null) {
            mCallback.onOptionSelected(mItems.get(position));
        }
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {

        final TextView tvBookingOption;

        OptionViewHolder(View itemView) {
            super(itemView);
            tvBookingOption = (TextView) itemView.findViewById(R.id.tvBookingOption);
        }
    }
}
