/*
 * Submits the logged-in user's shopping cart at checkout and emits the server's response with
 * display prices filled in. It waits for the app, the logged-in user and the stored cart. It then
 * trims each cart item's product down to what the shopper actually picked: chosen options, values
 * with non-blank input, and quantities above zero. Next it sends the trimmed items through one of
 * two checkout repository calls, chosen by the app's application type. setParameter must be called
 * before the observable runs, because the submit step reads the address list, cart id and order
 * object it stores.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Use case whose fields are written by setParameter and read later inside the observable chain, so
 * one instance carries the parameters of its most recent setParameter call.
 */
public class SubmitShoppingCartUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final CheckoutRepository mCheckoutRepository;
    private final ShoppingCartRepository mShoppingCartRepository;
    private final UserRepository mUserRepository;
    /**
     * Addresses passed unchanged to either submit call; null when the parameter map lacks the key.
     */
    private List<Address2Biz> address2List;
    private String cartId;
    /**
     * Order data sent only on the application-type 0 path; submitCart never receives it.
     */
    private CheckoutBiz checkoutBiz;
    /**
     * Built once from the app repository at construction and shared by the amount and order-price
     * formatting steps.
     */
    private CurrencyFormatter mCurrencyFormatter;

    public SubmitShoppingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            ShoppingCartRepository shoppingCartRepository,
            CheckoutRepository checkoutRepository) {
        super(threadExecutor, postExecutionThread);

        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mShoppingCartRepository = shoppingCartRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setParameter(Object object) {
        // The map must carry its values under "address2", "cartId" and "galririo_order". An absent
        // key leaves that field null, and a value of another type fails the cast.
        Map<String, Object> inputData = (Map<String, Object>) object;
        address2List = (List<Address2Biz>) inputData.get("address2");
        cartId = (String) inputData.get("cartId");
        checkoutBiz = (CheckoutBiz) inputData.get("galririo_order");
        // Defaults to "-1" so the submitCart path always gets a non-null id, even when the caller
        // gave none.
        if (cartId == null) {
            cartId = "-1";
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        Observable<ShoppingCartBiz> jmCartObservable = mShoppingCartRepository.getShoppingCart();

        // zip pairs the first value from each of the three repository streams and emits only once
        // all three have produced one, so a stream that emits nothing stalls the whole submission.
        Observable<Map> hashMapObservable =
                Observable.zip(jmCartObservable, jmAppObservable, jmUserObservable,
                        (jmCart, jmApp, jmUser) -> {
                            Map<String, Object> objectMap = new HashMap<>();
                            objectMap.put("app", jmApp);
                            objectMap.put("user", jmUser);
                            objectMap.put("cart", jmCart);

                            return objectMap;
                        });
        // The fields set by setParameter are read here, when the zipped map arrives, not when this
        // observable is built.
        return hashMapObservable.flatMap((map) -> {
            AppBiz appBiz = (AppBiz) map.get("app");
            UserBiz userBiz = (UserBiz) map.get("user");
            ShoppingCartBiz shoppingCartBiz = (ShoppingCartBiz) map.get("cart");

            // Trimming happens before either submit call, so the server only sees selections the
            // shopper actually made.
            shoppingCartBiz = filter(shoppingCartBiz);

            // Application type 0 submits through submitGalririoOrder with the order object and app
            // currency; types 1 and 3 use submitCart with the cart id; any other value falls
            // through to the null emission at the end.
            if (appBiz.getApplicationType() == 0) {
                return mCheckoutRepository
                        .submitGalririoOrder(appBiz,
                                userBiz,
                                address2List,
                                shoppingCartBiz.getShoppingCartItemBizList(),
                                checkoutBiz,
                                mAppRepository.getAppCurrency())
                        .flatMap(cartResponseBiz -> {
                            // A null response is passed downstream as a null item rather than as
                            // an error.
                            if (cartResponseBiz != null) {
                                // Process display data
                                List<GalririoOrderBiz> galririoOrderBizList =
                                        processGalririoOrderList(
                                                cartResponseBiz.getGalririoOrderBizList());

                                // processGalririoOrderList edits the same list it receives, so
                                // setting it back keeps the response pointing at that formatted
                                // list.
                                cartResponseBiz.setGalririoOrderBizList(galririoOrderBizList);

                                return Observable.just(cartResponseBiz);
                            } else {
                                return Observable.just(null);
                            }
                        });
            } else if (appBiz.getApplicationType() == 1
                    || appBiz.getApplicationType() == 3) {
                return mCheckoutRepository
                        .submitCart(appBiz,
                                userBiz,
                                address2List,
                                shoppingCartBiz.getShoppingCartItemBizList(),
                                cartId)
                        .flatMap(cartResponseBiz -> {
                            if (cartResponseBiz != null) {
                                // Process display data
                                List<AmountBiz> amountBizList = cartResponseBiz.getAmounts();

                                // Each amount gets a formatted display string from
                                // formatTotalPrice, which takes no currency argument, unlike the
                                // per-order formatting on the other path.
                                if (amountBizList != null && !amountBizList.isEmpty()) {
                                    for (AmountBiz amountBiz : amountBizList) {
                                        amountBiz.setDisplayAmount(mCurrencyFormatter.formatTotalPrice(
                                                amountBiz.getAmount()));
                                    }
                                }

                                // When the amounts list is null or empty it is set back unchanged.
                                cartResponseBiz.setAmounts(amountBizList);
                                return Observable.just(cartResponseBiz);
                            } else {
                                return Observable.just(null);
                            }
                        });
            }

            // Reached only when the application type is neither 0, 1 nor 3, so subscribers receive
            // a single null.
            return Observable.just(null);
        });
    }

    /**
     * Fills display strings in place on each order and its items, formatting every price in the
     * order's own currency, and returns the same list.
     */
    private List<GalririoOrderBiz> processGalririoOrderList(List<GalririoOrderBiz> galririoOrderBizList) {

        for (GalririoOrderBiz galririoOrderBiz : galririoOrderBizList) {
            galririoOrderBiz.setDisplayedTotalPrice(
                    mCurrencyFormatter.formatPrice(Double.valueOf(galririoOrderBiz.getTotalPrice()),
                            galririoOrderBiz.getCurrency()));

            // Orders without items get only their total price formatted.
            if (galririoOrderBiz.getOrderItemBizs() != null) {

                for (OrderItemBiz orderItemBiz : galririoOrderBiz.getOrderItemBizs()) {

                    orderItemBiz.setDisplayPrice(
                            mCurrencyFormatter.formatPrice(
                                    Double.valueOf(orderItemBiz.getPrice().doubleValue()),
                                    galririoOrderBiz.getCurrency()));

                    // The line total is unit price times quantity before formatting; for example a
                    // price of 12.5 with quantity 3 is formatted from 37.5.
                    orderItemBiz.setDisplayTotalPrice(
                            mCurrencyFormatter.formatPrice(
                                    Double.valueOf(orderItemBiz.getPrice().doubleValue() * orderItemBiz.getQuantity()),
                                    galririoOrderBiz.getCurrency()));
                }
            }
        }

        return galririoOrderBizList;
    }

    /**
     * Replaces the cart's item list with a new list of trimmed items, keeping the same order and
     * the same item objects.
     */
    private ShoppingCartBiz filter(ShoppingCartBiz shoppingCartBiz) {
        if (shoppingCartBiz != null) {
            List<ShoppingCartItemBiz> shoppingCartItemBizList =
                    shoppingCartBiz.getShoppingCartItemBizList();
            // Stays null when the original list is null or empty, so an empty item list is written
            // back as null.
            List<ShoppingCartItemBiz> newListCartItems = null;
            if (shoppingCartItemBizList != null && !shoppingCartItemBizList.isEmpty()) {
                newListCartItems = new ArrayList<>();
                for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                    shoppingCartItemBiz = filter(shoppingCartItemBiz);
                    newListCartItems.add(shoppingCartItemBiz);
                }
            }
            shoppingCartBiz.setShoppingCartItemBizList(newListCartItems);
        }

        return shoppingCartBiz;
    }

    /**
     * Picks a trimming rule from the product type, compared without regard to case; any other type
     * leaves the product as it is.
     */
    private ShoppingCartItemBiz filter(ShoppingCartItemBiz shoppingCartItemBiz) {
        if (shoppingCartItemBiz != null) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            String type = productBiz.getType();
            if ("simple".equalsIgnoreCase(type)) {
                productBiz = filterSimpleProduct(productBiz);
            } else if ("bundle".equalsIgnoreCase(type)) {
                productBiz = filterBundleProduct(productBiz);
            } else if ("grouped".equalsIgnoreCase(type)) {
                productBiz = filterGroupedProduct(productBiz);
            } else if ("configurable".equalsIgnoreCase(type)) {
                productBiz = filterConfigurableProduct(productBiz);
            } else if ("configurable_lp".equalsIgnoreCase(type)) {
                productBiz = filterLpProduct(productBiz);
            }

            shoppingCartItemBiz.setProductBiz(productBiz);
        }

        return shoppingCartItemBiz;
    }

    /**
     * Trims the selections of each custom option in place and returns the same product object.
     */
    private ProductBiz filterSimpleProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<SimpleOptionBiz> simpleOptionBizList = productBiz.getProductOptions();
            if (simpleOptionBizList != null && !simpleOptionBizList.isEmpty()) {
                for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizList) {
                    List<SimpleSelectionBiz> simpleSelectionBizList =
                            simpleOptionBiz.getSelections();
                    if (simpleSelectionBizList != null && !simpleSelectionBizList.isEmpty()) {
                        List<SimpleSelectionBiz> newSimpleSelectionBizList = new ArrayList<>();
                        for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizList) {
                            // A selection survives if it is marked selected or has input that is
                            // not blank after trimming; for example selections selected,
                            // unselected with "  ", and unselected with "red" leave the first and
                            // third.
                            if (simpleSelectionBiz.isSelected()
                                    || (simpleSelectionBiz.getInputValue() != null
                                    && !simpleSelectionBiz.getInputValue().trim().isEmpty())) {
                                newSimpleSelectionBizList.add(simpleSelectionBiz);
                            }
                        }

                        // Options whose selection list is null or empty never reach here and keep
                        // that list as it was.
                        simpleOptionBiz.setSelections(newSimpleSelectionBizList);
                    }
                }
            }
        }

        return productBiz;
    }

    /**
     * Keeps only bundle selections with a positive input quantity in each bundle option.
     */
    private ProductBiz filterBundleProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<BundleOptionBiz> bundleOptionBizList = productBiz.getBundleOptions();
            if (bundleOptionBizList != null && !bundleOptionBizList.isEmpty()) {
                for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
                    List<BundleSelectionBiz> bundleSelectionBizList =
                            bundleOptionBiz.getSelections();
                    if (bundleSelectionBizList != null && !bundleSelectionBizList.isEmpty()) {
                        List<BundleSelectionBiz> newBundleSelectionBizList = new ArrayList<>();
                        for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizList) {
                            // Quantities of 0, 2 and -1 keep only the selection with 2.
                            if (bundleSelectionBiz.getInputQuantity() > 0) {
                                newBundleSelectionBizList.add(bundleSelectionBiz);
                            }
                        }

                        bundleOptionBiz.setSelections(newBundleSelectionBizList);
                    }
                }
            }
        }

        return productBiz;
    }

    /**
     * Keeps grouped items with a positive input quantity.
     */
    private ProductBiz filterGroupedProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<GroupedItemBiz> groupedItemBizList = productBiz.getGroupedItems();
            // Created before the null check, so a null or empty grouped list is always replaced by
            // an empty list, unlike the other filters, which leave such lists untouched.
            List<GroupedItemBiz> newGroupedItemBizList = new ArrayList<>();
            if (groupedItemBizList != null && !groupedItemBizList.isEmpty()) {
                for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {
                    if (groupedItemBiz.getInputQuantity() > 0) {
                        newGroupedItemBizList.add(groupedItemBiz);
                    }
                }
            }

            productBiz.setGroupedItems(newGroupedItemBizList);
        }

        return productBiz;
    }

    /**
     * Applies two passes: attribute values stay only when selected, then custom-option selections
     * follow the same rule as simple products.
     */
    private ProductBiz filterConfigurableProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<AssociatedAttributeBiz> jmAttributeList = productBiz.getAssociatedAttributes();
            if (jmAttributeList != null && !jmAttributeList.isEmpty()) {
                for (AssociatedAttributeBiz jmAttribute : jmAttributeList) {
                    List<AttributeValueBiz> attributeValueBizList = jmAttribute.getValueList();
                    if (attributeValueBizList != null && !attributeValueBizList.isEmpty()) {
                        List<AttributeValueBiz> newAttributeValueBizList = new ArrayList<>();
                        for (AttributeValueBiz attributeValueBiz : attributeValueBizList) {
                            if (attributeValueBiz.isSelected()) {
                                newAttributeValueBizList.add(attributeValueBiz);
                            }
                        }

                        // Attributes whose value list is null or empty keep it unchanged.
                        jmAttribute.setValueList(newAttributeValueBizList);
                    }
                }
            }

            // This pass repeats the selection rule of filterSimpleProduct and filterOption inline.
            List<SimpleOptionBiz> simpleOptionBizList = productBiz.getProductOptions();
            if (simpleOptionBizList != null && !simpleOptionBizList.isEmpty()) {
                for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizList) {
                    List<SimpleSelectionBiz> simpleSelectionBizList =
                            simpleOptionBiz.getSelections();
                    if (simpleSelectionBizList != null && !simpleSelectionBizList.isEmpty()) {
                        List<SimpleSelectionBiz> newSimpleSelectionBizList = new ArrayList<>();
                        for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizList) {
                            if (simpleSelectionBiz.isSelected()
                                    || (simpleSelectionBiz.getInputValue() != null
                                    && !simpleSelectionBiz.getInputValue().trim().isEmpty())) {
                                newSimpleSelectionBizList.add(simpleSelectionBiz);
                            }
                        }

                        simpleOptionBiz.setSelections(newSimpleSelectionBizList);
                    }
                }
            }
        }

        return productBiz;
    }

    /**
     * Handles the configurable_lp type: the same selected-value filter on attributes, then the
     * option rule applied to both this product and its final product.
     */
    private ProductBiz filterLpProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<AssociatedAttributeBiz> jmAttributeList = productBiz.getAssociatedAttributes();
            if (jmAttributeList != null && !jmAttributeList.isEmpty()) {
                for (AssociatedAttributeBiz jmAttribute : jmAttributeList) {
                    List<AttributeValueBiz> attributeValueBizList = jmAttribute.getValueList();
                    if (attributeValueBizList != null && !attributeValueBizList.isEmpty()) {
                        List<AttributeValueBiz> newAttributeValueBizList = new ArrayList<>();
                        for (AttributeValueBiz attributeValueBiz : attributeValueBizList) {
                            if (attributeValueBiz.isSelected()) {
                                newAttributeValueBizList.add(attributeValueBiz);
                            }
                        }

                        jmAttribute.setValueList(newAttributeValueBizList);
                    }
                }
            }

            List<SimpleOptionBiz> simpleOptionBizList = productBiz.getProductOptions();

            filterOption(simpleOptionBizList);

            // The final product is a separate object with its own option list, so its options are
            // trimmed as well; when it is null only the outer product's options are trimmed.
            ProductBiz finalProduct = productBiz.getFinalProduct();
            if (finalProduct != null) {
                List<SimpleOptionBiz> simpleOptionBizList2 = finalProduct.getProductOptions();

                filterOption(simpleOptionBizList2);
            }
        }

        return productBiz;
    }

    /**
     * Shared option-trimming helper: in each option, keeps selections that are selected or carry
     * non-blank input; a null or empty option list, or an option with no selections, is left as it
     * is.
     */
    private void filterOption(List<SimpleOptionBiz> simpleOptionBizList) {
        if (simpleOptionBizList != null && !simpleOptionBizList.isEmpty()) {
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizList) {
                List<SimpleSelectionBiz> simpleSelectionBizList = simpleOptionBiz.getSelections();
                if (simpleSelectionBizList != null && !simpleSelectionBizList.isEmpty()) {
                    List<SimpleSelectionBiz> newSimpleSelectionBizList = new ArrayList<>();
                    for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizList) {
                        if (simpleSelectionBiz.isSelected()
                                || (simpleSelectionBiz.getInputValue() != null
                                && !simpleSelectionBiz.getInputValue().trim().isEmpty())) {
                            newSimpleSelectionBizList.add(simpleSelectionBiz);
                        }
                    }

                    simpleOptionBiz.setSelections(newSimpleSelectionBizList);
                }
            }
        }
    }
}
