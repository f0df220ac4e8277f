/*
 * Product tag badge: build shows or hides the root layout, renders the label as HTML, and colours
 * the text, the background and the icon tint from hex strings in the model. A colour string that
 * is missing or not in "#RRGGBB" shape falls back to a fixed default. initUI calls build(null), so
 * the tag starts hidden until a model is passed in.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppImageView;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ProductTagView extends CustomView {

    /**
     * A colour counts as valid only if it starts with this prefix and is exactly seven characters
     * long after trimming.
     */
    private static final String COLOR_PREFIX = "#";
    private static final int COLOR_CODE_LENGTH = 7;

    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;
    @Bind(R.id.tvTag)
    TextView tvTag;
    @Bind(R.id.imvTag)
    AppImageView imvTag;

    public ProductTagView(Context context) {
        super(context);
    }

    public ProductTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_tag_view;
    }

    @Override
    protected void initUI() {
        // Passing null takes the GONE branch, so the tag is hidden until real data arrives.
        build(null);
    }

    public void build(StickyInfoModel infoModel) {

        if (infoModel != null) {
            viewRoot.setVisibility(VISIBLE);

            // A null label becomes empty text instead of passing null to Html.fromHtml.
            tvTag.setText(infoModel.getLabel() == null ? Html.fromHtml("") : Html.fromHtml(infoModel
                    .getLabel()));
            tvTag.setTextColor(getTextColorCode(infoModel.getColorFg()));
            tvTag.setBackgroundColor(getBackgroundColorCode(infoModel.getColorBg()));

            // The icon is tinted with the same colour as the tag background, so both match.
            imvTag.setColorFilter(getBackgroundColorCode(infoModel.getColorBg()));
        } else {
            viewRoot.setVisibility(GONE);
        }
    }

    public int getBackgroundColorCode(String color) {
        // Used when color fails isValidColorFormat, for example a null string or "#fff".
        String defaultBackgroundColor = "#4990e0";
        return isValidColorFormat(color)
                ? Color.parseColor(color.trim())
                : Color.parseColor(defaultBackgroundColor);
    }

    public int getTextColorCode(String color) {
        // White text is the fallback for a missing or badly shaped foreground colour.
        String defaultTextColor = "#ffffff";
        return isValidColorFormat(color)
                ? Color.parseColor(color.trim())
                : Color.parseColor(defaultTextColor);
    }

    private boolean isValidColorFormat(String color) {
        // "#4990e0" passes. "#fff" has length 4 and fails, "4990e0" has no '#' and fails, and
        // "#ff4990e0" has length 9 and fails, so colours with an alpha channel fall back to the
        // default.
        return color != null && color.startsWith(COLOR_PREFIX) && COLOR_CODE_LENGTH == color.trim()
                .length();
    }
}
