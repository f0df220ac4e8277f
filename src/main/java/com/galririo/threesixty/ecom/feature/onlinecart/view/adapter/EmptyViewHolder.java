package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.view.View;

/**
 * A placeholder holder whose bind does nothing; it tags its view with itself.
 */
public class EmptyViewHolder extends OnlineCartViewHolder {
    public EmptyViewHolder(View v) {
        super(v);
        v.setTag(this);
    }

    @Override
    public void bind(Context context, Object data) {
    }
}
