/*
 * Connects a ViewPhotoFragment to its views. bind finds each view in source by id and assigns it
 * to the matching fragment field. It also attaches debouncing click listeners that call the photo,
 * top, bottom and back handlers. unbind then nulls all five fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ViewPhotoFragment$$ViewBinder<T extends ViewPhotoFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the given description, so the layout must
    // contain all five ids.
    view = finder.findRequiredView(source, R.id.imvPhoto, "field 'imvPhoto' and method 'onClickPhoto'");
    target.imvPhoto = finder.castView(view, R.id.imvPhoto, "field 'imvPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutTop, "field 'layoutTop' and method 'onClickTop'");
    target.layoutTop = finder.castView(view, R.id.layoutTop, "field 'layoutTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTop();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom' and method 'onClickBottom'");
    target.layoutBottom = finder.castView(view, R.id.layoutBottom, "field 'layoutBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBottom();
      }
    });
    view = finder.findRequiredView(source, R.id.imvBack, "field 'imvBack' and method 'onClickBack'");
    target.imvBack = finder.castView(view, R.id.imvBack, "field 'imvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // tvContent is only stored and receives no click listener.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  /**
   * Only the fields are cleared here, and the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.imvPhoto = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.imvBack = null;
    target.tvContent = null;
  }
}
