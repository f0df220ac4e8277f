/*
 * Finds the three views of a cart-item row by resource id and stores them in the ViewHolder's
 * public fields. unbind clears them again. findRequiredView rejects any id the inflated layout
 * lacks, so the row layout must contain all three.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ViewOnlineCartItemAdapter$ViewHolder$$ViewBinder<T extends ViewOnlineCartItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
            View view;
            view = finder.findRequiredView(source, R.id.imvProductImage, "field 'imvProductImage'");
            // castView converts the found View to the field's type. The quoted field name only
            // serves to describe the view if the lookup or cast fails.
            target.imvProductImage = finder.castView(view, R.id.imvProductImage, "field 'imvProductImage'");
            view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
            target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
            view = finder.findRequiredView(source, R.id.tvProductPrice, "field 'tvProductPrice'");
            target.tvProductPrice = finder.castView(view, R.id.tvProductPrice, "field 'tvProductPrice'");
        }

        @Override
        public void unbind(T target) {
            // Nulling each field stops the holder from keeping references to views after unbind.
            target.imvProductImage = null;
            target.tvProductName = null;
            target.tvProductPrice = null;
        }
    }
