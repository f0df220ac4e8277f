/*
 * Connects AboutUsActivity's annotated fields to the views of its inflated layout and wires the
 * close button, then clears those references on unbind. bind lets the base binder fill the
 * inherited fields first. It then looks up each id with findRequiredView, which fails when the id
 * is absent from the layout, and casts the result to the field's declared type. unbind mirrors
 * this: it runs the base unbind, then nulls all eight fields.
 */
package com.galririo.threesixty.ecom.feature.aboutus.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.AboutUsActionView;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppImageView;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are already in place before this class fills
    // the subclass fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
    target.viewMain = view;
    view = finder.findRequiredView(source, R.id.viewAppBar, "field 'viewAppBar'");
    target.viewAppBar = (AppBarLayout) finder.castView(view, R.id.viewAppBar, "field 'viewAppBar'");
    view = finder.findRequiredView(source, R.id.viewCollapsingToolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView(view, R.id.viewCollapsingToolbar, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.webViewAboutUs, "field 'wvAboutUs'");
    target.wvAboutUs = (WebView) finder.castView(view, R.id.webViewAboutUs, "field 'wvAboutUs'");
    view = finder.findRequiredView(source, R.id.viewLogoWrapper, "field 'viewLogoWrapper'");
    target.viewLogoWrapper = view;
    view = finder.findRequiredView(source, R.id.imvLogo, "field 'imvLogo'");
    target.imvLogo = (ImageView) finder.castView(view, R.id.imvLogo, "field 'imvLogo'");
    view = finder.findRequiredView(source, R.id.actionView, "field 'actionView'");
    target.actionView = (AboutUsActionView) finder.castView(view, R.id.actionView, "field 'actionView'");
    // The close view is both stored in a field and given a click listener. The debouncing listener
    // ignores rapid repeat taps, and each accepted tap calls onCloseButtonClicked, which finishes
    // the activity.
    view = finder.findRequiredView(source, R.id.imvCloseDialog, "field 'imvCloseDialog' and method 'onCloseButtonClicked'");
    target.imvCloseDialog = (AppImageView) finder.castView(view, R.id.imvCloseDialog, "field 'imvCloseDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCloseButtonClicked();
        }
      });
  }

  /**
   * Nulling the references stops the binder holding views after teardown. Any code that touches
   * these fields after unbind sees null, which is why the activity's lifecycle methods null-check
   * the WebView.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewMain = null;
    target.viewAppBar = null;
    target.collapsingToolbarLayout = null;
    target.wvAboutUs = null;
    target.viewLogoWrapper = null;
    target.imvLogo = null;
    target.actionView = null;
    target.imvCloseDialog = null;
  }
}
