/*
 * Binds ViewLookFragment's image view and connects taps on the image and on the shop button to
 * onImageClick and onShopClick through debouncing listeners; unbind clears the only stored field.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ViewLookFragment$$ViewBinder<T extends ViewLookFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvLook, "field 'mLookImage' and method 'onImageClick'");
    target.mLookImage = finder.castView(view, R.id.imvLook, "field 'mLookImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onImageClick();
        }
      });
    // The shop button is looked up only to attach its listener and is kept in no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnShopLook, "method 'onShopClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onShopClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mLookImage = null;
  }
}
