/*
 * Connects the search fragment to its layout. bind looks up twelve required views in source and
 * stores each on the target, casting it where the field has a narrower type. It also routes clicks
 * on the search, clear, cart, scan and voice icons, and edits in the search box, to the target's
 * handler methods. unbind clears the same twelve fields, so they are usable only between bind and
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GlobalSearchWithSuggestionFragment$$ViewBinder<T extends GlobalSearchWithSuggestionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source and uses the quoted description in its
   * error message; castView fails the same way when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // boxHeader, imvClear, boxShoppingCart and boxSuggestion are declared as plain View, so they
    // are assigned without castView.
    view = finder.findRequiredView(source, R.id.boxHeader, "field 'boxHeader'");
    target.boxHeader = view;
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch' and method 'onClickSearchIcon'");
    target.imvSearch = finder.castView(view, R.id.imvSearch, "field 'imvSearch'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a rapid double tap reaches onClickSearchIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onAfterTextChanged'");
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
    target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    target.imvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearKeyword();
      }
    });
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'boxShoppingCart'");
    target.boxShoppingCart = view;
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart' and method 'onClickShoppingCart'");
    target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    // The layout id is tvCount while the field is tvShoppingCartCount; both names refer to the
    // same view.
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.tvNoRecent, "field 'tvNoRecent'");
    target.tvNoRecent = finder.castView(view, R.id.tvNoRecent, "field 'tvNoRecent'");
    view = finder.findRequiredView(source, R.id.boxSuggestion, "field 'boxSuggestion'");
    target.boxSuggestion = view;
    view = finder.findRequiredView(source, R.id.imvScan, "field 'imvScan' and method 'onClickScan'");
    target.imvScan = finder.castView(view, R.id.imvScan, "field 'imvScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
    view = finder.findRequiredView(source, R.id.imvVoice, "field 'imvVoice' and method 'onClickVoice'");
    target.imvVoice = finder.castView(view, R.id.imvVoice, "field 'imvVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoice();
      }
    });
  }

  /**
   * Only the field references are cleared; the click and text listeners attached in bind stay on
   * the views.
   */
  @Override public void unbind(T target) {
    target.boxHeader = null;
    target.imvSearch = null;
    target.edtSearch = null;
    target.rvProduct = null;
    target.imvClear = null;
    target.boxShoppingCart = null;
    target.imvShoppingCart = null;
    target.tvShoppingCartCount = null;
    target.tvNoRecent = null;
    target.boxSuggestion = null;
    target.imvScan = null;
    target.imvVoice = null;
  }
}
