/*
 * Grid adapter that shows one image per look-book entry and reports taps to a Callback. A single
 * click listener is shared by all rows. Each ViewHolder tags its image with itself, so the
 * listener gets the holder back from the clicked view, and with it the model stored during
 * binding. The list arrives later through the notifyDataSetChanged overload, and until then the
 * adapter reports zero items.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class LookBookAdapter extends RecyclerView.Adapter<LookBookAdapter.ViewHolder> {

    private Callback mCallback;
    private List<LookBookModel> mItems;

    /*****************************
     * Event Listeners
     ****************************/
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves every row, and the holder comes from the view tag set in the
            // ViewHolder constructor. Without a callback, taps are ignored.
            ViewHolder holder = (ViewHolder) v.getTag();
            if (mCallback != null) {
                mCallback.onItemClick(holder.getAdapterPosition(), holder.mLookBookModel);
            }
        }
    };

    public LookBookAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public LookBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_look_book, parent, false);
        LookBookAdapter.ViewHolder vh = new LookBookAdapter.ViewHolder(v, mOnClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final LookBookAdapter.ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so mItems is non-null here. The model is
        // kept on the holder for the click listener to read.
        final LookBookModel lookBookModel = mItems.get(position);

        holder.mLookBookModel = lookBookModel;

        ImageLoader.getInstance().displayImage(lookBookModel.getImage(), holder.mLookBookImage);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Stores the caller's list itself, not a copy, then redraws every row.
     */
    public void notifyDataSetChanged(List<LookBookModel> lookBookModels) {
        mItems = lookBookModels;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LookBookModel mLookBookModel;

        @Bind(R.id.imvLookBook)
        ImageView mLookBookImage;

        public ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mLookBookImage.setOnClickListener(clickListener);
            mLookBookImage.setTag(this);
        }
    }

    public interface Callback {
        void onItemClick(int position, LookBookModel lookBookModel);
    }
}
