/*
 * Connects a GenderView to the views of its layout: bind finds the three gender buttons and the
 * title by id in source, casts each to its field's type, stores it on the target and gives every
 * button a debouncing listener that calls the matching click handler. unbind nulls the four
 * fields, so they are usable only between bind and unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GenderView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.GenderView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the layout must
    // contain all four views, including the unspecific button that REQUIRED mode only hides.
    view = finder.findRequiredView(source, R.id.tvGenderUnspecific, "field 'mUnspecificText' and method 'onUnspecificClick'");
    target.mUnspecificText = finder.castView(view, R.id.tvGenderUnspecific, "field 'mUnspecificText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUnspecificClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvGenderMale, "field 'mMaleText' and method 'onMaleClick'");
    target.mMaleText = finder.castView(view, R.id.tvGenderMale, "field 'mMaleText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMaleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvGenderFemale, "field 'mFemaleText' and method 'onFemaleClick'");
    target.mFemaleText = finder.castView(view, R.id.tvGenderFemale, "field 'mFemaleText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFemaleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvGender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tvGender, "field 'tvGender'");
  }

  @Override public void unbind(T target) {
    target.mUnspecificText = null;
    target.mMaleText = null;
    target.mFemaleText = null;
    target.tvGender = null;
  }
}
