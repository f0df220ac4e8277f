/*
 * Connects SelectStateForAddressActivity to its layout for ButterKnife. After the base binder,
 * bind finds the recycler view and the search action bar by id and casts each into the activity's
 * fields. unbind clears both fields after the base unbind runs. It mirrors the country screen's
 * binder, with the same ids and field names.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

public class SelectStateForAddressActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if recycler_view is absent from the layout, and the quoted text
    // names the field in the error message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.actionBarSearchView, "field 'mActionBarSearchView'");
    target.mActionBarSearchView = finder.castView(view, R.id.actionBarSearchView, "field 'mActionBarSearchView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.mActionBarSearchView = null;
  }
}
