/*
 * Finds the newsletter check box by id, casts it to the field's CheckBox type and stores it in the
 * target, then clears the reference on unbind.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomSignUpNewLetter$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.register.additional.CustomSignUpNewLetter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cbSignUpNewLetter, "field 'cbSignUpNewLetter'");
    // castView fails with an error naming the field if the view with this id is not a CheckBox.
    target.cbSignUpNewLetter = finder.castView(view, R.id.cbSignUpNewLetter, "field 'cbSignUpNewLetter'");
  }

  @Override public void unbind(T target) {
    target.cbSignUpNewLetter = null;
  }
}
