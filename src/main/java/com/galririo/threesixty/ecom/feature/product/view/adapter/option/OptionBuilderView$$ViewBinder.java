/*
 * Binds OptionBuilderView's first and second option views, the box around the second and the
 * show-more text, all from required ids. Clicks on the show-more text reach onClickShowMore
 * through a debouncing listener, which ignores rapid repeat taps.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class OptionBuilderView$$ViewBinder<T extends OptionBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewOption1, "field 'viewOption1'");
    target.viewOption1 = finder.castView(view, R.id.viewOption1, "field 'viewOption1'");
    view = finder.findRequiredView(source, R.id.viewOption2, "field 'viewOption2'");
    target.viewOption2 = finder.castView(view, R.id.viewOption2, "field 'viewOption2'");
    view = finder.findRequiredView(source, R.id.boxOption2, "field 'boxOption2'");
    target.boxOption2 = finder.castView(view, R.id.boxOption2, "field 'boxOption2'");
    view = finder.findRequiredView(source, R.id.tvShowMore, "field 'tvShowMore' and method 'onClickShowMore'");
    target.tvShowMore = finder.castView(view, R.id.tvShowMore, "field 'tvShowMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowMore();
      }
    });
  }

  /**
   * Clears the four view fields; the click listener set in bind stays on the show-more view
   * itself.
   */
  @Override public void unbind(T target) {
    target.viewOption1 = null;
    target.viewOption2 = null;
    target.boxOption2 = null;
    target.tvShowMore = null;
  }
}
