/*
 * Shows one cross-sell product card. bindData stores the product, position and callback, sizes the
 * card and fills title, brand or label, stock marker, price and image; the two click handlers
 * later pass the stored product to the callback. ButterKnife fills the fields from the layout, so
 * bindData needs them bound first.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.ProductCrossSellGridAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One cross-sell product under the online cart: image, name, brand or label, price and an
 * add-to-cart action. A tap on the card opens the product.
 */
public class CrossSellProductItemView extends CustomView {

    @Bind(R.id.boxCrossSellProduct)
    LinearLayout boxCrossSellProduct;
    @Bind(R.id.imvImage)
    ImageView imvImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;
    @Bind(R.id.viewOutStock)
    View viewOutStock;
    @Bind(R.id.viewProductPrice)
    ProductPriceView viewProductPrice;

    /**
     * Set by bindData and read by the click handlers; all three stay null or zero until the first
     * bind.
     */
    private ProductBaseModel mProduct;
    private ProductCrossSellGridAdapter.Callback mCallback;
    private int mPosition;

    public CrossSellProductItemView(Context context) {
        super(context);
    }

    public CrossSellProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrossSellProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_cross_sell_product_item_view;
    }

    /**
     * A recycled view is simply bound again, and each call replaces the product, position and
     * callback.
     */
    public void bindData(ProductBaseModel product, int position, int itemWidth,
                         ProductCrossSellGridAdapter.Callback callback) {
        mProduct = product;
        mPosition = position;
        mCallback = callback;

        // A width of 0 or less keeps the card's layout width; for example, 180 sets the card to
        // 180 pixels.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = boxCrossSellProduct.getLayoutParams();
            params.width = itemWidth;
            boxCrossSellProduct.setLayoutParams(params);
        }

        // A null title shows as empty text; the title is read as HTML, so its markup is rendered.
        tvTitle.setText(Html.fromHtml(product.getTitle() == null ? "" : product.getTitle()));

        // The catalogue display wins when it has text; the custom label comes next.
        String brand = product.getCatalogDisplay() != null
                && product.getCatalogDisplay().getList() != null
                ? product.getCatalogDisplay().getList().getValue() : null;
        // Whitespace-only text counts as empty, so a brand of "  " falls through to the custom
        // label.
        if (!TextUtils.isEmpty(brand) && !brand.trim().isEmpty()) {
            tvCatalogDisplay.setText(brand);
            tvCatalogDisplay.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(product.getCustomLabel())) {
            tvCatalogDisplay.setText(product.getCustomLabel());
            tvCatalogDisplay.setVisibility(VISIBLE);
        } else {
            tvCatalogDisplay.setVisibility(GONE);
        }

        // The marker shows only when stock is tracked and the product is not available; an
        // untracked product never shows it.
        viewOutStock.setVisibility(product.isStockEnabled() && !product.isAvailable()
                ? VISIBLE : GONE);
        // With no price model, displayPrice is not called, so the price view is not updated for
        // this product.
        if (product.getPriceModel() != null) {
            viewProductPrice.displayPrice(product.getPriceModel());
        }
        UILUtils.displayProductImage(product.getImage(), imvImage);
    }

    /**
     * Position given by the last bindData call, 0 before any bind.
     */
    public int getPosition() {
        return mPosition;
    }

    @OnClick(R.id.boxCrossSellProduct)
    public void onClickItem() {
        // A tap before bindData or with a null callback does nothing.
        if (mCallback != null && mProduct != null) {
            mCallback.onViewCrossSellProductDetails(mProduct);
        }
    }

    @OnClick(R.id.tvAddToCart)
    public void onClickAddToCart() {
        if (mCallback != null && mProduct != null) {
            mCallback.onAddToCart(mProduct);
        }
    }
}
