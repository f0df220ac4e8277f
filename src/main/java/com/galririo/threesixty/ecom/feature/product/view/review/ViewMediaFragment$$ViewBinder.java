/*
 * Wires a ViewMediaFragment to the views found in source. bind looks up each view by id, stores
 * the thumbnail, caption and back views in the fragment's fields, and routes taps to the
 * fragment's handlers through debouncing click listeners. unbind clears the stored view
 * references.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ViewMediaFragment$$ViewBinder<T extends ViewMediaFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the given description, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.imvThumbnail, "field 'imvThumbnail' and method 'onPlayClick'");
    target.imvThumbnail = finder.castView(view, R.id.imvThumbnail, "field 'imvThumbnail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCaption, "field 'tvCaption'");
    target.tvCaption = finder.castView(view, R.id.tvCaption, "field 'tvCaption'");
    view = finder.findRequiredView(source, R.id.imvBack, "field 'imvBack' and method 'onClickBack'");
    target.imvBack = finder.castView(view, R.id.imvBack, "field 'imvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // boxMedia gets a click listener but no field, which is why unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.boxMedia, "method 'onClickMedia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMedia();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imvThumbnail = null;
    target.tvCaption = null;
    target.imvBack = null;
  }
}
