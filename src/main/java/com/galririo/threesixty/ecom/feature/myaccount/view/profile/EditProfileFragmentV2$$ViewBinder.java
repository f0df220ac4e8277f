/*
 * Extends the base form's binding with the save click. bind first runs
 * EditProfileFragment$$ViewBinder.bind for the five fields, then looks btnSave up again and sends
 * its debounced clicks to onClickSave.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragment$$ViewBinder;

public class EditProfileFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2> extends EditProfileFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // There is nothing to clear beyond the base fields, because this class binds only a listener.
    super.unbind(target);

  }
}
