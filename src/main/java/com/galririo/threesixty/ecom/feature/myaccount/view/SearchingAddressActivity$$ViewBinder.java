/*
 * Binds the address-search screen's views to the activity's fields and sends their events to its
 * handler methods, after the base binder has bound the shared views. bind looks up each view by
 * id, casts it to the field's type where the field is not a plain View, and attaches click or text
 * listeners that call back into the activity. unbind clears the same fields after the base unbind.
 * The ids, field names and methods here must match the activity's @Bind, @OnClick and
 * @OnTextChanged annotations.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SearchingAddressActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity> extends com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings come first so the shared views are set before this screen's own, and unbind
    // keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so every view below must exist in the layout.
    view = finder.findRequiredView(source, R.id.boxCurrentLocation, "field 'mBoxCurrentLocation' and method 'onCurrentAddressClick'");
    target.mBoxCurrentLocation = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click is
    // released, so a quick double tap runs the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCurrentAddressClick();
        }
      });
    view = finder.findRequiredView(source, R.id.boxNotFoundAddress, "field 'mBoxNotFoundAddress'");
    target.mBoxNotFoundAddress = view;
    view = finder.findRequiredView(source, R.id.boxAddAddress, "field 'mBoxAddAddress' and method 'onAddAddress'");
    target.mBoxAddAddress = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mAddressText'");
    // castView casts to the field's declared type, here TextView, and reports the description if
    // the view is of another type.
    target.mAddressText = finder.castView(view, R.id.tvAddress, "field 'mAddressText'");
    view = finder.findRequiredView(source, R.id.tvAddressNotFound, "field 'mAddressNotFoundText'");
    target.mAddressNotFoundText = finder.castView(view, R.id.tvAddressNotFound, "field 'mAddressNotFoundText'");
    // Besides setting the field, this attaches a watcher whose only active callback is
    // afterTextChanged, which passes the edited text to the activity.
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'mSearchText' and method 'onAfterTextChanged'");
    target.mSearchText = finder.castView(view, R.id.edtSearch, "field 'mSearchText'");
    ((android.widget.TextView) view).addTextChangedListener(
      new android.text.TextWatcher() {
        @Override public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        }
        @Override public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        }
        @Override public void afterTextChanged(
          android.text.Editable p0
        ) {
          target.onAfterTextChanged(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    target.imvClear = finder.castView(view, R.id.imvClear, "field 'imvClear'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickClearKeyword();
        }
      });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'mViewProcessing'");
    target.mViewProcessing = finder.castView(view, R.id.viewProcessing, "field 'mViewProcessing'");
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewSupportLoading = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared; the listeners stay on the views, so the activity must not touch
    // these fields after unbind.
    target.mBoxCurrentLocation = null;
    target.mBoxNotFoundAddress = null;
    target.mBoxAddAddress = null;
    target.mAddressText = null;
    target.mAddressNotFoundText = null;
    target.mSearchText = null;
    target.mRecyclerView = null;
    target.imvClear = null;
    target.mViewProcessing = null;
    target.viewSupportLoading = null;
  }
}
