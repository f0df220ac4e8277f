/*
 * Footer row of a review that shows who rated it and when. The user and time are fixed when the
 * view is constructed, not read from the review item, and build writes them into the shared title
 * TextView as one sentence.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.BaseReviewView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

public class RatingFooterView extends BaseReviewView {

    @Bind(R.id.tvReviewTitle)
    TextView tvReviewTitle;

    /**
     * Only the three-argument constructor sets these two fields. With the attribute constructors
     * both stay null, and build then prints "null" in their place.
     */
    String mUser;
    String mRateTime;

    public RatingFooterView(Context context, String user, String rateTime) {
        super(context);
        mUser = user;
        mRateTime = rateTime;
    }

    public RatingFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_title_view;
    }

    @Override
    protected void initUI() {

    }

    @Override
    public void build(ReviewItemModel itemModel) {
        // itemModel is ignored. For example, mUser "user1" and mRateTime "2 days ago" give "Rated
        // by user1 on 2 days ago".
        tvReviewTitle.setText("Rated by " + mUser + " on " + mRateTime);
    }
}
