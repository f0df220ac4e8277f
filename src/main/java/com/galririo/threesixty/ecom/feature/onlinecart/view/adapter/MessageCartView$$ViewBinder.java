/*
 * ButterKnife binding of tvCartMessage on a MessageCartView; unbind clears it again.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the notice text of MessageCartView.
 */
public class MessageCartView$$ViewBinder<T extends MessageCartView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id, so the layout must contain
    // tvCartMessage.
    view = finder.findRequiredView(source, R.id.tvCartMessage, "field 'tvCartMessage'");
    target.tvCartMessage = finder.castView(view, R.id.tvCartMessage, "field 'tvCartMessage'");
  }

  @Override public void unbind(T target) {
    target.tvCartMessage = null;
  }
}
