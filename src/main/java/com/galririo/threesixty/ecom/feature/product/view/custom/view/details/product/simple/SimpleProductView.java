/*
 * Holds the custom options of a plain product and hands their rendering, error display and error
 * clearing to a CustomOptionBuilderView. It keeps two values from the caller. The price setting is
 * passed along when options are rendered, and the quantity is only stored and returned.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.simple;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The option part of a simple (or virtual, downloadable) product: its custom options only.
 */
public class SimpleProductView extends CustomView implements BaseProductDetailsViewBehavior {

    @Bind(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * Read only by renderOptions, so renderSettings must run first to affect the options; it
     * defaults to true.
     */
    private boolean mPriceEnabled = true;
    private int mQuantity;

    public SimpleProductView(Context context) {
        super(context);
    }

    public SimpleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_product_view;
    }

    @Override
    public void renderSettings(boolean stockEnabled, boolean priceEnabled) {
        // stockEnabled is not used by this view.
        mPriceEnabled = priceEnabled;
    }

    @Override
    public void renderQuantity(int quantity) {
        // Only stored for getQuantity; nothing in this view displays it.
        mQuantity = quantity;
    }

    @Override
    public int getQuantity() {
        return mQuantity;
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList,
                              OptionSelectedCallback callback) {
        boxCustomOption.renderOptions(mPriceEnabled, productOptionList, callback);
    }

    @Override
    public void clearHighlightView() {
        boxCustomOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object object) {
        // Returns a vertical offset for scrolling to the failing option: the box's top plus the
        // offset from showViewInError, e.g. 120 + 40 = 160. Any object that is not a
        // SimpleOptionModel, null included, gives 0.
        if (object instanceof SimpleOptionModel) {
            return boxCustomOption.getTop()
                    + boxCustomOption.showViewInError((SimpleOptionModel) object);
        }
        return 0;
    }
}
