/*
 * Shows a horizontal list of selected review photos, each as a thumbnail with an optional close
 * icon. The Mode passed at construction decides whether the close icon is visible on every holder.
 * notifyReviewsDataSetChanged replaces the items, and each bind stores the item on its holder and
 * loads its thumbnail. Taps reach the Callback through two listeners shared by all holders. Each
 * listener finds its holder through the tag on the tapped view and passes that holder's current
 * item on.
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
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReviewPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * EDIT_MODE shows the remove icon on each photo, and VIEW_MODE hides it.
     */
    public enum Mode {
        VIEW_MODE,
        EDIT_MODE
    }

    /**
     * Receives the photo behind a tapped thumbnail or close icon. Nothing else in the adapter
     * changes when these are called.
     */
    public interface Callback {

        void onRemovePhoto(PhotoSelectionModel photoSelectionModel);

        void onViewPhoto(PhotoSelectionModel photoSelectionModel);

    }

    private List<PhotoSelectionModel> mItems = new ArrayList<>();
    private Context mContext;
    /**
     * May be null. Both click listeners check it before calling, so taps then do nothing.
     */
    private Callback mCallback;
    private Mode mMode;

    public ReviewPhotoAdapter(Context context, Callback callback, Mode mode) {
        mContext = context;
        this.mCallback = callback;
        this.mMode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View viewOverview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_media_item_view, parent, false);
        // Both listener fields are set by field initializers during construction, so they are
        // already non-null here even though they are declared further down.
        viewHolder = new ReviewMediaViewHolder(mMode, viewOverview, onItemClick, onClickRemove);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoSelectionModel photoSelectionModel = mItems.get(position);
        ReviewMediaViewHolder viewHolder = (ReviewMediaViewHolder) holder;
        // The item must be stored before any tap, since the listeners read it back from the
        // holder.
        viewHolder.setPhotoSelectionModel(photoSelectionModel);
        // A missing thumbnail is passed as an empty string rather than null.
        UILUtils.displayImageForView(
                (photoSelectionModel.getThumbnail() == null) ? "" : photoSelectionModel.getThumbnail(),
                viewHolder.imvMedia);
        // Every bind hides the play icon, whatever the item is.
        viewHolder.imvPlay.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, matching the single layout inflated in onCreateViewHolder.
        return 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Same replace-then-refresh rule as the review adapter: a null or empty collection clears the
     * list, and the list instance is reused.
     */
    public synchronized void notifyReviewsDataSetChanged(Collection<PhotoSelectionModel> reviewItemListModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (reviewItemListModels != null && !reviewItemListModels.isEmpty()) {
            mItems.addAll(reviewItemListModels);
        }
        notifyDataSetChanged();
    }

    private View.OnClickListener onClickRemove = view -> {
        // The close icon's tag is its holder, set in the holder constructor, so the cast recovers
        // the row that was tapped.
        ReviewMediaViewHolder reviewMediaViewHolder = (ReviewMediaViewHolder) view.getTag();
        if (reviewMediaViewHolder != null && mCallback != null) {
            mCallback.onRemovePhoto(reviewMediaViewHolder.getPhotoSelectionModel());
        }
    };

    private View.OnClickListener onItemClick = view -> {
        // The media image is tagged with its holder the same way, so this reports whichever item
        // the holder was last bound to.
        ReviewMediaViewHolder reviewMediaViewHolder = (ReviewMediaViewHolder) view.getTag();
        if (reviewMediaViewHolder != null && mCallback != null) {
            mCallback.onViewPhoto(reviewMediaViewHolder.getPhotoSelectionModel());
        }
    };

    public class ReviewMediaViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imvMedia)
        ImageView imvMedia;

        @Bind(R.id.imvClose)
        ImageView imvClose;

        @Bind(R.id.imvPlay)
        ImageView imvPlay;

        PhotoSelectionModel photoSelectionModel;

        /**
         * Listeners are wired once per holder here, not on each bind. The model they report is
         * read when the tap happens, so recycling a holder never leaves a stale photo.
         */
        public ReviewMediaViewHolder(Mode mode, View itemView, View.OnClickListener onItemClick,
                                     View.OnClickListener onClickRemove) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Visibility depends only on the adapter-wide mode, so every holder shows or hides the
            // close icon the same way.
            if (mode == Mode.EDIT_MODE) {
                imvClose.setVisibility(View.VISIBLE);
            } else {
                imvClose.setVisibility(View.GONE);
            }
            imvClose.setOnClickListener(onClickRemove);
            // Each icon carries its holder as a tag because one listener instance serves all rows.
            imvClose.setTag(this);

            imvMedia.setOnClickListener(onItemClick);
            imvMedia.setTag(this);
        }

        public PhotoSelectionModel getPhotoSelectionModel() {
            return photoSelectionModel;
        }

        public void setPhotoSelectionModel(PhotoSelectionModel photoSelectionModel) {
            this.photoSelectionModel = photoSelectionModel;
        }
    }
}
