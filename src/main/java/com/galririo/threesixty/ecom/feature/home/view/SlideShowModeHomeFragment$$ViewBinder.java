/*
 * Binds the slide show home screen's pager, page indicator and button list by id, each cast to its
 * field type, and nulls them on unbind.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SlideShowModeHomeFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.home.view.SlideShowModeHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of another type, fails here when the view is bound.
    view = finder.findRequiredView(source, R.id.vpHomeSlideShow, "field 'vpHomeSlideShow'");
    target.vpHomeSlideShow = finder.castView(view, R.id.vpHomeSlideShow, "field 'vpHomeSlideShow'");
    view = finder.findRequiredView(source, R.id.home_slide_show_indicator, "field 'slideShowIndicator'");
    target.slideShowIndicator = finder.castView(view, R.id.home_slide_show_indicator, "field 'slideShowIndicator'");
    view = finder.findRequiredView(source, R.id.rcvHomeButtons, "field 'rcvHomeButtons'");
    target.rcvHomeButtons = finder.castView(view, R.id.rcvHomeButtons, "field 'rcvHomeButtons'");
  }

  /**
   * The fragment's slide timer checks the pager for null because of this reset.
   */
  @Override public void unbind(T target) {
    target.vpHomeSlideShow = null;
    target.slideShowIndicator = null;
    target.rcvHomeButtons = null;
  }
}
