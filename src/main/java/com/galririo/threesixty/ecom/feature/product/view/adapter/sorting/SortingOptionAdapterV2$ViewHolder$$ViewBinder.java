/*
 * Binds a sorting option row holder's select image and title text, both required in the row
 * layout. unbind nulls them, so the holder has to be bound again before its views are used.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SortingOptionAdapterV2$ViewHolder$$ViewBinder<T extends SortingOptionAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvSelect, "field 'imvSelect'");
    target.imvSelect = finder.castView(view, R.id.imvSelect, "field 'imvSelect'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.imvSelect = null;
    target.tvTitle = null;
  }
}
