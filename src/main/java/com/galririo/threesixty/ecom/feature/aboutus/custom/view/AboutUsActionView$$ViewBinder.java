/*
 * Binds the portrait and landscape containers and the background view of an AboutUsActionView, and
 * routes background taps to onClickViewBackground. unbind clears all three fields.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class AboutUsActionView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.aboutus.custom.view.AboutUsActionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so binding fails at once
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.viewPortrait, "field 'viewPortrait'");
    target.viewPortrait = finder.castView(view, R.id.viewPortrait, "field 'viewPortrait'");
    view = finder.findRequiredView(source, R.id.viewLandscape, "field 'viewLandscape'");
    target.viewLandscape = finder.castView(view, R.id.viewLandscape, "field 'viewLandscape'");
    view = finder.findRequiredView(source, R.id.viewBackground, "field 'viewBackground' and method 'onClickViewBackground'");
    target.viewBackground = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap runs onClickViewBackground only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickViewBackground();
      }
    });
  }

  /**
   * Only the fields are nulled. The click listener stays attached to the background view.
   */
  @Override public void unbind(T target) {
    target.viewPortrait = null;
    target.viewLandscape = null;
    target.viewBackground = null;
  }
}
