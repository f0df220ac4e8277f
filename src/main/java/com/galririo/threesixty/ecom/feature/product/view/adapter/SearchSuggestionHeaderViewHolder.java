/*
 * Renders a section header by showing the data object's toString in the title view, or empty text
 * when the data is null. It sets no tag and no click listener, so header rows do not react to
 * taps.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;

/**
 * The title row above a section of suggestions ("Most recent", "Matching categories").
 */
public class SearchSuggestionHeaderViewHolder extends SearchSuggestionViewHolder {

    private final TextView mTitleText;

    public SearchSuggestionHeaderViewHolder(View itemView) {
        super(itemView);
        mTitleText = (TextView) itemView.findViewById(R.id.tvTitle);
    }

    @Override
    protected void render(Object data) {
        mTitleText.setText(data == null ? "" : data.toString());
    }
}
