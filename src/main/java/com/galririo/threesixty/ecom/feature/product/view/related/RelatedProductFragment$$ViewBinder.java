/*
 * Wires the related-products fragment to its layout: bind looks up the title text, product list
 * and processing views by id, casts each to its field type and stores it on the fragment, and
 * unbind clears the same three fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RelatedProductFragment$$ViewBinder<T extends RelatedProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.tvTitle, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.rcvProduct, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'mProcessingView'");
    target.mProcessingView = finder.castView(view, R.id.viewProcessing, "field 'mProcessingView'");
  }

  /**
   * Nulls the fields so the fragment holds no views after its layout is gone.
   */
  @Override public void unbind(T target) {
    target.mTitleText = null;
    target.mRecycleView = null;
    target.mProcessingView = null;
  }
}
