/*
 * Base for use cases that price a shopping cart. Each item gets a price rule chosen by product
 * type and app type. Its unit and line totals are computed and formatted, its product's price
 * details and display text are refreshed, and the cart amount is summed. Both methods change and
 * return the cart passed in. They use the shared CurrencyFormatterUseCase instance, so the
 * currency is the one set when that instance was first created.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.JmConstants;

import java.util.List;

public abstract class GetShoppingCartBaseUseCase extends BaseUseCase {

    private CurrencyFormatterUseCase mCurrencyFormatter;

    public GetShoppingCartBaseUseCase(
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Reuses the existing formatter instance; the repository is read only if no instance
        // exists yet.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * The item list must be non-null; an empty list gives an amount of zero.
     */
    protected ShoppingCartBiz processCartItemPrice(ShoppingCartBiz shoppingCartBiz, JmConstants.AppType mAppType) {
        List<ShoppingCartItemBiz> cartItemList = shoppingCartBiz.getShoppingCartItemBizList();
        double amount = 0;
        for (ShoppingCartItemBiz shoppingCartItemBiz : cartItemList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            int quantity = shoppingCartItemBiz.getQuantity();
            String productType = productBiz.getType();
            // Stock is recomputed for each item here; processCartItemPriceV2 skips this step.
            boolean inStock = StockValidationBuilder.build(productType).isInStock(productBiz);
            productBiz.setInStock(inStock);

            // MAGENTO and LIGHT_SPEED apps share the MAGENTO price rule here; every other app type
            // uses GALRIRIO.
            PriceRuleBuilder.AppType appType =
                    (mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED) ? PriceRuleBuilder.AppType.MAGENTO : PriceRuleBuilder.AppType.GALRIRIO;
            PriceRule priceRule = PriceRuleBuilder.build(productType, appType);

            double sellPrice = priceRule.calculateSellPrice(productBiz, quantity);
            double optionPrice = priceRule.calculateSubTotalPrice(productBiz);

            // Update price to shopping cart item biz
            double finalPrice = sellPrice + optionPrice;
            // The unit price is the sell price plus the options subtotal: 8 + 2 = 10, so quantity
            // 3 gives 30. Stored values keep their sign, while formatTotalPrice shows any negative
            // as zero.
            double totalPrice = finalPrice * quantity;
            shoppingCartItemBiz.setFinalPrice(finalPrice);
            shoppingCartItemBiz.setDisplayFinalPrice(mCurrencyFormatter.formatTotalPrice(finalPrice));
            shoppingCartItemBiz.setTotalPrice(totalPrice);
            shoppingCartItemBiz.setDisplayTotalPrice(mCurrencyFormatter.formatTotalPrice(totalPrice));

            // Format product price for showing in UI
            productBiz.setPriceBiz(priceRule.analyzeDetails(productBiz, mCurrencyFormatter));
            // The product formatter runs after the rule's price details have been set on the
            // product.
            ProductFormatterBuilder.build(productType).formatForShoppingCart(productBiz, mCurrencyFormatter);

            double itemAmount = finalPrice * quantity;
            // Negative lines add nothing to the cart amount: lines of 10×2 and -3×1 give 20, not
            // 17.
            if (itemAmount < 0) {
                itemAmount = 0d;
            }
            amount += itemAmount;
        }

        shoppingCartBiz.setAmount(amount);
        shoppingCartBiz.setDisplayAmount(mCurrencyFormatter.formatTotalPrice(amount));

        return shoppingCartBiz;
    }

    /**
     * Prices the cart like processCartItemPrice, but leaves the product's stock flag untouched.
     */
    protected ShoppingCartBiz processCartItemPriceV2(ShoppingCartBiz shoppingCartBiz, JmConstants.AppType mAppType) {
        List<ShoppingCartItemBiz> cartItemList = shoppingCartBiz.getShoppingCartItemBizList();
        double amount = 0;
        for (ShoppingCartItemBiz shoppingCartItemBiz : cartItemList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            int quantity = shoppingCartItemBiz.getQuantity();
            String productType = productBiz.getType();

            // Unlike processCartItemPrice, LIGHT_SPEED gets its own rule here. Anything other than
            // MAGENTO or LIGHT_SPEED uses GALRIRIO.
            PriceRuleBuilder.AppType appType = PriceRuleBuilder.AppType.GALRIRIO;
            if (mAppType == JmConstants.AppType.MAGENTO) {
                appType = PriceRuleBuilder.AppType.MAGENTO;
            } else if (mAppType == JmConstants.AppType.LIGHT_SPEED) {
                appType = PriceRuleBuilder.AppType.LIGHT_SPEED;
            }
            PriceRule priceRule = PriceRuleBuilder.build(productType, appType);

            double sellPrice = priceRule.calculateSellPrice(productBiz, quantity);
            double optionPrice = priceRule.calculateSubTotalPrice(productBiz);

            // Update price to shopping cart item biz
            double finalPrice = sellPrice + optionPrice;
            double totalPrice = finalPrice * quantity;
            shoppingCartItemBiz.setFinalPrice(finalPrice);
            shoppingCartItemBiz.setDisplayFinalPrice(mCurrencyFormatter.formatTotalPrice(finalPrice));
            shoppingCartItemBiz.setTotalPrice(totalPrice);
            shoppingCartItemBiz.setDisplayTotalPrice(mCurrencyFormatter.formatTotalPrice(totalPrice));

            // Format product price for showing in UI
            productBiz.setPriceBiz(priceRule.analyzeDetails(productBiz, mCurrencyFormatter));
            ProductFormatterBuilder.build(productType).formatForShoppingCart(productBiz, mCurrencyFormatter);

            double itemAmount = finalPrice * quantity;
            // Uses the same clamp as above: negative lines count as zero in the amount.
            if (itemAmount < 0) {
                itemAmount = 0d;
            }
            amount += itemAmount;
        }

        shoppingCartBiz.setAmount(amount);
        // Each line was clamped, so the amount is never negative and is formatted as it stands.
        shoppingCartBiz.setDisplayAmount(mCurrencyFormatter.formatTotalPrice(amount));

        return shoppingCartBiz;
    }
}
