/*
 * A compound view that inflates the cs_stock_status layout through CustomView and shows a stock
 * level's label next to its image. renderStock uses the @Bind fields, which stay null until
 * StockStatusView$$ViewBinder has filled them.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StockStatusView extends CustomView {
    @Bind(R.id.tvStockStatus)
    TextView tvStockStatus;

    @Bind(R.id.imvStockStatus)
    ImageView imvStockStatus;

    public StockStatusView(Context context) {
        super(context);
    }

    public StockStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_stock_status;
    }

    public void renderStock(StockLevelModel stockLevelModel) {
        // A null model throws a NullPointerException here.
        tvStockStatus.setText(stockLevelModel.getLabel());
        // The image URL is loaded asynchronously by the Universal Image Loader singleton, which
        // must already have been initialised with a configuration, or displayImage throws.
        ImageLoader.getInstance().displayImage(stockLevelModel.getImage(), imvStockStatus);
    }
}
