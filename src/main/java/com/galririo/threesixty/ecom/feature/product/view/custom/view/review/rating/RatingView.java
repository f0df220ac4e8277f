/*
 * Shows one rating of a posted review. build copies the item's title into the text view and passes
 * its values and percent to the custom rating bar.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.BaseReviewView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

/**
 * The "ratings" part of a posted review: the rating title and its stars.
 */
public class RatingView extends BaseReviewView {

    @Bind(R.id.tvRatingTitle)
    TextView tvRatingTitle;
    @Bind(R.id.rbRatings)
    CustomRatingBar rbRatings;

    public RatingView(Context context) {
        super(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_rating_view;
    }

    /**
     * Left empty because all content comes from build.
     */
    @Override
    protected void initUI() {
    }

    @Override
    public void build(ReviewItemModel itemModel) {
        tvRatingTitle.setText(itemModel.getTitle());
        // The bar receives the item's values and percent unchanged, with 0.1f as a fixed third
        // argument; how the stars are drawn is up to CustomRatingBar.
        rbRatings.renderRatingBar(itemModel.getValues(), itemModel.getPercent(), 0.1f);
    }
}
