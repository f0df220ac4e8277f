/*
 * Binds RatingFooterView's tvReviewTitle field to the view with the same id when ButterKnife binds
 * the view, and clears the field again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.footer;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RatingFooterView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.review.footer.RatingFooterView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the layout has no tvReviewTitle, binding fails with an error that names the field,
        // and castView then casts the view to TextView.
        view = finder.findRequiredView(source, R.id.tvReviewTitle, "field 'tvReviewTitle'");
        target.tvReviewTitle = finder.castView(view, R.id.tvReviewTitle, "field 'tvReviewTitle'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the field is null, so build must not be called again.
        target.tvReviewTitle = null;
    }
}
