/*
 * Finds the tvTitle and rcvProduct views in the source and assigns them to mTitleText and
 * mRecycleView of the fragment.
 */
package com.galririo.threesixty.ecom.feature.product.view.upsell;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;

public class UpSellProductFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.upsell.UpSellProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view fails the lookup, and the quoted field name goes into the error message.
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTitleText'");
    view = (View) finder.findRequiredView(source, R.id.rcvProduct, "field 'mRecycleView'");
    target.mRecycleView = (ProductRecycleView) finder.castView(view, R.id.rcvProduct, "field 'mRecycleView'");
  }

  /**
   * Clearing both fields stops the fragment from holding on to released views.
   */
  @Override public void unbind(T target) {
    target.mTitleText = null;
    target.mRecycleView = null;
  }
}
