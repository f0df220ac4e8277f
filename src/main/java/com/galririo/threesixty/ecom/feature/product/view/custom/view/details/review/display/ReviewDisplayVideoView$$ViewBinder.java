/*
 * Connects ReviewDisplayVideoView's rvMedia field. bind finds the required R.id.rvMedia view in
 * source and casts it to RecyclerView, and unbind sets the field back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayVideoView$$ViewBinder<T extends ReviewDisplayVideoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.rvMedia, "field 'rvMedia'");
    target.rvMedia = (RecyclerView) finder.castView(view, R.id.rvMedia, "field 'rvMedia'");
  }

  @Override public void unbind(T target) {
    target.rvMedia = null;
  }
}
