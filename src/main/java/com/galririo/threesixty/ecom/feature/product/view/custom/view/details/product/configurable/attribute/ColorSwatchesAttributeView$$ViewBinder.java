/*
 * Looks up the six views of a colour swatch attribute layout by id and stores them in the target's
 * fields. It casts the title, name and price to TextView and the list to RecyclerView.
 * findRequiredView fails, naming the field, if an id is absent.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ColorSwatchesAttributeView$$ViewBinder<T extends ColorSwatchesAttributeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rvOption, "field 'rvOption'");
    target.rvOption = (RecyclerView) finder.castView(view, R.id.rvOption, "field 'rvOption'");
    view = finder.findRequiredView(source, R.id.boxPrice, "field 'boxPrice'");
    target.boxPrice = view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  /**
   * Nulls every field set in bind, so the target holds no references to those views afterwards.
   */
  @Override public void unbind(T target) {
    target.viewRoot = null;
    target.tvTitle = null;
    target.rvOption = null;
    target.boxPrice = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
