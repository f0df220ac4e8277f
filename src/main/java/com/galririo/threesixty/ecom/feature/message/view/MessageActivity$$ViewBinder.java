/*
 * Binds MessageActivity's title, blocking view and processing view from the layout on top of the
 * base activity's bindings, and clears the same fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class MessageActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.MessageActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited fields are set before these three; unbind calls
    // the base in the same way before nulling them.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
    // viewBlocked is held as a plain View, so it needs no cast.
    target.viewBlocked = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.viewBlocked = null;
    target.viewProcessing = null;
  }
}
