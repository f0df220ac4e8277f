/*
 * Connects the guide page's icon, title and detail views from its inflated layout to the target's
 * fields. bind looks up each view by id and casts it to the field's type. unbind nulls the same
 * three fields. bind must run before the page reads them.
 */
package com.galririo.threesixty.ecom.feature.guide.view.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GuideFragment$$ViewBinder<T extends GuideFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvIcon, "field 'mIconImage'");
    target.mIconImage = finder.castView(view, R.id.imvIcon, "field 'mIconImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.tvTitle, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'mDetailText'");
    target.mDetailText = finder.castView(view, R.id.tvDetail, "field 'mDetailText'");
  }

  /**
   * Clears the same three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mIconImage = null;
    target.mTitleText = null;
    target.mDetailText = null;
  }
}
