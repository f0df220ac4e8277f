/*
 * Binds the three views of the background mode home screen by id and clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BackgroundModeHomeFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.home.view.BackgroundModeHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewHomeBackground is a plain View field, so it is assigned directly without castView; the
    // other two are cast to their field types.
    view = finder.findRequiredView(source, R.id.viewHomeBackground, "field 'viewHomeBackground'");
    target.viewHomeBackground = view;
    view = finder.findRequiredView(source, R.id.imvHomeBackground, "field 'imvHomeBackground'");
    target.imvHomeBackground = finder.castView(view, R.id.imvHomeBackground, "field 'imvHomeBackground'");
    view = finder.findRequiredView(source, R.id.rcvHomeButtons, "field 'rcvHomeButtons'");
    target.rcvHomeButtons = finder.castView(view, R.id.rcvHomeButtons, "field 'rcvHomeButtons'");
  }

  /**
   * Clears all three fields bound above; the fragment must not use them after this.
   */
  @Override public void unbind(T target) {
    target.viewHomeBackground = null;
    target.imvHomeBackground = null;
    target.rcvHomeButtons = null;
  }
}
