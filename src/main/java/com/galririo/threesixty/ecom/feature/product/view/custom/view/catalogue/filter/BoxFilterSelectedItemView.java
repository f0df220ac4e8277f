/*
 * Shows one active filter as its attribute title and chosen value. A close icon reports that pair
 * as removed through the FilterCallback. build must run before a close tap, since the tap passes
 * on the models build stored.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel.LayerItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxFilterSelectedItemView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvValue)
    TextView tvValue;

    private FilterCallback mCallback;

    private LayerNavigationModel mNavigationModel;
    private LayerItemModel mItemModel;

    public BoxFilterSelectedItemView(Context context) {
        super(context);
    }

    public BoxFilterSelectedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterSelectedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_selected_item_view;
    }

    /**
     * Both models must be non-null, because their title and label are read right away. The value
     * label is rendered as HTML.
     */
    public void build(LayerNavigationModel navigationModel, LayerItemModel itemModel, FilterCallback callback) {
        mCallback = callback;
        mNavigationModel = navigationModel;
        mItemModel = itemModel;

        tvTitle.setText(navigationModel.getTitle());
        tvValue.setText(Html.fromHtml(mItemModel.getLabel()));
    }

    /**
     * Sends both models so the receiver can tell which attribute and value to drop. Without a
     * callback the tap does nothing.
     */
    @OnClick(R.id.imvClose)
    public void onClickClose() {
        if (mCallback != null) {
            mCallback.onFilterRemoved(mNavigationModel, mItemModel);
        }
    }
}
