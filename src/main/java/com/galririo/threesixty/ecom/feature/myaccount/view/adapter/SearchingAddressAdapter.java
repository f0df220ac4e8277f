/*
 * Shows a list of PlaceModel search results in a RecyclerView, one row per place, with its
 * description in the first address line. The list arrives through notifyDataSetChanged(List),
 * which replaces the backing list and redraws; until then the adapter reports zero rows. Each
 * holder tags its clickable address box with itself, so the one shared click listener can recover
 * the holder, its current adapter position and its place. It then passes both to the Callback
 * given at construction.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.location.PlaceModel;

import java.util.List;

public class SearchingAddressAdapter extends RecyclerView.Adapter<SearchingAddressAdapter.ViewHolder>{

    /**
     * Null until notifyDataSetChanged(List) is first called; the caller's list is kept as it is.
     */
    private List<PlaceModel> mItems;
    private Callback mCallback;

    public SearchingAddressAdapter(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public SearchingAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_searching_address, parent, false);

        // Every holder gets the same mOnItemClick listener; the holder carries the row's identity
        // through its view tag.
        return new SearchingAddressAdapter.ViewHolder(view, mOnItemClick);
    }

    @Override
    public void onBindViewHolder(final SearchingAddressAdapter.ViewHolder viewHolder, int i) {
        PlaceModel place = mItems.get(i);
        // Stored on the holder so a click reports the place this row shows now, since holders are
        // reused across rows.
        viewHolder.mPlaceModel = place;
        viewHolder.mAddress1Text.setText(place.getDescription());
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void notifyDataSetChanged(List<PlaceModel> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    private View.OnClickListener mOnItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index;
            ViewHolder viewHolder = (ViewHolder) v.getTag();
            // The position is read from the holder when the click happens, not saved at bind time.
            index = viewHolder.getAdapterPosition();

            // With no callback, clicks are ignored.
            if (mCallback != null) {
                mCallback.onItemClick(index, viewHolder.mPlaceModel);
            }
        }
    };

    @SuppressWarnings("WeakerAccess")
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvAddress1)
        TextView mAddress1Text;

        @Bind(R.id.tvAddress2)
        TextView mAddress2Text;

        @Bind(R.id.boxAddress)
        View mBoxAddress;

        PlaceModel mPlaceModel;


        public ViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The tag lets the shared listener map the clicked box back to this holder.
            mBoxAddress.setTag(this);
            mBoxAddress.setOnClickListener(onItemClick);
        }
    }

    public interface Callback {
        void onItemClick(int position, PlaceModel placeModel);
    }
}
