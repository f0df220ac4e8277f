/*
 * A RecyclerView that sets itself up in every constructor with a LinearLayoutManager, which by
 * default lays items out vertically, so callers only need to attach an adapter. The manager is
 * kept in a private field and has no accessor.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ReviewDisplayRecyclerView extends RecyclerView {

    private LinearLayoutManager mLinearLayoutManager;

    public ReviewDisplayRecyclerView(Context context) {
        super(context);

        initDefaultManager();
    }

    public ReviewDisplayRecyclerView(Context context,
                                     @Nullable AttributeSet attrs) {
        super(context, attrs);

        initDefaultManager();
    }

    public ReviewDisplayRecyclerView(Context context,
                                     @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);

        initDefaultManager();
    }

    private void initDefaultManager() {
        // Fixed-size mode tells RecyclerView that adapter content changes do not change its own
        // size, so it can skip a full relayout of itself on such changes.
        setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(this.getContext());
        setLayoutManager(mLinearLayoutManager);
    }

}
