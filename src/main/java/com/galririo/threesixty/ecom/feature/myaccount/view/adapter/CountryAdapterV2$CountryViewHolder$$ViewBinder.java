/*
 * Connects a country row of CountryAdapterV2 to its views for ButterKnife. bind finds the header
 * text, the title text and the selected-mark image by id inside the row's view and casts each into
 * the holder's fields. unbind sets all three fields to null. There is no base binder and no click
 * wiring; row taps are handled elsewhere.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CountryAdapterV2$CountryViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2.CountryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the row layout lacks this id, and the quoted text names the field
    // in the error message.
    view = finder.findRequiredView(source, R.id.country_header_text_view, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.country_header_text_view, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.country_title_text_view, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.country_title_text_view, "field 'titleText'");
    // castView throws if this view is not an ImageView, the type of the selectedImage field.
    view = finder.findRequiredView(source, R.id.country_selected_image, "field 'selectedImage'");
    target.selectedImage = finder.castView(view, R.id.country_selected_image, "field 'selectedImage'");
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.titleText = null;
    target.selectedImage = null;
  }
}
