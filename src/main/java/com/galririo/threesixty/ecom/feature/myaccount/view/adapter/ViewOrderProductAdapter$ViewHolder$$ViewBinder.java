/*
 * Binds the name, quantity and price text views of one ordered-product row to
 * ViewOrderProductAdapter.ViewHolder, and clears them on unbind. The holder's fields are
 * package-private, so these assignments from the same package can reach them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ViewOrderProductAdapter$ViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.adapter.ViewOrderProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    // Only the three fields set in bind are cleared.
    target.tvName = null;
    target.tvQuantity = null;
    target.tvPrice = null;
  }
}
