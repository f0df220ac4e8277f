/*
 * Binds FacebookWebLoginFragment's web view and progress view from its layout and releases them on
 * unbind. Both lookups are required, so a layout lacking either id fails at bind time with the
 * quoted field description, and unbind nulls both so the fragment stops holding the views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class FacebookWebLoginFragment$$ViewBinder<T extends FacebookWebLoginFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.wvContent, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wvContent, "field 'wvContent'");

    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {

    target.wvContent = null;
    target.viewProcessing = null;
  }
}
