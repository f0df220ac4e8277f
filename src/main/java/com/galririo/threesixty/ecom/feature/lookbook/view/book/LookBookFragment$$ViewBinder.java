/*
 * Binds LookBookFragment's views. bind looks up the required recycler_view and viewProcessing by
 * id and casts each to its field's type, failing if one is missing or of another type. unbind
 * nulls both fields so the fragment stops holding them.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.book;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class LookBookFragment$$ViewBinder<T extends LookBookFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.<ProcessingView>castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.viewProcessing = null;
  }
}
