/*
 * Finds the processing view's background layer by id, keeps it as a plain View with no cast, and
 * clears the reference on unbind.
 */
package com.galririo.threesixty.ecom.view.custom.processing;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProcessingView$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.processing.ProcessingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails if the layout has no view with this id, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.viewProcessingBackground, "field 'viewBackground'");
    target.viewBackground = view;
  }

  @Override public void unbind(T target) {
    target.viewBackground = null;
  }
}
