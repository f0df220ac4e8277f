/*
 * Connects the views of a MagentoAdditionalEditProfileFragment to its fields through ButterKnife.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * on the target, and unbind sets the same six fields back to null. The save button also gets a
 * debouncing click listener that forwards to onClickSaveChange.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoAdditionalEditProfileFragment$$ViewBinder<T extends MagentoAdditionalEditProfileFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no view with
    // this id, so every id listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.registerAccountView, "field 'mRegisterAccountView'");
    target.mRegisterAccountView = finder.castView(view, R.id.registerAccountView, "field 'mRegisterAccountView'");
    view = finder.findRequiredView(source, R.id.scLayout, "field 'scLayout'");
    target.scLayout = finder.castView(view, R.id.scLayout, "field 'scLayout'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'mProcessingView'");
    target.mProcessingView = finder.castView(view, R.id.viewProcessing, "field 'mProcessingView'");
    view = finder.findRequiredView(source, R.id.saveChangeButton, "field 'saveChangeButton' and method 'onClickSaveChange'");
    target.saveChangeButton = finder.castView(view, R.id.saveChangeButton, "field 'saveChangeButton'");
    // At this point view still holds the save button, so the listener must be attached before view
    // is reassigned below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveChange();
      }
    });
    view = finder.findRequiredView(source, R.id.viewInputFields, "field 'viewInputFields'");
    target.viewInputFields = finder.castView(view, R.id.viewInputFields, "field 'viewInputFields'");
    view = finder.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layoutBottom, "field 'layoutBottom'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references keeps the fragment from holding views after they are unbound.
    target.mRegisterAccountView = null;
    target.scLayout = null;
    target.mProcessingView = null;
    target.saveChangeButton = null;
    target.viewInputFields = null;
    target.layoutBottom = null;
  }
}
