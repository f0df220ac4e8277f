/*
 * One checkable row for a bundle selection: a checkbox labelled with the name, parsed as HTML,
 * next to a price text. The BundleSelectionModel is attached as the checkbox's own tag, either
 * through setSelection or through setTag on the row. A checked-change listener registered through
 * setCheckedChanged can therefore read the model from the button it receives.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CheckboxItemView extends CustomView {

    @Bind(R.id.cboValue)
    CheckBox cboValue;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    public CheckboxItemView(Context context) {
        super(context);
    }

    public CheckboxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_checkbox_check_item_view;
    }

    /**
     * Copies the row's tag onto the checkbox; the tag must be a BundleSelectionModel or null,
     * otherwise the cast throws ClassCastException.
     */
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        setSelection((BundleSelectionModel) tag);
    }

    public void setSelection(BundleSelectionModel selection) {
        cboValue.setTag(selection);
    }

    /**
     * The name is parsed as HTML, while the price is shown as plain text.
     */
    public void setText(String name, String price) {
        cboValue.setText(Html.fromHtml(name));
        tvPrice.setText(price);
    }

    public void setCheckedChanged(CompoundButton.OnCheckedChangeListener listener) {
        cboValue.setOnCheckedChangeListener(listener);
    }

    public boolean isChecked() {
        return cboValue.isChecked();
    }

    /**
     * A state change made here also fires a listener registered through setCheckedChanged, just as
     * a user tap would.
     */
    public void setChecked(boolean value) {
        cboValue.setChecked(value);
    }
}
