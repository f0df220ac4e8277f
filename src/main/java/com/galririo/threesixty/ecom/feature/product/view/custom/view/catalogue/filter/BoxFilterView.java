/*
 * build rebuilds both sections from scratch on each call. It creates one BoxFilterSelectedItemView
 * per item of each selected attribute and one BoxFilterNonSelectedBoxView per attribute that still
 * has items. Each child receives the FilterCallback that is current when build runs, so
 * setCallback must be called before build for the children to report. clearAll forwards to that
 * same callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel.LayerItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The body of the filter dialog: the filters picked so far, each removable, above the filters
 * that can still be picked, one collapsible box per attribute.
 */
public class BoxFilterView extends CustomView {

    @Bind(R.id.boxSelected)
    LinearLayout boxSelected;
    @Bind(R.id.boxNonSelected)
    LinearLayout boxNonSelected;

    /**
     * Passed to each child at build time; changing it later does not reach children that are
     * already built.
     */
    private FilterCallback mCallback;

    public BoxFilterView(Context context) {
        super(context);
    }

    public BoxFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_view;
    }

    public void setCallback(FilterCallback callback) {
        mCallback = callback;
    }

    public void build(List<LayerNavigationModel> selectedData,
                      List<LayerNavigationModel> nonSelectedData) {
        // Old rows are removed first, so repeated builds do not stack duplicates.
        boxSelected.removeAllViews();
        if (selectedData != null) {
            for (LayerNavigationModel navigationModel : selectedData) {
                List<LayerItemModel> items = navigationModel.getItems();
                if (items == null) {
                    continue;
                }
                // An attribute Color with selected items Red and Blue gives two rows, and each row
                // carries both the attribute and its item.
                for (LayerItemModel itemModel : items) {
                    BoxFilterSelectedItemView itemView =
                            new BoxFilterSelectedItemView(getContext());
                    itemView.build(navigationModel, itemModel, mCallback);
                    boxSelected.addView(itemView);
                }
            }
        }
        // With null data, or only attributes whose items are null, no rows exist and the section
        // takes no space.
        boxSelected.setVisibility(boxSelected.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        boxNonSelected.removeAllViews();
        if (nonSelectedData != null) {
            for (LayerNavigationModel navigationModel : nonSelectedData) {
                // Attributes with null or empty item lists get no box. The selected section above
                // skips only null lists.
                if (navigationModel.getItems() == null || navigationModel.getItems().isEmpty()) {
                    continue;
                }
                BoxFilterNonSelectedBoxView boxView = new BoxFilterNonSelectedBoxView(getContext());
                boxView.build(navigationModel, mCallback);
                boxNonSelected.addView(boxView);
            }
        }
    }

    /**
     * This only forwards the request. The shown filters stay until the caller calls build again.
     */
    public void clearAll() {
        if (mCallback != null) {
            mCallback.onClearAll();
        }
    }
}
