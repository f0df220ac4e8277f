/*
 * Attaches the sign-up fragment's view fields to the views found in a layout source, and detaches
 * them again. bind looks up each required view by resource id, casts it to the field's declared
 * type where that is more specific than View, and stores it on the target. The sign-up button also
 * gets a click listener that forwards to onClickSignUp. unbind nulls the same nine fields so the
 * fragment stops holding views once they are gone. bind must run before the fragment reads any of
 * these fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoSignUpFragmentV3$$ViewBinder<T extends MagentoSignUpFragmentV3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scLayout, "field 'scLayout'");
    target.scLayout = finder.castView(view, R.id.scLayout, "field 'scLayout'");
    view = finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = finder.castView(view, R.id.boxOption, "field 'boxOption'");
    view = finder.findRequiredView(source, R.id.boxSignUpNewLetter, "field 'boxSignUpNewLetter'");
    target.boxSignUpNewLetter = finder.castView(view, R.id.boxSignUpNewLetter, "field 'boxSignUpNewLetter'");
    // The description names both the field and the click method, so a missing signUpButton view
    // produces an error that points at both users of it.
    view = finder.findRequiredView(source, R.id.signUpButton, "field 'btnSignUp' and method 'onClickSignUp'");
    target.btnSignUp = finder.castView(view, R.id.signUpButton, "field 'btnSignUp'");
    // The debouncing listener drops rapid repeat taps, so a double tap cannot start two sign-up
    // attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSignUp();
      }
    });
    // These three fields are declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'progressBar'");
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.viewBlur = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layoutRoot, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layoutBottom, "field 'layoutBottom'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set.
    target.scLayout = null;
    target.boxOption = null;
    target.boxSignUpNewLetter = null;
    target.btnSignUp = null;
    target.progressBar = null;
    target.viewBlur = null;
    target.viewLoadingLayout = null;
    target.layoutRoot = null;
    target.layoutBottom = null;
  }
}
