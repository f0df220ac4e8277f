/*
 * Review header row that puts a review item's title into a single TextView from the shared review
 * title layout. The binder must fill tvReviewTitle before build is called.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.BaseReviewView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

public class RatingTitleView extends BaseReviewView {
    @Bind(R.id.tvReviewTitle)
    TextView tvReviewTitle;

    public RatingTitleView(Context context) {
        super(context);
    }

    public RatingTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // RatingDetailView and RatingFooterView use the same layout resource, so the tvReviewTitle
        // id must stay in it.
        return R.layout.cs_product_details_review_title_view;
    }

    @Override
    protected void initUI() {

    }

    @Override
    public void build(ReviewItemModel itemModel) {
        // The title is used as-is, and a null itemModel throws a NullPointerException here.
        tvReviewTitle.setText(itemModel.getTitle());
    }
}
