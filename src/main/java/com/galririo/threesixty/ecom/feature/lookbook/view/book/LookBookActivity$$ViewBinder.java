/*
 * Binds LookBookActivity's views. After the base class binds its own fields, it finds the cart box
 * and count text and wires the cart icon to onClickShoppingCart. unbind mirrors this: the base
 * class clears its fields first, then the two cart fields are nulled.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.book;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class LookBookActivity$$ViewBinder<T extends LookBookActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    target.mBoxShoppingCart = finder.<RelativeLayout>castView(view, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.<TextView>castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "method 'onClickShoppingCart'");
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a quick
    // double tap opens the cart only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickShoppingCart();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mBoxShoppingCart = null;
    target.tvShoppingCartCount = null;
  }
}
