/*
 * Binds MessageListFragment's list, content view, empty view and processing view from its layout,
 * and nulls all four fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageListFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.MessageListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so the layout must hold
    // all four.
    view = finder.findRequiredView(source, R.id.rcvMessageList, "field 'rcvMessageList'");
    // The list and the processing view are cast to their field types; viewContent and viewEmpty
    // stay plain Views.
    target.rcvMessageList = finder.castView(view, R.id.rcvMessageList, "field 'rcvMessageList'");
    view = finder.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewContent = view;
    view = finder.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.viewEmpty = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override public void unbind(T target) {
    target.rcvMessageList = null;
    target.viewContent = null;
    target.viewEmpty = null;
    target.viewProcessing = null;
  }
}
