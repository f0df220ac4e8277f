/*
 * Connects CustomAdditionalDateView's fields and click handlers to its inflated layout through
 * ButterKnife. Four required views are looked up, cast and stored; the clear icon is wired to
 * onClearDate and the surrounding boxLayout to onBoxDate. Any missing id makes bind fail with the
 * quoted member name, and unbind nulls the four fields.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.date;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CustomAdditionalDateView$$ViewBinder<T extends com.galririo.threesixty.ecom.view.custom.register.additional.date.CustomAdditionalDateView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearDate'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    // Both listeners are ButterKnife's debouncing kind, which collapse rapid repeated taps into
    // one call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClearDate();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // boxLayout has no field; it is looked up only to attach the tap that opens the date picker.
    view = finder.findRequiredView(source, R.id.boxLayout, "method 'onBoxDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBoxDate();
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.viewBottom = null;
    target.ivClear = null;
    target.tvTitle = null;
  }
}
