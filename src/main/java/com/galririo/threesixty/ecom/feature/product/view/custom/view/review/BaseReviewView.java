/*
 * Abstract parent for the section views of a review. It adds nothing to CustomView except the
 * requirement that subclasses implement ReviewViewBehavior. ReviewItemBuilderView relies on that
 * to call build on whichever subclass it creates.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.view.custom.CustomView;

public abstract class BaseReviewView extends CustomView implements ReviewViewBehavior {

    public BaseReviewView(Context context) {
        super(context);
    }

    public BaseReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
