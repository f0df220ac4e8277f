/*
 * Wires the developer screen's layout to DevelopmentActivity: seven views are looked up by id and
 * stored in its fields, and the login and logout buttons get debounced click listeners that call
 * its handlers. findRequiredView throws when an id is missing, so the layout must contain all nine
 * ids. unbind clears the seven fields but leaves both listeners on their views.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DevelopmentActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method in the exception raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.viewDevLogin, "field 'viewDevLogin'");
    target.viewDevLogin = view;
    view = finder.findRequiredView(source, R.id.edtDevUsername, "field 'edtDevUsername'");
    // castView converts the found view to the field's type and reports the same description if the
    // type does not match.
    target.edtDevUsername = finder.castView(view, R.id.edtDevUsername, "field 'edtDevUsername'");
    view = finder.findRequiredView(source, R.id.edtDevPassword, "field 'edtDevPassword'");
    target.edtDevPassword = finder.castView(view, R.id.edtDevPassword, "field 'edtDevPassword'");
    view = finder.findRequiredView(source, R.id.viewDevApps, "field 'viewDevApps'");
    target.viewDevApps = view;
    view = finder.findRequiredView(source, R.id.rcvDevApps, "field 'rcvDevApps'");
    target.rcvDevApps = finder.castView(view, R.id.rcvDevApps, "field 'rcvDevApps'");
    view = finder.findRequiredView(source, R.id.tvDevAppsEmpty, "field 'tvDevAppsEmpty'");
    target.tvDevAppsEmpty = finder.castView(view, R.id.tvDevAppsEmpty, "field 'tvDevAppsEmpty'");
    view = finder.findRequiredView(source, R.id.progressDev, "field 'progressDev'");
    target.progressDev = finder.castView(view, R.id.progressDev, "field 'progressDev'");
    view = finder.findRequiredView(source, R.id.btnDevLogin, "method 'onClickLogin'");
    // DebouncingOnClickListener drops further clicks until its re-enable runnable has run, so a
    // quick double tap sends one login, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDevLogout, "method 'onClickLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to the views; the button listeners are not
   * removed.
   */
  @Override public void unbind(T target) {
    target.viewDevLogin = null;
    target.edtDevUsername = null;
    target.edtDevPassword = null;
    target.viewDevApps = null;
    target.rcvDevApps = null;
    target.tvDevAppsEmpty = null;
    target.progressDev = null;
  }
}
