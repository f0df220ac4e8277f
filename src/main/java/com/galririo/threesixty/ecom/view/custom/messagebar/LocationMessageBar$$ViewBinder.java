/*
 * Finds the bar's message text view by id when the bar is bound, casts it to the field's type and
 * stores it in the bar, then clears that field on unbind.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class LocationMessageBar$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.messagebar.LocationMessageBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails at once if the layout has no view with this id, and the quoted string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tvLocationMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvLocationMessage, "field 'tvMessage'");
  }

  @Override public void unbind(T target) {
    target.tvMessage = null;
  }
}
