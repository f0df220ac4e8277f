/*
 * Switches a product's price area between a single displayed price, a login-to-view-price prompt,
 * or nothing, with an optional tier-price list. Most render methods set the visibility of all
 * three boxes themselves, so a later call overrides an earlier state. The single-price states hide
 * the tier wrapper, so renderTierPrice has to run after them for tiers to stay visible. Price
 * text, title and loading state are passed to the nested PriceAsConfiguredView, and tapping the
 * prompt posts a login event on the default EventBus.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.ProductPriceViewBehavior;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BoxPriceBuilder extends CustomView
        implements ProductPriceViewBehavior {

    @Bind(R.id.boxPriceAsConfigured)
    PriceAsConfiguredView boxPriceAsConfigured;

    @Bind(R.id.boxTierPriceWrapper)
    View boxTierPriceWrapper;

    @Bind(R.id.boxTierPrice)
    TierPriceView boxTierPrice;

    @Bind(R.id.boxShowPrice)
    View boxShowPrice;

    @Bind(R.id.tvShowPriceTitle)
    TextView tvShowPriceTitle;

    public BoxPriceBuilder(Context context) {
        super(context);
    }

    public BoxPriceBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxPriceBuilder(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_builder_view;
    }

    /**
     * When initUI runs, every box starts hidden, so nothing shows until a render call picks a
     * state.
     */
    @Override
    protected void initUI() {
        disableDisplayPrice();
    }

    @Override
    public void disableDisplayPrice() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
    }

    @Override
    public void renderBasePrice(String basePrice) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
        boxPriceAsConfigured.renderPriceAsConfigured(basePrice);
    }

    /**
     * Only specialPrice is drawn, in the same box a normal price uses; basePrice is not shown by
     * this method.
     */
    @Override
    public void renderSpecialPrice(String basePrice, String specialPrice) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
        boxPriceAsConfigured.renderPriceAsConfigured(specialPrice);
    }

    @Override
    public void renderTierPrice(List<String> tierPriceList) {
        // A null or empty list hides the tier wrapper. The other two boxes are left as they were,
        // so tiers can appear together with a price shown earlier.
        if (tierPriceList != null && !tierPriceList.isEmpty()) {
            boxTierPriceWrapper.setVisibility(VISIBLE);
            boxTierPrice.renderTierPriceList(tierPriceList);
        } else {
            boxTierPriceWrapper.setVisibility(GONE);
        }
    }

    /**
     * This leaves the current visibility and text unchanged.
     */
    @Override
    public void renderFromToPrice(String fromPrice, String toPrice) {
        // Do nothing
    }

    @Override
    public void renderAsLowAs(String asLowAsPrice) {
        // Do nothing
    }

    @Override
    public void renderPriceAsConfigured(String priceAsConfigured) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
        boxPriceAsConfigured.renderPriceAsConfigured(priceAsConfigured);
    }

    /**
     * Only caps and visibility change here; the title keeps whatever text it already has, from the
     * layout or from an earlier Incl or Excl tax call.
     */
    @Override
    public void renderLoginToViewPrice() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        tvShowPriceTitle.setAllCaps(true);
        boxShowPrice.setVisibility(VISIBLE);
    }

    /**
     * This shows the same prompt as renderLoginToViewPrice, but the title is a tax-specific label
     * in normal case instead of the existing text in caps.
     */
    public void renderLoginToViewPriceInclTax() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(VISIBLE);
        tvShowPriceTitle.setAllCaps(false);

        tvShowPriceTitle.setText(R.string.product_price_label_incl_tax);
    }

    public void renderLoginToViewPriceExclTax() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(VISIBLE);
        tvShowPriceTitle.setAllCaps(false);

        tvShowPriceTitle.setText(R.string.product_price_label_excl_tax);
    }

    /**
     * The Bind-time listener on tvShowPrice calls this method; the event carries
     * LOGIN_TO_VIEW_PRICE, and any subscriber on the default bus reacts to it.
     */
    @OnClick(R.id.tvShowPrice)
    public void onClickShowPrice() {
        EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
    }

    /**
     * The loading methods only toggle the nested spinner and do not change box visibility, so the
     * spinner cannot be seen while boxPriceAsConfigured is GONE.
     */
    public void showLoadingPrice() {
        boxPriceAsConfigured.showLoadingPrice();
    }

    public void hideLoadingPrice() {
        boxPriceAsConfigured.hideLoadingPrice();
    }

    public void setTitle(String title) {
        boxPriceAsConfigured.setTitle(title);
    }

    public void setLabelAllCaps(boolean value) {
        boxPriceAsConfigured.setTitleAllCaps(value);
    }
}
