/*
 * Connects the edit-profile fragment to its layout. bind looks up each required view by id in
 * source and casts it into the matching fragment field. It also attaches click listeners that
 * forward to the fragment's handlers, and unbind clears the three fields again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class EditProfileFragmentV3$$ViewBinder<T extends EditProfileFragmentV3> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field or method, which the finder uses when a
   * required view cannot be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registerAccountView, "field 'mRegisterAccountView'");
    target.mRegisterAccountView = finder.castView(view, R.id.registerAccountView, "field 'mRegisterAccountView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'mProcessingView'");
    target.mProcessingView = finder.castView(view, R.id.viewProcessing, "field 'mProcessingView'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onEditClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The listener goes on the same view that was just cast into btnSubmit, so submit clicks reach
    // onEditClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvContent, "method 'onTvDoBClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTvDoBClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewDoB, "method 'onViewDoBClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewDoBClicked();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mRegisterAccountView = null;
    target.mProcessingView = null;
    target.btnSubmit = null;
  }
}
