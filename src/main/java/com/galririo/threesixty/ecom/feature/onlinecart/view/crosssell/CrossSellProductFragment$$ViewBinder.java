/*
 * Attaches CrossSellProductFragment to its layout. bind finds the title text, product list and
 * processing view by id and casts each into the fragment's field, failing with the quoted field
 * name if an id is missing. unbind sets all three fields back to null. No click handlers are wired
 * here.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CrossSellProductFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.tvTitle, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.rcvProduct, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleText = null;
    target.mRecycleView = null;
    target.viewProcessing = null;
  }
}
