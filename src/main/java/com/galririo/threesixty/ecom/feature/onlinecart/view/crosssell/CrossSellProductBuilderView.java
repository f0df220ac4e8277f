/*
 * Lays out cross-sell products as child item views inside boxContainer. A caller first calls
 * setCallback to fix the item width and click callback, then calls display with the product list.
 * display rebuilds the container from scratch and creates one CrossSellProductItemView per
 * product, giving each its index, the width and the callback.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.ProductCrossSellGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class CrossSellProductBuilderView extends CustomView {

    @Bind(R.id.boxContainer) LinearLayout boxContainer;

    private ProductCrossSellGridAdapter.Callback mCallback;
    private int mItemWidth;

    public CrossSellProductBuilderView(Context context) {
        super(context);
    }

    public CrossSellProductBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrossSellProductBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_related_product;
    }

    /**
     * Both values are read only in display, so call this first; otherwise items get width 0 and a
     * null callback, and items already shown keep the old values.
     */
    public void setCallback(int itemWidth, ProductCrossSellGridAdapter.Callback callback) {
        mItemWidth = itemWidth;
        mCallback = callback;
    }

    public void display(List<ProductBaseModel> productBaseModels) {

        // Clearing first makes each call replace the previous items rather than append to them; an
        // empty list leaves the container empty, and a null list throws on size().
        boxContainer.removeAllViews();

        for (int i = 0 ; i < productBaseModels.size() ; i++) {

            ProductBaseModel viewModel = productBaseModels.get(i);

            CrossSellProductItemView itemView = new CrossSellProductItemView(getContext());
            // Each item gets its list position, so the third product receives index 2, along with
            // the shared width and callback.
            itemView.bindData(viewModel, i, mItemWidth, mCallback);
            boxContainer.addView(itemView);
        }

        boxContainer.invalidate();
        boxContainer.requestLayout();
    }
}
