/*
 * Shows a keyword suggestion as a row with a fixed keyword icon and the keyword text. The holder
 * tags the row with itself and uses the listener its creator passes in for clicks.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;

/**
 * A keyword row: a recent search or a suggested product name. A click fills the keyword in.
 */
public class SearchSuggestionStringViewHolder extends SearchSuggestionViewHolder {

    private final TextView mNameText;
    private final ImageView mIconImage;

    public SearchSuggestionStringViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        mNameText = (TextView) itemView.findViewById(R.id.tvName);
        mIconImage = (ImageView) itemView.findViewById(R.id.imvIcon);
        itemView.setTag(this);
        itemView.setOnClickListener(onClickListener);
    }

    @Override
    protected void render(Object data) {
        mIconImage.setImageResource(R.drawable.ic_search_suggestion_keyword);
        // data must be a String or null. Any other type throws ClassCastException, and null shows
        // empty text.
        mNameText.setText(data == null ? "" : (String) data);
    }
}
