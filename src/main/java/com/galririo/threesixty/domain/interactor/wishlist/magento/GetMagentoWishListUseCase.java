/*
 * Gives subclasses four repositories and one enrichment pass over a fetched wish list.
 * processWishList first gathers the ids of the products in the cart into a set. It then walks each
 * wish-list item, stamping stock, price and display format on its product through builders chosen
 * by product type, and sets the item's cart and valid-option flags. hasValidOptions checks four
 * option groups in turn, each through its own private helper, and stops at the first group member
 * with nothing chosen. Items are changed in place, so callers see the changes on the objects they
 * passed.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the use cases that show the shop's online (Magento) wish list. processWishList prices
 * each product, tells whether it is already in the cart and whether the options kept with the
 * item are enough to put it in the cart.
 */
public abstract class GetMagentoWishListUseCase extends BaseUseCase {

    /**
     * Within this class only mAppRepository is read, to build the currency formatter; the other
     * three are exposed to subclasses through protected access.
     */
    protected final AppRepository mAppRepository;
    protected final UserRepository mUserRepository;
    protected final WishListRepository mWishListRepository;
    protected final ShoppingCartRepository mShoppingCartRepository;

    public GetMagentoWishListUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     UserRepository userRepository,
                                     WishListRepository wishListRepository,
                                     ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mWishListRepository = wishListRepository;
        mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * Changes the items of the wish list in place and returns it. A null list is returned as is.
     */
    protected WishListV2Biz processWishList(WishListV2Biz wishList, ShoppingCartBiz cart) {
        // Returns at once, changing nothing, when the list or its item list is null. An empty item
        // list falls through and comes back unchanged.
        if (wishList == null || wishList.getItemList() == null) {
            return wishList;
        }

        // Cart ids are collected once, so each wish-list item is matched by a hash lookup instead
        // of a scan of the cart. For example, a cart holding products 12 and 40 gives {12, 40},
        // and a wish-list product 40 is then marked as on the cart.
        Set<String> cartProductIds = new HashSet<>();
        // A null cart or a null cart item list leaves the set empty, so every item is then marked
        // as not on the cart.
        if (cart != null && cart.getShoppingCartItemBizList() != null) {
            for (ShoppingCartItemBiz cartItem : cart.getShoppingCartItemBizList()) {
                if (cartItem.getProductBiz() != null) {
                    cartProductIds.add(cartItem.getProductBiz().getId());
                }
            }
        }

        // One formatter is created per call and is shared by the price rule and the product
        // formatter for every item.
        CurrencyFormatter currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
        for (WishListItemV2Biz item : wishList.getItemList()) {
            ProductBiz product = item.getProductBiz();
            // An item with no product cannot be priced or matched, so both flags are forced to
            // false and the loop moves on.
            if (product == null) {
                item.setOnShoppingCart(false);
                item.setValidOption(false);
                continue;
            }

            // The product type picks the stock, price and format strategies. format runs after
            // setInStock and setPriceBiz, so it works on a product that already carries the new
            // stock flag and price.
            String type = product.getType();
            product.setInStock(StockValidationBuilder.build(type).isInStock(product));
            // analyzeWishList's result replaces the product's own price object.
            product.setPriceBiz(PriceRuleBuilder.build(type, PriceRuleBuilder.AppType.MAGENTO)
                    .analyzeWishList(product, currencyFormatter));
            ProductFormatterBuilder.build(type).format(product, currencyFormatter, false);

            // Matching uses the product id alone; the options chosen on the wish-list item play no
            // part.
            item.setOnShoppingCart(cartProductIds.contains(product.getId()));
            item.setValidOption(hasValidOptions(product));
        }
        return wishList;
    }

    /**
     * Whether every choice the product needs has been made: each required custom option, each
     * configurable attribute, and each bundle option.
     */
    protected boolean hasValidOptions(ProductBiz product) {
        // A null group is skipped, so a product with no option groups at all counts as valid. The
        // first group member without a choice ends the check with false.
        if (product.getProductOptions() != null) {
            for (SimpleOptionBiz option : product.getProductOptions()) {
                // Only required custom options are checked. For example, a required size option
                // whose selections all report isSelected false makes the product invalid, while an
                // optional one left empty is allowed.
                if (option.isRequired() && !isChosen(option.getSelections())) {
                    return false;
                }
            }
        }
        if (product.getConfigurableAttributes() != null) {
            // Configurable and associated attributes have no required flag: every one of them must
            // have a selected entry.
            for (SCAttributeBiz attribute : product.getConfigurableAttributes()) {
                if (!hasSelectedOption(attribute.getOptions())) {
                    return false;
                }
            }
        }
        if (product.getAssociatedAttributes() != null) {
            for (AssociatedAttributeBiz attribute : product.getAssociatedAttributes()) {
                if (!hasSelectedValue(attribute.getValueList())) {
                    return false;
                }
            }
        }
        if (product.getBundleOptions() != null) {
            for (BundleOptionBiz option : product.getBundleOptions()) {
                // A bundle option counts as chosen when at least one selection has an input
                // quantity above zero. For example, quantities 0 and 2 pass, and 0 and 0 fail.
                if (!hasBundleSelection(option.getSelections())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * All four helpers share one shape: true at the first selected entry, and false for a null or
     * empty list or when no entry is selected.
     */
    private boolean isChosen(List<SimpleSelectionBiz> selections) {
        if (selections != null) {
            for (SimpleSelectionBiz selection : selections) {
                if (selection.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasSelectedOption(List<SCOptionBiz> options) {
        if (options != null) {
            for (SCOptionBiz option : options) {
                if (option.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasSelectedValue(List<AttributeValueBiz> values) {
        if (values != null) {
            for (AttributeValueBiz value : values) {
                if (value.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasBundleSelection(List<BundleSelectionBiz> selections) {
        if (selections != null) {
            for (BundleSelectionBiz selection : selections) {
                if (selection.getInputQuantity() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
