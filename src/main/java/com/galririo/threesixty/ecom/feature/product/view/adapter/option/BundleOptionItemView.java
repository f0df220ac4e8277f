/*
 * Lists one OptionItemView under an option's HTML title for each picked selection of a bundle
 * option. build clears the container on every call, so a reused view never keeps rows from an
 * earlier option. Its boolean result lets the caller hide the whole block when no row was added.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The picked selections of one bundle option in a wish list row, under the option's title.
 */
public class BundleOptionItemView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.boxSelection)
    LinearLayout boxSelection;

    public BundleOptionItemView(Context context) {
        super(context);
    }

    public BundleOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleOptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_bundle_item_view;
    }

    /**
     * Returns false, and shows nothing, when none of the option's selections is picked.
     */
    public boolean build(BundleOptionModel bundleOptionModel) {
        boxSelection.removeAllViews();
        // The title is parsed as HTML, so entities and markup in it render; a null title shows
        // blank.
        tvTitle.setText(Html.fromHtml(bundleOptionModel.getTitle() == null
                ? "" : bundleOptionModel.getTitle()));
        // A null selection list counts as nothing picked, but the title has already been set.
        if (bundleOptionModel.getSelections() == null) {
            return false;
        }
        for (BundleSelectionModel selection : bundleOptionModel.getSelections()) {
            if (selection.isSelected()) {
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.build(selection);
                boxSelection.addView(itemView);
            }
        }
        // The result counts the rows actually added: three selections with one picked give one
        // child and true.
        return boxSelection.getChildCount() > 0;
    }
}
