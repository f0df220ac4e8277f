/*
 * Connects the two recommendation radio buttons to ReviewFormRecommendView. Each button is stored
 * in its field and gets a click listener that hands the clicked button to onRadioButtonClicked.
 * The base binder runs first, and the base unbind runs before these fields are cleared.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ReviewFormRecommendView$$ViewBinder<T extends ReviewFormRecommendView> extends BaseReviewFormView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both ids are required; a layout without rdRecommendNo or rdRecommendYes makes
    // findRequiredView throw.
    view = finder.findRequiredView(source, R.id.rdRecommendNo, "field 'rdRecommendNo' and method 'onRadioButtonClicked'");
    target.rdRecommendNo = finder.<RadioButton>castView(view, R.id.rdRecommendNo, "field 'rdRecommendNo'");
    // The debouncing listener ignores a click that comes right after one it has just handled.
    // castParam checks that the clicked view is a RadioButton before forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rdRecommendYes, "field 'rdRecommendYes' and method 'onRadioButtonClicked'");
    target.rdRecommendYes = finder.<RadioButton>castView(view, R.id.rdRecommendYes, "field 'rdRecommendYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rdRecommendNo = null;
    target.rdRecommendYes = null;
  }
}
