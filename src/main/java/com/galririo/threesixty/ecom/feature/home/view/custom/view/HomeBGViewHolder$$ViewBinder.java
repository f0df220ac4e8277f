/*
 * Fills the button container, icon and label fields of a HomeBGViewHolder from its item view, and
 * clears them again on unbind. bind looks up each id with findRequiredView, which reports the
 * quoted field name when a view is missing, and casts the icon and label to their field types.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class HomeBGViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.home.view.custom.view.HomeBGViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxHomeButton, "field 'bgButtonContainer'");
    target.bgButtonContainer = view;
    view = finder.findRequiredView(source, R.id.imvHomeButtonIcon, "field 'imageIcon'");
    target.imageIcon = finder.castView(view, R.id.imvHomeButtonIcon, "field 'imageIcon'");
    view = finder.findRequiredView(source, R.id.tvHomeButtonLabel, "field 'label'");
    target.label = finder.castView(view, R.id.tvHomeButtonLabel, "field 'label'");
  }

  /**
   * Drops all three view references, so the holder stops pointing at the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.bgButtonContainer = null;
    target.imageIcon = null;
    target.label = null;
  }
}
