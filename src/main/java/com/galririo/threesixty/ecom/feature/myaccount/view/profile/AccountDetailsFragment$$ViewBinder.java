/*
 * Wires AccountDetailsFragment to its layout. bind sets the name, e-mail and processing-view
 * fields by id and sends clicks on tvEditProfile to onClickEditProfile. unbind nulls the three
 * fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class AccountDetailsFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // tvEditProfile has no field, only a click handler. The description names the method so a
    // missing id is reported with the method's name.
    view = finder.findRequiredView(source, R.id.tvEditProfile, "method 'onClickEditProfile'");
    // The debouncing listener ignores repeat taps in quick succession, so a double tap posts the
    // edit request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditProfile();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener stays on the view.
    target.tvName = null;
    target.tvEmail = null;
    target.viewProcessing = null;
  }
}
