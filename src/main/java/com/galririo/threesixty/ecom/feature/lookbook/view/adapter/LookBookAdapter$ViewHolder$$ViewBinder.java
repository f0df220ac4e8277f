/*
 * Binds a LookBookAdapter row holder to its layout: bind looks up the required imvLookBook view
 * and stores it as mLookBookImage, failing if it is absent, and unbind clears that reference.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class LookBookAdapter$ViewHolder$$ViewBinder<T extends LookBookAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvLookBook, "field 'mLookBookImage'");
    target.mLookBookImage = finder.castView(view, R.id.imvLookBook, "field 'mLookBookImage'");
  }

  @Override public void unbind(T target) {
    target.mLookBookImage = null;
  }
}
