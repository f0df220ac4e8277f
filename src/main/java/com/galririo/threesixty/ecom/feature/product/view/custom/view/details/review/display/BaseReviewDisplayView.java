/*
 * Abstract base for views that render one review entry: it extends CustomView, takes on
 * ReviewDisplayViewBehavior, and holds the review model that subclasses keep for their own
 * rendering.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Display review item model information.
 */
public abstract class BaseReviewDisplayView extends CustomView implements ReviewDisplayViewBehavior {

    /**
     * Subclasses are expected to set this when they render; nothing here assigns it.
     */
    protected ReviewItemModel mReviewItemModel;

    public BaseReviewDisplayView(Context context) {
        super(context);
    }

    public BaseReviewDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseReviewDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReviewItemModel getmReviewItemModel() {
        return mReviewItemModel;
    }
}
