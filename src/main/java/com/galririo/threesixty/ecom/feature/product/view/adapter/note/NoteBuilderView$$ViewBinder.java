/*
 * Wires NoteBuilderView to its layout: bind looks up tvNote through the finder, stores it in the
 * target and sends its clicks to onClickNote through a debouncing listener. unbind clears the
 * stored view so the target no longer holds it.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class NoteBuilderView$$ViewBinder<T extends NoteBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNote, "field 'tvNote' and method 'onClickNote'");
    target.tvNote = finder.castView(view, R.id.tvNote, "field 'tvNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNote();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvNote = null;
  }
}
