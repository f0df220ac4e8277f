/*
 * Renders a product's price in the compact layout, where the starting-at, special and as-low-as
 * boxes use vertical variants. displayPrice shows only the show-price text when the model's mode
 * is missing or hides the label; otherwise it switches on the mode's int value and calls one
 * helper. Every helper begins with hideAllView, then reveals and fills only its own boxes, so each
 * call fully replaces what the previous one displayed. Tapping the show-price text posts a
 * login-to-view-price event, but only while the text is actually on screen.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsLowAsVerticalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.BasePriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.FromToPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.SpecialVerticalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.StartingAtVerticalView;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import org.greenrobot.eventbus.EventBus;

public class SmallPriceViewBuilder extends ProductPriceView {
    /**
     * Outer container, aligned by setGravity and never hidden by hideAllView.
     */
    @Bind(R.id.boxPrice)
    LinearLayout boxPrice;
    @Bind(R.id.boxBase)
    BasePriceView boxBase;
    @Bind(R.id.boxStartingAtVertical)
    StartingAtVerticalView boxStartingAtVertical;
    @Bind(R.id.boxSpecialVertical)
    SpecialVerticalPriceView boxSpecialVertical;
    @Bind(R.id.boxFromTo)
    FromToPriceView boxFromTo;
    @Bind(R.id.boxAsLowAsVertical)
    AsLowAsVerticalPriceView boxAsLowAsVertical;

    /**
     * Becomes visible only when prices may not be shown; tapping it is handled by
     * onClickShowPrice.
     */
    @Bind(R.id.tvShowPrice)
    TextView tvShowPrice;

    public SmallPriceViewBuilder(Context context) {
        super(context);
    }

    public SmallPriceViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallPriceViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout used for this view; every id bound above has to be present in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.adapter_product_price_small_view;
    }

    @Override
    public void displayPrice(PriceModel priceModel) {
        PriceBizMode priceBizMode = priceModel.getPriceBizMode();

        // Missing mode and hidden label share one path: all price boxes go away and only
        // tvShowPrice remains.
        if (priceBizMode == null || !priceBizMode.isShowPriceLabel()) {
            hideAllView();
            tvShowPrice.setVisibility(VISIBLE);
            return;
        }

        // An int value with no matching case calls no helper, so the boxes keep their state from
        // the previous call.
        int priceMode = priceBizMode.toIntValue();
        switch (priceMode) {
            case PriceBizMode.BASE:
                displayBase(priceModel);
                break;
            // Literal 110 shows the base price and, below it, the minimal price in the as-low-as
            // box.
            case 110:
                displayBaseTier(priceModel);
                break;
            case PriceBizMode.SPECIAL:
                displaySpecial(priceModel);
                break;
            // Literal 210 shows the regular and special prices and also the minimal price in the
            // as-low-as box.
            case 210:
                displaySpecialTier(priceModel);
                break;
            case PriceBizMode.STARTING_AT:
                displayStartingAt(priceModel);
                break;
            case PriceBizMode.AS_LOW_AS:
                displayAsLowAs(priceModel);
                break;
            case PriceBizMode.FROM_TO:
                displayFromTo(priceModel);
                break;
        }
    }

    /**
     * Gravity is applied to the container and to all price boxes, even hidden ones, so a box
     * revealed later is already aligned.
     */
    @Override
    public void setGravity(int gravity) {
        boxPrice.setGravity(gravity);
        boxBase.setGravity(gravity);
        boxStartingAtVertical.setGravityView(gravity);
        boxSpecialVertical.setGravityView(gravity);
        boxFromTo.setGravityView(gravity);
        boxAsLowAsVertical.setGravityView(gravity);
    }

    @OnClick(R.id.tvShowPrice)
    public void onClickShowPrice() {
        // isShown is true only when the text and all its ancestors are visible, so a tap while the
        // price section is hidden posts nothing.
        if (tvShowPrice.isShown()) {
            EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
        }
    }

    private void displayBase(PriceModel priceModel) {
        hideAllView();
        boxBase.setVisibility(VISIBLE);
        boxBase.displayPrice(priceModel.getDisplayPrice());
    }

    private void displayBaseTier(PriceModel priceModel) {
        hideAllView();
        boxBase.setVisibility(VISIBLE);
        boxBase.displayPrice(priceModel.getDisplayPrice());

        boxAsLowAsVertical.setVisibility(VISIBLE);
        boxAsLowAsVertical.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    private void displayStartingAt(PriceModel priceModel) {
        hideAllView();
        boxStartingAtVertical.setVisibility(VISIBLE);
        // A minimal price of 0 leaves the box without an amount through noDisplayPrice; any other
        // value, such as 15, is shown using the formatted minimal price.
        if (priceModel.getMinimalPrice() == 0) {
            boxStartingAtVertical.noDisplayPrice();
        } else {
            boxStartingAtVertical.displayPrice(priceModel.getDisplayMinimalPrice());
        }
    }

    private void displaySpecial(PriceModel priceModel) {
        hideAllView();
        boxSpecialVertical.setVisibility(VISIBLE);
        boxSpecialVertical.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());
    }

    private void displaySpecialTier(PriceModel priceModel) {
        hideAllView();
        boxSpecialVertical.setVisibility(VISIBLE);
        boxSpecialVertical.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());

        boxAsLowAsVertical.setVisibility(VISIBLE);
        boxAsLowAsVertical.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    private void displayFromTo(PriceModel priceModel) {
        hideAllView();
        boxFromTo.setVisibility(VISIBLE);
        boxFromTo.displayPrice(priceModel.getDisplayFromPrice(), priceModel.getDisplayToPrice());
    }

    private void displayAsLowAs(PriceModel priceModel) {
        hideAllView();
        boxAsLowAsVertical.setVisibility(VISIBLE);
        boxAsLowAsVertical.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    /**
     * Hides each price box and tvShowPrice while leaving boxPrice visible, so the container keeps
     * its place in the layout.
     */
    private void hideAllView() {
        boxBase.setVisibility(GONE);
        boxStartingAtVertical.setVisibility(GONE);
        boxSpecialVertical.setVisibility(GONE);
        boxFromTo.setVisibility(GONE);
        boxAsLowAsVertical.setVisibility(GONE);
        tvShowPrice.setVisibility(GONE);
    }
}
