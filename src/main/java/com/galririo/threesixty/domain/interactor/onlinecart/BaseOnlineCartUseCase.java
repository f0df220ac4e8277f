/*
 * Prepares carts returned by the cart repository for display, as the shared base of the
 * online-cart use cases. processCartItemPrice goes through each cart item. It marks the product
 * options, attributes and bundle quantities named by the item's saved selection, picks a price
 * rule from the product type and app type, and formats the item prices. It then sums the
 * non-negative item totals into the cart total, and the displayed total has any discount taken
 * off. processCartPrice formats the cart-level price lines and shipping costs, and adds a
 * "total_with_discount" line when both a subtotal and a discount exist. Both methods change the
 * given CartBiz in place and return that same instance, and they share the one currency formatter
 * made in the constructor.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.List;
import java.util.Map;

public abstract class BaseOnlineCartUseCase extends BaseUseCase {

    protected final UserRepository mUserRepository;
    protected final AppRepository mAppRepository;
    protected final OnlineCartRepository mOnlineCartRepository;

    /**
     * Built once from the app repository in the constructor, and used for every display string
     * this class produces.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;

    public BaseOnlineCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mOnlineCartRepository = onlineCartRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * Needs a non-null item list, a product and a selection on each item, and a non-null cart
     * price list, because the discount lookup loops over that list. Each item is changed in place:
     * its selection flags are set, its prices are formatted, and its product gets new price
     * details. The same cart object is returned.
     */
    protected CartBiz processCartItemPrice(CartBiz shoppingCartBiz, JmConstants.AppType mAppType) {
        List<CartItemBiz> cartItemList = shoppingCartBiz.getItems();
        double amount = 0.0;

        for (CartItemBiz shoppingCartItemBiz : cartItemList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProduct();
            CartItemSelectionBiz cartItemSelectionBiz = shoppingCartItemBiz.getItemSelection();
            String type = productBiz.getType();

            // Mapping the highlight options and selections
            mapperSelected(productBiz, cartItemSelectionBiz);

            PriceRuleBuilder.AppType appType;
            // Light Speed apps share the Magento price rules; every other app type uses the GALRIRIO
            // rules.
            if (mAppType == JmConstants.AppType.MAGENTO
                    || mAppType == JmConstants.AppType.LIGHT_SPEED) {
                appType = PriceRuleBuilder.AppType.MAGENTO;
            } else {
                appType = PriceRuleBuilder.AppType.GALRIRIO;
            }

            // The product type string and the mapped app type pick the rule, and the rule's
            // analyzeDetails result replaces the product's price details two lines below.
            PriceRule priceRule = PriceRuleBuilder.build(type, appType);
            // These display strings come from the raw price values on the selection itself, not
            // from the price rule.
            cartItemSelectionBiz.setDisplayPrice(
                    mCurrencyFormatter.formatTotalPrice(cartItemSelectionBiz.getPrice()));
            cartItemSelectionBiz.setDisplayTotalPrice(
                    mCurrencyFormatter.formatTotalPrice(cartItemSelectionBiz.getTotalPrice()));

            productBiz.setPriceBiz(priceRule.analyzeDetails(productBiz, mCurrencyFormatter));
            // Runs after the new price details have been set on the product, so the type-specific
            // formatter sees them.
            ProductFormatterBuilder.build(type).formatForShoppingCart(productBiz, mCurrencyFormatter);

            //Calculate total price in cart
            double itemPrice = cartItemSelectionBiz.getTotalPrice();
            // A negative item total is counted as zero, so it can't lower the sum: totals 10.0,
            // -2.0 and 5.0 give 15.0.
            if (itemPrice < 0) itemPrice = 0;

            amount = amount + itemPrice;
        }
        // The stored total is the raw item sum. Only the display string below has the discount
        // taken off: an amount of 50 with a discount line of -8 shows 42.
        shoppingCartBiz.setTotalPriceInCart(amount);

        Double subtotalAndDiscountPrice = getSubtotalAndDiscountPrice(
                shoppingCartBiz.getCartPrices(), amount);
        shoppingCartBiz.setDisplayTotalPriceInCart(
                mCurrencyFormatter.formatTotalPrice(subtotalAndDiscountPrice));
        return shoppingCartBiz;
    }

    /**
     * Uses only the first entry whose code is "discount", matched without regard to case. Math.abs
     * makes the stored sign of the discount irrelevant. The result is floored at zero, so a
     * subtotal of 5 with a discount of 8 gives 0. Every entry's code must be non-null.
     */
    private double getSubtotalAndDiscountPrice(List<CartPriceBiz> cartPriceBizs, double subtotal) {

        double discountPrice = 0.0;
        for (CartPriceBiz priceBiz : cartPriceBizs) {
            if (priceBiz.getCode().equalsIgnoreCase("discount")) {
                discountPrice = Math.abs(priceBiz.getPrice());
                break;
            }
        }

        double subtotalAndDiscountPrice = subtotal - discountPrice;
        if (subtotalAndDiscountPrice < 0) subtotalAndDiscountPrice = 0;

        return subtotalAndDiscountPrice;
    }

    /**
     * Formats every cart price line and every shipping method cost, and may append a discounted
     * total line. The formatting loop finishes before updateDiscountPrice adds to the same list,
     * so the new line is not touched by the loop, which formats it itself. Adding to the list
     * while the loop is still iterating it would throw ConcurrentModificationException.
     */
    protected CartBiz processCartPrice(CartBiz shoppingCartBiz) {
        // Cart price
        List<CartPriceBiz> cartPriceBizs = shoppingCartBiz.getCartPrices();
        for (CartPriceBiz priceBiz : cartPriceBizs) {
            priceBiz.setDisplayPrice(mCurrencyFormatter.formatCartPrice(priceBiz.getPrice()));
        }
        updateDiscountPrice(cartPriceBizs);

        // Shipping group
        List<CartShippingGroupBiz> cartShippingGroupBizs = shoppingCartBiz.getShippingGroups();
        // Shipping groups, and the method lists inside them, may be null or empty; those are
        // skipped.
        if (cartShippingGroupBizs != null && !cartShippingGroupBizs.isEmpty()) {
            for (CartShippingGroupBiz cartShippingGroupBiz : cartShippingGroupBizs) {
                List<CartShippingBiz> cartShippingBizs = cartShippingGroupBiz.getShippingMethods();
                if (cartShippingBizs != null && !cartShippingBizs.isEmpty()) {
                    for (CartShippingBiz cartShippingBiz : cartShippingBizs) {
                        cartShippingBiz.setDisplayPrice(mCurrencyFormatter.formatCartPrice(cartShippingBiz.getShippingCost()));
                    }
                }
            }
        }

        return shoppingCartBiz;
    }

    /**
     * Scans the whole list with no break, so if a code appears more than once the last matching
     * entry wins. With a subtotal of 100 and a discount of -15, the new line holds 85. Unlike
     * getSubtotalAndDiscountPrice, this result is not floored at zero.
     */
    private void updateDiscountPrice(List<CartPriceBiz> cartPriceBizs) {
        CartPriceBiz discount = null, subtotal = null;
        for (CartPriceBiz priceBiz : cartPriceBizs) {
            if (priceBiz.getCode().equalsIgnoreCase("discount")) {
                discount = priceBiz;
            }

            if (priceBiz.getCode().equalsIgnoreCase("subtotal")) {
                subtotal = priceBiz;
            }
        }

        // Add discounted price to the total price if any
        if (discount != null && subtotal != null) {
            double price = subtotal.getPrice() - Math.abs(discount.getPrice());
            CartPriceBiz totalWithDiscount = new CartPriceBiz();
            totalWithDiscount.setCode("total_with_discount");
            totalWithDiscount.setPrice(price);
            totalWithDiscount.setDisplayPrice(mCurrencyFormatter.formatCartPrice(price));
            // Adds the line to the cart's own price list, so that list must be modifiable.
            cartPriceBizs.add(totalWithDiscount);
        }
    }

    /**
     * A null cart is ignored; otherwise the cart id is handed to the repository to keep locally.
     */
    protected void processSaveCartIdToLocal(CartBiz cartBiz) {
        if (cartBiz != null) {
            mOnlineCartRepository.saveCartIdToLocal(cartBiz.getId());
        }
    }


    /**
     * Sets selection state on the product's option objects from the item's selection maps, which
     * are keyed by ids turned into strings. The branch is chosen by product type without regard to
     * case. A type that matches no branch changes nothing.
     */
    private void mapperSelected(ProductBiz productBiz, CartItemSelectionBiz cartItemSelectionBiz) {


        String type = productBiz.getType();
        Map<String, List<String>> mapBundleOption = cartItemSelectionBiz.getBundleOption();
        Map<String, List<String>> mapBundleOptionQty = cartItemSelectionBiz.getBundleOptionQty();
        Map<String, String> mapSuperAttribute = cartItemSelectionBiz.getSuperAttribute();
        Map<String, List<String>> mapOptions = cartItemSelectionBiz.getOptions();
        cartItemSelectionBiz.getGroupedProducts();

        if (type.equalsIgnoreCase("configurable_scp")) {

            // With no super attributes, or no configurable attributes on the product, there is
            // nothing to mark, so the method returns.
            if (mapSuperAttribute == null || mapSuperAttribute.isEmpty()) return;
            List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();
            if (attributeBizs == null || attributeBizs.isEmpty()) return;
            for (SCAttributeBiz scAttributeBiz : attributeBizs) {
                List<SCOptionBiz> scOptionBizs = scAttributeBiz.getOptions();
                for (SCOptionBiz scOptionBiz : scOptionBizs) {
                    // Expects the super attribute map to have an entry for every attribute id. The
                    // option whose id equals that entry, ignoring case, is marked selected.
                    if (mapSuperAttribute.get(String.valueOf(scAttributeBiz.getId())).equalsIgnoreCase(String.valueOf(scOptionBiz.getId()))) {
                        scOptionBiz.setSelected(true);
                    }
                }
            }

        } else if (type.equalsIgnoreCase("grouped")) {

            // Grouped products have no selections to mark

        } else if (type.equalsIgnoreCase("configurable")
                || type.equalsIgnoreCase("configurable_lp")) {
            // Both the associated attribute values and the configurable attribute options are
            // marked from the same super attribute map. The custom options are then handled
            // separately from the options map.
            if (mapSuperAttribute != null && !mapSuperAttribute.isEmpty()) {
                List<AssociatedAttributeBiz> associatedAttributeBizs = productBiz.getAssociatedAttributes();
                if (associatedAttributeBizs != null && !associatedAttributeBizs.isEmpty()) {
                    for (AssociatedAttributeBiz associatedAttributeBiz : associatedAttributeBizs) {
                        List<AttributeValueBiz> attributeValueBizs = associatedAttributeBiz.getValueList();
                        for (AttributeValueBiz attributeValueBiz : attributeValueBizs) {
                            if (mapSuperAttribute.get(String.valueOf(associatedAttributeBiz.getId())).equalsIgnoreCase(String.valueOf(attributeValueBiz.getId()))) {
                                attributeValueBiz.setSelected(true);
                            }
                        }
                    }
                }

                List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();

                if (attributeBizs != null && !attributeBizs.isEmpty()) {

                    for (SCAttributeBiz scAttributeBiz : attributeBizs) {
                        List<SCOptionBiz> scOptionBizs = scAttributeBiz.getOptions();
                        for (SCOptionBiz scOptionBiz : scOptionBizs) {
                            if (mapSuperAttribute.get(String.valueOf(scAttributeBiz.getId())).equalsIgnoreCase(String.valueOf(scOptionBiz.getId()))) {
                                scOptionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }

            // The options map is keyed by option id. Each list holds selected value ids or, for
            // free-input option types, the text the user entered.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();
                        if (optionSelectionIds == null || optionSelectionIds.isEmpty()) continue;

                        List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();
                        for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                            for (String optionSelectionId : optionSelectionIds) {
                                // A selection whose value id matches is marked. For the field,
                                // area, date, date_time and time input types, a value that does
                                // not match is taken as the user's input. For example, input type
                                // "field" with ids ["hello"] and a selection with value id "12"
                                // ends up with input value "hello" and is marked selected.
                                if (simpleSelectionBiz.getValueId().equalsIgnoreCase(optionSelectionId)) {
                                    simpleSelectionBiz.setSelected(true);
                                } else {
                                    if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)
                                            ) {
                                        simpleSelectionBiz.setInputValue(optionSelectionId);
                                        simpleSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else if (type.equalsIgnoreCase("simple")) {

            // Same option marking as in the configurable branch.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();

                        if (optionSelectionIds == null || optionSelectionIds.isEmpty()) continue;

                        List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();
                        for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                            for (String optionSelectionId : optionSelectionIds) {
                                if (simpleSelectionBiz.getValueId().equalsIgnoreCase(optionSelectionId)) {
                                    simpleSelectionBiz.setSelected(true);
                                } else {
                                    if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        simpleSelectionBiz.setInputValue(optionSelectionId);
                                        simpleSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("bundle")) {

            // Bundles first mark custom options in the same way, then apply the bundle selection
            // quantities.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();

                        if (optionSelectionIds == null || optionSelectionIds.isEmpty()) continue;

                        List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();
                        for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                            for (String optionSelectionId : optionSelectionIds) {
                                if (simpleSelectionBiz.getValueId().equalsIgnoreCase(optionSelectionId)) {
                                    simpleSelectionBiz.setSelected(true);
                                } else {
                                    if ("field".equalsIgnoreCase(inputType)
                                            || "area".equalsIgnoreCase(inputType)
                                            || "date".equalsIgnoreCase(inputType)
                                            || "date_time".equalsIgnoreCase(inputType)
                                            || "time".equalsIgnoreCase(inputType)) {
                                        simpleSelectionBiz.setInputValue(optionSelectionId);
                                        simpleSelectionBiz.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Both bundle maps are needed before quantities can be applied, and the product's
            // bundle option list is expected to be non-null.
            if (mapBundleOption == null || mapBundleOptionQty == null) return;
            List<BundleOptionBiz> bundleOptionBizs = productBiz.getBundleOptions();
            for (BundleOptionBiz bundleOptionBiz : bundleOptionBizs) {
                List<BundleSelectionBiz> bundleSelectionBizs = bundleOptionBiz.getSelections();
                // Both maps are keyed by the bundle option id as a string. The quantity list holds
                // "selectionId:quantity" strings, which getQuantity reads.
                List<String> bundleSelectionOptionId = mapBundleOption.get(String.valueOf(bundleOptionBiz.getOptionId()));
                List<String> bundleSelectionOptionQty = mapBundleOptionQty.get(String.valueOf(bundleOptionBiz.getOptionId()));
                if (bundleSelectionOptionId == null || bundleSelectionOptionId.isEmpty() || bundleSelectionBizs == null || bundleSelectionBizs.isEmpty()) {
                    continue;
                }

                for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizs) {
                    if (isContains(String.valueOf(bundleSelectionBiz.getSelectionId()), bundleSelectionOptionId)) {
                        int quantity = getQuantity(String.valueOf(bundleSelectionBiz.getSelectionId()), bundleSelectionOptionQty);
                        // getQuantity returns -1 when no entry matches. Only positive values are
                        // applied, so a missing or zero quantity leaves the selection's existing
                        // input quantity alone.
                        if (quantity > 0) {
                            bundleSelectionBiz.setInputQuantity(quantity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches without regard to case. A null or empty list gives false.
     */
    private boolean isContains(String id, List<String> ids) {
        if (ids == null || ids.isEmpty()) return false;
        for (String item : ids) {
            if (id.equalsIgnoreCase(item)) return true;
        }
        return false;
    }

    /**
     * Splits each entry on the colon and compares the first part exactly, with case, to the id;
     * the second part is parsed as an int. With id "7" and entries ["5:1", "7:3"], the result is
     * 3. The list must be non-null, and a matching entry must contain a colon followed by a
     * number, or the parse throws. Returns -1 when no entry matches.
     */
    private int getQuantity(String id, List<String> idAndQuantitys) {

        for (String idAndQuantity : idAndQuantitys) {
            if (id.equals(idAndQuantity.split("[:]")[0])) {
                return Integer.parseInt(idAndQuantity.split("[:]")[1]);
            }
        }
        return -1;
    }

}
