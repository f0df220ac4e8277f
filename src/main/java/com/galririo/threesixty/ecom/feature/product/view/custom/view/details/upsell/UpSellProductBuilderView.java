/*
 * Fills boxContainer with one UpSellProductItemView per upsell product. setCallback stores an item
 * width and a click callback, and display passes each product, its list position, that width and
 * that callback to a new item view. Call setCallback before display; otherwise the items get width
 * 0 and a null callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.upsell.ProductUpSellGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class UpSellProductBuilderView extends CustomView {

    @Bind(R.id.boxContainer)
    LinearLayout boxContainer;

    private int mItemWidth;
    private ProductUpSellGridAdapter.Callback mCallback;

    public UpSellProductBuilderView(Context context) {
        super(context);
    }

    public UpSellProductBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpSellProductBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_related_product;
    }

    public void setCallback(int itemWidth,
                            ProductUpSellGridAdapter.Callback callback) {
        this.mItemWidth = itemWidth;
        this.mCallback = callback;
    }

    public void display(List<ProductBaseModel> productBaseModelList) {
        // Old items are removed first, so each call replaces the row instead of appending to it. A
        // null list throws at size().
        boxContainer.removeAllViews();

        for (int i = 0; i < productBaseModelList.size(); i++) {
            ProductBaseModel productBaseModel = productBaseModelList.get(i);

            UpSellProductItemView itemView = new UpSellProductItemView(getContext());
            itemView.bindData(productBaseModel, i, mItemWidth, mCallback);
            boxContainer.addView(itemView);
        }

        // After the whole batch has been added, this forces a redraw and a new measure of the
        // container.
        boxContainer.invalidate();
        boxContainer.requestLayout();
    }
}
