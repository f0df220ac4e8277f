/*
 * Base holder for the cart list: it stores itself as its item view's tag so shared handlers can
 * recover it, and leaves binding to subclasses.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class OnlineCartViewHolder extends RecyclerView.ViewHolder {

    public Object data;

    public OnlineCartViewHolder(View itemView) {
        super(itemView);

        itemView.setTag(this);
    }

    public abstract void bind(Context context, Object data);
}
