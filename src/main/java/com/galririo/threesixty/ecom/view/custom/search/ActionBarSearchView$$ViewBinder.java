/*
 * Binds the search bar's two icons, its edit field and its wrapper by id, and routes taps on the
 * icons to onClickSearch and onClickClose through debouncing listeners. No text watcher is added,
 * so the target learns of edits only by reading edtSearch itself.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionBarSearchView$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch' and method 'onClickSearch'");
    target.imvSearch = view;
    // Debouncing drops extra taps that arrive before the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
    target.imvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'");
    // castView fails with a message naming the field if this view is not of the field's type.
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.viewSearchWrapper, "field 'viewSearchWrapper'");
    target.viewSearchWrapper = view;
  }

  /**
   * Only the target's references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.imvSearch = null;
    target.imvClose = null;
    target.edtSearch = null;
    target.viewSearchWrapper = null;
  }
}
