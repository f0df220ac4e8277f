/*
 * Shows selected review videos as thumbnails in a RecyclerView and reports taps back through
 * Callback. notifyReviewsDataSetChanged replaces the list. onCreateViewHolder builds holders whose
 * media and close icons carry the holder itself as their tag. onBindViewHolder stores the row's
 * model on that holder and loads its thumbnail. The two shared click listeners read the tag to
 * find which model was tapped, and the Mode given at construction decides whether the close icon
 * is shown.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReviewVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Callback mCallback;

    private List<VideoSelectionModel> mItems = new ArrayList<>();

    private Mode mMode;

    /**
     * One listener instance is shared by every close icon; the clicked view's tag, not the
     * listener, identifies the row.
     */
    private View.OnClickListener onClickRemove = this::handleRemoveClick;

    private View.OnClickListener onItemClick = this::handleViewClick;

    public ReviewVideoAdapter(
            Context mContext,
            Callback callback,
            Mode mode
    ) {
        this.mContext = mContext;
        this.mCallback = callback;
        this.mMode = mode;
    }

    /**
     * Reads the holder from the tag set in the holder constructor; with no tag or no callback the
     * click does nothing. The model passed on is whatever the last bind stored, so it is null for
     * a holder that was never bound.
     */
    final void handleRemoveClick(View view) {
        ReviewMediaViewHolder viewHolder = (ReviewMediaViewHolder) view.getTag();
        if ( viewHolder != null && mCallback != null ) {
            mCallback.onRemoveVideo(viewHolder.getSelectionModel());
        }
    }

    final void handleViewClick(View view) {
        ReviewMediaViewHolder viewHolder = (ReviewMediaViewHolder) view.getTag();
        if ( viewHolder != null && mCallback != null ) {
            mCallback.onViewVideo(viewHolder.getSelectionModel());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewOverview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_media_item_view, parent, false);
        // Mode and listeners are applied once per holder here rather than on each bind, so
        // recycled holders keep the mode the adapter was created with.
        RecyclerView.ViewHolder viewHolder = new ReviewMediaViewHolder(mMode, viewOverview,
                onItemClick, onClickRemove);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoSelectionModel model = mItems.get(position);
        ReviewMediaViewHolder viewHolder = (ReviewMediaViewHolder) holder;
        // Storing the model on the holder is what lets the click handlers report the current row
        // after recycling.
        viewHolder.setSelectionModel(model);
        // Set visible on every bind; nothing in this adapter hides it.
        viewHolder.imvPlay.setVisibility(View.VISIBLE);

        String imageUrl = model.getThumbnailUrl();

        // Without a thumbnail URL, fall back to the YouTube thumbnail for the video id
        if (model.getThumbnailUrl() == null &&
                model.getId() != null) {
            // The video id is inserted as the path segment just before 0.jpg.
            imageUrl = String.format("https://img.youtube.com/vi/%s/0.jpg", model.getId());
        }

        // Reached only when both the thumbnail URL and the id are null, so the image call never
        // receives null.
        if (imageUrl == null) {
            imageUrl = "";
        }

        UILUtils.displayImageForView(imageUrl, viewHolder.imvMedia);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the same list object and copies the elements of the given collection into it, so later
     * additions to or removals from that collection don't change the adapter; null or empty input
     * leaves zero items.
     */
    public synchronized void notifyReviewsDataSetChanged(Collection<VideoSelectionModel>
                                                                 reviewItemListModels) {
        if (mItems == null)
            mItems = new ArrayList<>();
        else
            mItems.clear();
        if (reviewItemListModels != null && !reviewItemListModels.isEmpty())
            mItems.addAll(reviewItemListModels);

        notifyDataSetChanged();
    }

    // region ViewHolder
    class ReviewMediaViewHolder
            extends RecyclerView.ViewHolder {

        @Bind(R.id.imvMedia)
        ImageView imvMedia;

        @Bind(R.id.imvClose)
        ImageView imvClose;

        @Bind(R.id.imvPlay)
        ImageView imvPlay;

        VideoSelectionModel selectionModel;

        ReviewMediaViewHolder(Mode mode,
                              View itemView,
                              View.OnClickListener onItemClick,
                              View.OnClickListener onClickRemove) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (mode == Mode.EDIT_MODE) {
                imvClose.setVisibility(View.VISIBLE);
            } else {
                imvClose.setVisibility(View.GONE);
            }

            imvClose.setOnClickListener(onClickRemove);
            imvClose.setTag(this);

            imvMedia.setOnClickListener(onItemClick);
            imvMedia.setTag(this);
        }

        public VideoSelectionModel getSelectionModel() {
            return selectionModel;
        }

        public void setSelectionModel(VideoSelectionModel selectionModel) {
            this.selectionModel = selectionModel;
        }
    }
    // endregion


    public interface Callback {

        void onViewVideo(VideoSelectionModel selectionModel);

        void onRemoveVideo(VideoSelectionModel selectionModel);
    }

    public enum Mode {
        VIEW_MODE, EDIT_MODE
    }
}
