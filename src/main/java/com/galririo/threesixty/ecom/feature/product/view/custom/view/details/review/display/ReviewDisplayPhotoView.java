/*
 * Shows a review item's photos as a three-column grid in rvMedia, with the adapter in view-only
 * mode. Each renderReviewDisplay call builds a fresh adapter and layout manager, so the grid
 * reflects the latest item. When the adapter reports a photo to view, a GoToReviewMediaEvent is
 * posted to the default EventBus, and a subscriber decides what happens next; remove callbacks do
 * nothing. The row has no label, so it reports width 0 and ignores label resizing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.review.GoToReviewMediaEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ReviewPhotoAdapter;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

import org.greenrobot.eventbus.EventBus;

public class ReviewDisplayPhotoView extends BaseReviewDisplayView
        implements ReviewPhotoAdapter.Callback {

    @Bind(R.id.rvMedia)
    RecyclerView rvMedia;

    public ReviewDisplayPhotoView(Context context) {
        super(context);
    }

    public ReviewDisplayPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayPhotoView(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel reviewItemModel, int position) {
        ReviewPhotoAdapter reviewPhotoAdapter =
                new ReviewPhotoAdapter(this.getContext(),
                        this,
                        ReviewPhotoAdapter.Mode.VIEW_MODE);
        rvMedia.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        rvMedia.setAdapter(reviewPhotoAdapter);
        reviewPhotoAdapter.notifyReviewsDataSetChanged(reviewItemModel.getPhotoSelections());
    }

    /**
     * Returning 0 keeps this row from affecting the builder's widest-label calculation.
     */
    @Override
    public int getLabelWidth() {
        return 0;
    }

    @Override
    public void setLabelWidth(int parentWidth, int width) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_media_view;
    }

    @Override
    public void onRemovePhoto(PhotoSelectionModel photoSelectionModel) {

    }

    /**
     * Called through the ReviewPhotoAdapter.Callback interface. The event goes to the default bus,
     * so nothing happens unless a subscriber is registered there.
     */
    @Override
    public void onViewPhoto(PhotoSelectionModel photoSelectionModel) {
        GoToReviewMediaEvent goToReviewMediaEvent = new GoToReviewMediaEvent(null,
                photoSelectionModel, GoToReviewMediaEvent.ViewType.VIEW_PHOTO);
        EventBus.getDefault().post(goToReviewMediaEvent);
    }
}
