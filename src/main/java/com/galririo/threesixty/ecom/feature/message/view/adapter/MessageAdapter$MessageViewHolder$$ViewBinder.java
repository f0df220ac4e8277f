/*
 * Binds the seven views of one message row, namely the swipe layout, the tappable box, the delete
 * button, the title, body and time texts and the unread dot, onto a MessageViewHolder. It runs
 * when the holder's constructor calls ButterKnife.bind, and unbind nulls the same fields.
 */
package com.galririo.threesixty.ecom.feature.message.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.adapter.MessageAdapter.MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeMessage, "field 'swipeMessage'");
    // swipeMessage carries the same id that MessageAdapter.getSwipeLayoutResourceId returns, so
    // the swipe manager and the holder act on one layout.
    target.swipeMessage = finder.castView(view, R.id.swipeMessage, "field 'swipeMessage'");
    view = finder.findRequiredView(source, R.id.boxMessage, "field 'boxMessage'");
    // boxMessage, btnDeleteMessage and viewUnread are only given listeners or visibility, so they
    // stay plain Views.
    target.boxMessage = view;
    view = finder.findRequiredView(source, R.id.btnDeleteMessage, "field 'btnDeleteMessage'");
    target.btnDeleteMessage = view;
    view = finder.findRequiredView(source, R.id.tvMessageTitle, "field 'tvMessageTitle'");
    target.tvMessageTitle = finder.castView(view, R.id.tvMessageTitle, "field 'tvMessageTitle'");
    view = finder.findRequiredView(source, R.id.tvMessageBody, "field 'tvMessageBody'");
    target.tvMessageBody = finder.castView(view, R.id.tvMessageBody, "field 'tvMessageBody'");
    view = finder.findRequiredView(source, R.id.tvMessageTime, "field 'tvMessageTime'");
    target.tvMessageTime = finder.castView(view, R.id.tvMessageTime, "field 'tvMessageTime'");
    // Every id is required; a row layout without one of them fails here with the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.viewUnread, "field 'viewUnread'");
    target.viewUnread = view;
  }

  /**
   * Nulling all seven fields leaves the holder holding no row views.
   */
  @Override public void unbind(T target) {
    target.swipeMessage = null;
    target.boxMessage = null;
    target.btnDeleteMessage = null;
    target.tvMessageTitle = null;
    target.tvMessageBody = null;
    target.tvMessageTime = null;
    target.viewUnread = null;
  }
}
