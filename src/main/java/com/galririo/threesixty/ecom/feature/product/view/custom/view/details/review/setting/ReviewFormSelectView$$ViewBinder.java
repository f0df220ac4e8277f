/*
 * Binds the spiContent spinner into ReviewFormSelectView after the base fields and nulls it on
 * unbind; findRequiredView throws if the layout lacks that id.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewFormSelectView$$ViewBinder<T extends ReviewFormSelectView> extends BaseReviewFormView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.spiContent, "field 'spiContent'");
    target.spiContent = finder.<Spinner>castView(view, R.id.spiContent, "field 'spiContent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after the base unbind so the form view no longer holds the spinner.
    target.spiContent = null;
  }
}
