/*
 * Shows one filter option as a radio button carrying its label, next to a text holding the
 * option's count in parentheses. When the button turns checked, the stored option model is passed
 * to a Callback. build supplies the model and texts, and setCallback supplies the receiver. A
 * check made while no callback is set is dropped, not queued.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel.LayerItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxFilterNonSelectedBoxItemView extends CustomView
        implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.rbtnValue)
    RadioButton rbtnValue;
    @Bind(R.id.tvValue)
    TextView tvValue;

    /**
     * The model passed to the callback on selection, set by build. It stays null until build runs.
     */
    private LayerItemModel mItemModel;
    private Callback mCallback;

    public BoxFilterNonSelectedBoxItemView(Context context) {
        super(context);
    }

    public BoxFilterNonSelectedBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterNonSelectedBoxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        rbtnValue.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the change to checked counts; unchecking does nothing. Without a callback the event
        // is ignored.
        if (isChecked && mCallback != null) {
            mCallback.onFilterSelected(mItemModel);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_box_non_selected_item_view;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Replaces the reported model and both texts, so one view can be rebuilt for another option.
     */
    public void build(LayerItemModel itemModel) {
        mItemModel = itemModel;
        String title;
        String value;

        // A zero count hides the number: count 0 gives an empty value, while count 12 gives
        // "(12)".
        if (itemModel.getCount() == 0) {
            title = itemModel.getLabel();
            value = "";
        } else {
            title = itemModel.getLabel();
            value = String.format("(%s)", String.valueOf(itemModel.getCount()));
        }

        // The label is parsed as HTML so markup or entities in it render. The count text is set as
        // plain text.
        rbtnValue.setText(Html.fromHtml(title));
        tvValue.setText(value);
    }

    public interface Callback {
        void onFilterSelected(LayerItemModel mItemModel);
    }
}
