/*
 * One text row for an address outside checkout. It inflates its own layout and shows one
 * preformatted string built by CityStatePostCodeView.display. displayGrayText can recolor the row
 * at any time.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;

public class CityStatePostCodeItemView extends CityItemView {

    @Bind(R.id.tvStatePostCode)
    TextView tvStatePostCode;

    public CityStatePostCodeItemView(Context context) {
        super(context);
    }

    public CityStatePostCodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityStatePostCodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_city_state_post_code_item_view;
    }

    public void displayGrayText() {
        // Changes only the text color to a fixed value. The text set by display stays, so either
        // method can be called first.
        tvStatePostCode.setTextColor(Color.parseColor("#191919"));
    }

    @Override
    public void display(String cityState) {
        tvStatePostCode.setText(cityState);
    }

}
