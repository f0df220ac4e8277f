/*
 * Binds the four views of the search filter bar by id and wires their events to the target. Taps
 * on the search and close icons call onClickSearch and onClickClose through debouncing listeners.
 * Each edit of the search text calls onTextChanged with the whole Editable once the change is
 * applied. unbind clears the target's view fields, but the listeners stay on the views.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionBarSearchFilterView$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch' and method 'onClickSearch'");
    target.imvSearch = view;
    // A debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a fast double tap calls onClickSearch once.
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
    // The same view is cast for the field and then used as a TextView to add the watcher.
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onTextChanged'");
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Empty because TextWatcher requires all three methods; only afterTextChanged is forwarded.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
        // Runs after every change to the text, including ones made in code through setText.
        target.onTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewSearchWrapper, "field 'viewSearchWrapper'");
    target.viewSearchWrapper = view;
  }

  @Override public void unbind(T target) {
    target.imvSearch = null;
    target.imvClose = null;
    target.edtSearch = null;
    target.viewSearchWrapper = null;
  }
}
