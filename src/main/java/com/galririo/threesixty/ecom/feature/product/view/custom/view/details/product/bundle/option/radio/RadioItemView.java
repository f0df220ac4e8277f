/*
 * Shows one radio choice of a bundle option: a radio button whose label is rendered from HTML,
 * plus a plain price text. It also carries the selection model and list position that its owner
 * needs when the button is clicked.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class RadioItemView extends CustomView {

    @Bind(R.id.rdbValue)
    RadioButton rdbValue;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Held only for the owner to read back; nothing in this view reads it.
     */
    private BundleSelectionModel optionSelectionModel;
    private int index;

    public RadioItemView(Context context) {
        super(context);
    }

    public RadioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_radio_item_view;
    }

    public BundleSelectionModel getOptionSelectionModel() {
        return optionSelectionModel;
    }

    public void setOptionSelectionModel(BundleSelectionModel optionSelectionModel) {
        this.optionSelectionModel = optionSelectionModel;
    }

    public void setDetails(String name, String price) {
        // The name may hold HTML markup, so it is parsed into styled text, while the price is set
        // as given.
        rdbValue.setText(Html.fromHtml(name));
        tvPrice.setText(price);
    }

    /**
     * The listener goes on the button itself, so the view passed to it is the radio button, whose
     * tag holds the index from setIndex.
     */
    public void setCheckedListener(View.OnClickListener listener) {
        rdbValue.setOnClickListener(listener);
    }

    public void setChecked(boolean checked) {
        rdbValue.setChecked(checked);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // The index is also stored as the button's tag, so a listener shared by several items can
        // tell which one was clicked.
        this.index = index;
        rdbValue.setTag(index);
    }

}
