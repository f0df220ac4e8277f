/*
 * Shows a review's attached videos as a grid and opens one when it is tapped. renderReviewDisplay
 * builds a ReviewVideoAdapter in VIEW_MODE with this view as its callback, attaches it to rvMedia
 * on a three-column grid and passes it the item's video selections. The adapter calls back into
 * onViewVideo, which posts a GoToReviewMediaEvent on the default EventBus; onRemoveVideo does
 * nothing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.review.GoToReviewMediaEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ReviewVideoAdapter;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReviewDisplayVideoView extends BaseReviewDisplayView
        implements ReviewVideoAdapter.Callback {

    @Bind(R.id.rvMedia)
    RecyclerView rvMedia;

    public ReviewDisplayVideoView(Context context) {
        super(context);
    }

    public ReviewDisplayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel reviewItemModel, int index) {
        // A new adapter and layout manager are set on every render, so nothing from a previous
        // item's list carries over.
        ReviewVideoAdapter reviewVideoAdapter = new ReviewVideoAdapter(getContext(), this,
                ReviewVideoAdapter.Mode.VIEW_MODE);
        // Three items per row: five videos lay out as one row of three and one row of two.
        rvMedia.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMedia.setAdapter(reviewVideoAdapter);

        List<PhotoSelectionModel> reviewItemListModels = new ArrayList<>();
        PhotoSelectionModel reviewItemListModel = new PhotoSelectionModel();
        reviewItemListModels.add(reviewItemListModel);

        reviewVideoAdapter.notifyReviewsDataSetChanged(reviewItemModel.getVideoSelections());
    }

    @Override
    public int getLabelWidth() {
        return 0;
    }

    @Override
    public void setLabelWidth(int parentWidth, int labelMinWidth) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_media_view;
    }

    /**
     * Required by ReviewVideoAdapter.Callback; removal requests from the adapter are ignored here.
     */
    @Override
    public void onRemoveVideo(VideoSelectionModel videoSelectionModel) {

    }

    @Override
    public void onViewVideo(VideoSelectionModel videoSelectionModel) {
        // The event carries the tapped video and the VIEW_VIDEO type. This view does not open the
        // video itself; opening it is left to whichever subscriber receives the event.
        GoToReviewMediaEvent goToReviewMediaEvent = new GoToReviewMediaEvent(
                videoSelectionModel, null, GoToReviewMediaEvent.ViewType.VIEW_VIDEO);
        EventBus.getDefault().post(goToReviewMediaEvent);
    }
}
