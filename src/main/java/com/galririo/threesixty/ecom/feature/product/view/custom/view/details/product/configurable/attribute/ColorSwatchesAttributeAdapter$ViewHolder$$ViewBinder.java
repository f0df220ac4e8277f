/*
 * Binds a colour swatch row's views onto its holder: the clickable swatch box and the image inside
 * it, with the image cast to ImageView. findRequiredView fails, naming the field, when an id is
 * missing from the layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ColorSwatchesAttributeAdapter$ViewHolder$$ViewBinder<T extends ColorSwatchesAttributeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxColor, "field 'boxColor'");
    target.boxColor = view;
    view = finder.findRequiredView(source, R.id.imvColor, "field 'imvColor'");
    target.imvColor = (ImageView) finder.castView(view, R.id.imvColor, "field 'imvColor'");
  }

  /**
   * Drops both references so the holder no longer keeps the views.
   */
  @Override public void unbind(T target) {
    target.boxColor = null;
    target.imvColor = null;
  }
}
