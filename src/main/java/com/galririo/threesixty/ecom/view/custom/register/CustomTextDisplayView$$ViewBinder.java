/*
 * Connects CustomTextDisplayView's annotated fields to views in its inflated layout through
 * ButterKnife. bind looks up each id under source, casts the view to the field's type and assigns
 * it, and unbind drops the four references. Every lookup uses findRequiredView, so a layout that
 * lacks any of these ids fails at bind time with the quoted field name in the message.
 */
package com.galririo.threesixty.ecom.view.custom.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CustomTextDisplayView$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.register.CustomTextDisplayView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearDate'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    // Taps on the clear icon reach the view's onClearDate through ButterKnife's debouncing
    // listener, which collapses rapid repeated taps into one call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClearDate();
        }
      });
    view = finder.findRequiredView(source, R.id.ivError, "field 'ivError'");
    target.ivError = finder.castView(view, R.id.ivError, "field 'ivError'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.viewBottom = null;
    target.ivClear = null;
    target.ivError = null;
  }
}
