package com.galririo.threesixty.ecom.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views every BaseActivity layout may have. All four are @Nullable, so a layout without
 * a drawer, menu, title or toolbar stub leaves that field null.
 */
public class BaseActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.base.activity.BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.viewMainMenu, null);
    target.viewMainMenu = finder.castView(view, R.id.viewMainMenu, "field 'viewMainMenu'");
    view = finder.findOptionalView(source, R.id.drawer_layout, null);
    target.drlMain = finder.castView(view, R.id.drawer_layout, "field 'drlMain'");
    view = finder.findOptionalView(source, R.id.tvTitle, null);
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findOptionalView(source, R.id.viewStubToolbar, null);
    target.viewStubToolbar = finder.castView(view, R.id.viewStubToolbar, "field 'viewStubToolbar'");
  }

  @Override public void unbind(T target) {
    target.viewMainMenu = null;
    target.drlMain = null;
    target.tvTitle = null;
    target.viewStubToolbar = null;
  }
}
