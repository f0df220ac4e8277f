/*
 * Shows a list of related products as a row of item views inside one LinearLayout. setCallback
 * stores the item width and click callback; display then rebuilds the container from scratch. This
 * means setCallback must come before display for the items to receive those values.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class RelatedProductBuilderView extends CustomView {

    @Bind(R.id.boxContainer)
    LinearLayout boxContainer;

    private ProductRelatedGridAdapter.Callback mCallback;
    private int mItemWidth;

    public RelatedProductBuilderView(Context context) {
        super(context);
    }

    public RelatedProductBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatedProductBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_related_product;
    }

    /**
     * Until this is called, items are built with width 0 and a null callback.
     */
    public void setCallback(int itemWidth, ProductRelatedGridAdapter.Callback callback) {
        this.mItemWidth = itemWidth;
        this.mCallback = callback;
    }

    public void display(List<ProductBaseModel> productBaseModels) {
        // Removing the old children first makes each display call replace, not append, so repeated
        // calls never duplicate items.
        boxContainer.removeAllViews();

        for (int i = 0; i < productBaseModels.size(); i++) {
            ProductBaseModel productBaseModel = productBaseModels.get(i);

            RelatedProductItemView itemView = new RelatedProductItemView(getContext());
            // Each item receives its position in the list, so the first product gets index 0.
            itemView.bindData(productBaseModel, i, mItemWidth, mCallback);
            boxContainer.addView(itemView);
        }

        // Asks for a redraw and a new layout pass after the child set changes.
        boxContainer.invalidate();
        boxContainer.requestLayout();
    }
}
