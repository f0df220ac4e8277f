/*
 * Connects a SearchingAddressAdapter row holder to its views. bind looks up the row container and
 * the two address text views by id in the given source and stores them in the holder's fields.
 * unbind sets those same three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SearchingAddressAdapter$ViewHolder$$ViewBinder<T extends SearchingAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the row
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.boxAddress, "field 'mBoxAddress'");
    target.mBoxAddress = view;
    view = finder.findRequiredView(source, R.id.tvAddress1, "field 'mAddress1Text'");
    target.mAddress1Text = finder.castView(view, R.id.tvAddress1, "field 'mAddress1Text'");
    view = finder.findRequiredView(source, R.id.tvAddress2, "field 'mAddress2Text'");
    target.mAddress2Text = finder.castView(view, R.id.tvAddress2, "field 'mAddress2Text'");
  }

  @Override public void unbind(T target) {
    target.mBoxAddress = null;
    target.mAddress1Text = null;
    target.mAddress2Text = null;
  }
}
