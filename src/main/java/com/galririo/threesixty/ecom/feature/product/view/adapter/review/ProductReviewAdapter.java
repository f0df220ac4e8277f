/*
 * Feeds a RecyclerView of product reviews whose first row is always a summary header, with one
 * review group in each row after it. Callers push data through notifyOverviewDataSetChanged
 * (header summaries plus a total count) and notifyReviewsDataSetChanged (review rows). Each of
 * these replaces the stored list contents and triggers a full refresh. getItemViewType marks
 * position 0 as the header and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * hands the header the summaries and the counter, and hands each later row the review group at its
 * position minus one.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayBuilderView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private List<ReviewItemListModel> mItems = new ArrayList<>();
    /**
     * Stays null until notifyOverviewDataSetChanged first runs, and is reused and cleared after
     * that.
     */
    private List<ReviewItemModel> mOverviews;
    /**
     * Total review count shown in the header. It comes from the caller and is not derived from the
     * size of either list.
     */
    private int overviewCounter;
    private Context mContext;

    public ProductReviewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than the two constants, and getItemViewType never
        // produces one.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER: {
                View viewOverview = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_product_overview, parent, false);
                viewHolder = new ProductOverviewViewHolder(viewOverview);
                break;
            }
            case TYPE_ITEM: {
                View viewReview = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_product_review_item, parent, false);
                viewHolder = new ProductReviewViewHolder(viewReview);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by the viewType chosen at creation, decides which data the row
        // gets.
        if (holder instanceof ProductOverviewViewHolder) {
            ProductOverviewViewHolder viewHolder = (ProductOverviewViewHolder) holder;
            viewHolder.overviews = mOverviews;
            // The count and the localized label are joined by a space. For example, a counter of
            // 12 shows as "12" followed by a space and the label text.
            viewHolder.tvReviewCounter.setText(
                    String.format("%s %s", String.valueOf(overviewCounter),
                            mContext.getString(R.string.product_details_review_count)));
            viewHolder.viewOverviewDisplay.renderOverviews(mOverviews);
        } else if (holder instanceof ProductReviewViewHolder) {
            ProductReviewViewHolder viewHolder = (ProductReviewViewHolder) holder;
            // Position 0 is the overview header, so reviews are shifted by one
            ReviewItemListModel reviewsModel = mItems.get(position - 1);
            viewHolder.reviewList = reviewsModel;
            // Passes the adapter position, not the list index, so the display view sees 1 for the
            // first review.
            viewHolder.viewReviewDisplay.renderReviewList(reviewsModel, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header. For example, 3 review groups give 4 rows, and an empty
        // list still gives 1 row showing only the header.
        return mItems.size() + 1;
    }

    /**
     * Refills the same list instance rather than replacing it, so a header holder that already
     * points at it sees the new contents. A null or empty collection leaves the summaries empty
     * but still stores the counter.
     */
    public synchronized void notifyOverviewDataSetChanged(Collection<ReviewItemModel> reviewItemModels,
                                                          int counter) {
        if (mOverviews == null) {
            mOverviews = new ArrayList<>();
        } else {
            mOverviews.clear();
        }
        overviewCounter = counter;
        if (reviewItemModels != null && !reviewItemModels.isEmpty()) {
            mOverviews.addAll(reviewItemModels);
        }
        // A full refresh is needed because the header text depends on both the list and the
        // counter.
        notifyDataSetChanged();
    }

    /**
     * Replaces all review rows. A null or empty collection leaves only the header row. The header
     * data is untouched.
     */
    public synchronized void notifyReviewsDataSetChanged(Collection<ReviewItemListModel> reviewItemListModels) {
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

    public class ProductOverviewViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.tvReviewCounter)
        TextView tvReviewCounter;

        @Bind(R.id.viewOverviewDisplay)
        ReviewDisplayBuilderView viewOverviewDisplay;

        /**
         * Set on every bind so the holder keeps the summaries it is currently showing.
         */
        public List<ReviewItemModel> overviews;

        public ProductOverviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tagging the item view with its holder lets code that only has the view get back to
            // the holder.
            itemView.setTag(this);
        }
    }

    public class ProductReviewViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNickname)
        TextView tvNickname;

        @Bind(R.id.viewReviewDisplay)
        ReviewDisplayBuilderView viewReviewDisplay;

        /**
         * Holds the review group most recently bound to this row.
         */
        public ReviewItemListModel reviewList;

        public ProductReviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }
}
