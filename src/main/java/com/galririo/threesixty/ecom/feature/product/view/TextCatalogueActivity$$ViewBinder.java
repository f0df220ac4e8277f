/*
 * Binds the views of a TextCatalogueActivity by resource id into its fields and routes taps on the
 * cart icon and the menu icon to onClickShoppingCart and onClickMenu. Both bind and unbind call
 * the base binder first, so the inherited views are handled before these. unbind clears exactly
 * the fields that bind set.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class TextCatalogueActivity$$ViewBinder<T extends TextCatalogueActivity>
        extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The description string names the field, and the method where there is one, for the error
        // raised when the required view is absent from the layout.
        view = finder.findRequiredView(source, R.id.actionBarSearchView, "field 'actionBarSearchView'");
        target.actionBarSearchView = finder.castView(view, R.id.actionBarSearchView, "field 'actionBarSearchView'");

        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
        target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");

        view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart' and method 'onClickShoppingCart'");
        target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
        // A debouncing listener drops rapid repeat taps, so a burst of taps starts the cart
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickShoppingCart();
            }
        });

        view = finder.findRequiredView(source, R.id.boxWishList, "field 'boxWishList'");
        // The field is a plain View, so the found view is assigned directly with no cast.
        target.boxWishList = view;

        view = finder.findRequiredView(source, R.id.imvMenu, "field 'imvMenu' and method 'onClickMenu'");
        target.imvMenu = finder.castView(view, R.id.imvMenu, "field 'imvMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickMenu();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling these fields releases the view references once the activity no longer uses its
        // layout.
        target.actionBarSearchView = null;
        target.tvShoppingCartCount = null;
        target.imvShoppingCart = null;
        target.boxWishList = null;
        target.imvMenu = null;
    }
}
