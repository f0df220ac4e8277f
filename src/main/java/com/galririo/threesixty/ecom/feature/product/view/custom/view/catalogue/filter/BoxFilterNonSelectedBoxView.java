/*
 * Builds a collapsible group for one filter attribute: a title row, a rotating toggle icon and a
 * content box holding one item view per option. build sets the title, rebuilds the option rows and
 * collapses the group. Tapping the title row toggles the content. This view is each row's
 * Callback, so a selected option arrives in onFilterSelected. From there it goes to the
 * FilterCallback together with the group's own navigation model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel.LayerItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxFilterNonSelectedBoxView extends CustomView implements BoxFilterNonSelectedBoxItemView.Callback {

    @Bind(R.id.imvToggle)
    View imvToggle;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.boxContent)
    LinearLayout boxContent;

    private LayerNavigationModel mNavigationModel;
    /**
     * May be null, in which case option selections are swallowed in onFilterSelected.
     */
    private FilterCallback mCallback;

    public BoxFilterNonSelectedBoxView(Context context) {
        super(context);
    }

    public BoxFilterNonSelectedBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterNonSelectedBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_non_selected_box_view;
    }

    /**
     * The row only knows its own option, so the group adds its navigation model to tell the
     * receiver which attribute the option belongs to.
     */
    @Override
    public void onFilterSelected(LayerItemModel mItemModel) {
        if (mCallback != null) {
            mCallback.onFilterSelected(mNavigationModel, mItemModel);
        }
    }

    /**
     * Every build leaves the group collapsed with the icon unrotated, even if it was expanded
     * before.
     */
    public void build(LayerNavigationModel item, FilterCallback callback) {
        mNavigationModel = item;
        mCallback = callback;
        tvTitle.setText(item.getTitle());
        buildItemList(item.getItems());
        boxContent.setVisibility(View.GONE);
        imvToggle.setRotation(0);
    }

    /**
     * Rotation 0 marks the collapsed state and 180 the expanded one. The two branches keep the
     * icon in step with the box's visibility.
     */
    @OnClick(R.id.boxTitle)
    public void onClickBoxTitle() {
        if (boxContent.getVisibility() == View.VISIBLE) {
            boxContent.setVisibility(View.GONE);
            imvToggle.setRotation(0);
        } else {
            boxContent.setVisibility(View.VISIBLE);
            imvToggle.setRotation(180);
        }
    }

    /**
     * Public, so the rows can be refreshed alone without touching the title or the collapsed
     * state.
     */
    public void buildItemList(List<LayerItemModel> itemModelList) {
        // Clearing first keeps repeated builds from stacking old rows under new ones. A null or
        // empty list leaves the box empty.
        boxContent.removeAllViews();

        if (itemModelList != null && !itemModelList.isEmpty()) {

            for (LayerItemModel itemModel : itemModelList) {
                BoxFilterNonSelectedBoxItemView itemView = new BoxFilterNonSelectedBoxItemView(getContext());
                itemView.build(itemModel);
                // Every row reports to this group rather than to the outer callback, so the group
                // can attach its navigation model.
                itemView.setCallback(this);
                boxContent.addView(itemView);
            }
        }
    }

}
