/*
 * Wires the view holder's three image fields to their views. bind looks up each required view by
 * id in the source and casts it to ImageView before storing it on the target. unbind clears the
 * same fields so the holder no longer references the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewVideoAdapter$ReviewMediaViewHolder$$ViewBinder<T extends ReviewVideoAdapter.ReviewMediaViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvMedia, "field 'imvMedia'");
    target.imvMedia = (ImageView) finder.castView(view, R.id.imvMedia, "field 'imvMedia'");
    view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose'");
    target.imvClose = (ImageView) finder.castView(view, R.id.imvClose, "field 'imvClose'");
    view = finder.findRequiredView(source, R.id.imvPlay, "field 'imvPlay'");
    target.imvPlay = (ImageView) finder.castView(view, R.id.imvPlay, "field 'imvPlay'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the three fields assigned in bind, so each view stored there is released here.
    target.imvMedia = null;
    target.imvClose = null;
    target.imvPlay = null;
  }
}
