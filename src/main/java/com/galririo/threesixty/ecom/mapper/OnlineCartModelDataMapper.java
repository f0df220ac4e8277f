/*
 * Two public transforms convert a whole cart between domain and view form, building every nested
 * object anew through private per-type helpers. Two more public methods turn parts of a view cart
 * into checkout types. Product and notice fields go to the injected product and common mappers,
 * which must be set before any transform runs. Domain-to-model uses named helpers for addresses,
 * prices and payments, while model-to-domain inlines those loops. Both directions share the item,
 * shipping and address helpers by overload, and address ids change type on the way: number to text
 * and back.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.onlinecart.CartAddressBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemSelectionModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPaymentModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the online cart (the shop platform's quote) between the domain CartBiz and the view
 * CartModel, with its items, totals, addresses, shipping groups and payment methods. Lists are
 * never null in the result: a missing list becomes empty and null entries are left out.
 */
public class OnlineCartModelDataMapper {

    /**
     * Payment type of a method paid inside the app (Braintree); other methods are paid on a web
     * page.
     */
    public static final int PAYMENT_TYPE_NATIVE = 1;
    /**
     * The result type for every method not recognised as native, including missing or unparsable
     * cart types. parsePaymentType returns only this or PAYMENT_TYPE_NATIVE.
     */
    public static final int PAYMENT_TYPE_WEB = 0;

    /**
     * Field-injected, not set by the constructor. A mapper built with new and never injected
     * leaves this null and throws a NullPointerException on the first cart item in either
     * direction.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    /**
     * Used for every non-null cart (its success notice) and every item (its message notice), so it
     * must be injected before the first transform.
     */
    @Inject
    CommonModelDataMapper mCommonModelDataMapper;

    /**
     * The constructor sets nothing; the two mappers above are assigned afterwards by field
     * injection.
     */
    @Inject
    public OnlineCartModelDataMapper() {
    }

    /**
     * Null gives null.
     */
    public CartModel transform(CartBiz cartBiz) {
        CartModel model = null;
        if (cartBiz != null) {
            model = new CartModel();
            model.setId(cartBiz.getId());
            model.setActive(cartBiz.isActive());
            model.setGuest(cartBiz.isGuest());
            model.setItemCount(cartBiz.getItemCount());
            model.setCouponCode(cartBiz.getCouponCode());
            model.setCheckoutUrl(cartBiz.getCheckoutUrl());
            model.setCurrencyCode(cartBiz.getCurrencyCode());
            model.setCreatedAt(cartBiz.getCreatedAt());
            model.setUpdatedAt(cartBiz.getUpdatedAt());
            model.setTotalPriceInCart(cartBiz.getTotalPriceInCart());
            model.setDisplayTotalPriceInCart(cartBiz.getDisplayTotalPriceInCart());
            // The notice is passed on even when absent; the common mapper turns a null notice into
            // null.
            model.setSuccess(mCommonModelDataMapper.transform(cartBiz.getSuccess()));

            // Items go to the private helper only after a null check, because that helper
            // dereferences its argument unchecked.
            List<CartItemModel> items = new ArrayList<>();
            if (cartBiz.getItems() != null) {
                for (CartItemBiz itemBiz : cartBiz.getItems()) {
                    if (itemBiz != null) {
                        items.add(transform(itemBiz));
                    }
                }
            }
            model.setItems(items);
            // Addresses, totals and payment methods go through the private list helpers, which
            // apply the same empty-list and null-dropping rules as the loops here.
            model.setAddresses(transformAddresses(cartBiz.getAddresses()));
            model.setCartPrices(transformPrices(cartBiz.getCartPrices()));
            model.setPaymentMethods(transformPayments(cartBiz.getPaymentMethods()));

            // Shipping groups nest two levels: each group gets its own method list, and each
            // method maps its own address list. A group whose method list is null still appears,
            // with an empty method list.
            List<CartShippingGroupModel> groups = new ArrayList<>();
            if (cartBiz.getShippingGroups() != null) {
                for (CartShippingGroupBiz groupBiz : cartBiz.getShippingGroups()) {
                    if (groupBiz != null) {
                        CartShippingGroupModel group = new CartShippingGroupModel();
                        group.setCode(groupBiz.getCode());
                        group.setTitle(groupBiz.getTitle());
                        List<CartShippingModel> methods = new ArrayList<>();
                        if (groupBiz.getShippingMethods() != null) {
                            for (CartShippingBiz shippingBiz : groupBiz.getShippingMethods()) {
                                if (shippingBiz != null) {
                                    methods.add(transform(shippingBiz));
                                }
                            }
                        }
                        group.setShippingMethods(methods);
                        groups.add(group);
                    }
                }
            }
            model.setShippingGroups(groups);
        }
        return model;
    }

    /**
     * Null gives null.
     */
    public CartBiz transform(CartModel cartModel) {
        CartBiz biz = null;
        if (cartModel != null) {
            biz = new CartBiz();
            biz.setId(cartModel.getId());
            biz.setActive(cartModel.isActive());
            biz.setGuest(cartModel.isGuest());
            biz.setItemCount(cartModel.getItemCount());
            biz.setCouponCode(cartModel.getCouponCode());
            biz.setCheckoutUrl(cartModel.getCheckoutUrl());
            biz.setCurrencyCode(cartModel.getCurrencyCode());
            biz.setCreatedAt(cartModel.getCreatedAt());
            biz.setUpdatedAt(cartModel.getUpdatedAt());
            biz.setTotalPriceInCart(cartModel.getTotalPriceInCart());
            biz.setDisplayTotalPriceInCart(cartModel.getDisplayTotalPriceInCart());
            // The reverse common-mapper overload maps the notice back; a null notice stays null.
            biz.setSuccess(mCommonModelDataMapper.transform(cartModel.getSuccess()));

            List<CartItemBiz> items = new ArrayList<>();
            if (cartModel.getItems() != null) {
                for (CartItemModel itemModel : cartModel.getItems()) {
                    if (itemModel != null) {
                        items.add(transform(itemModel));
                    }
                }
            }
            biz.setItems(items);

            // Addresses are converted inline here rather than by a list helper, with the same
            // rules: null list gives empty, null entries are dropped, and each text id is parsed
            // back to a number.
            List<CartAddressBiz> addresses = new ArrayList<>();
            if (cartModel.getAddresses() != null) {
                for (CartAddressModel addressModel : cartModel.getAddresses()) {
                    if (addressModel != null) {
                        addresses.add(transform(addressModel));
                    }
                }
            }
            biz.setAddresses(addresses);

            // Totals keep code, title, position and both price fields, mirroring transformPrices
            // in the forward direction.
            List<CartPriceBiz> prices = new ArrayList<>();
            if (cartModel.getCartPrices() != null) {
                for (CartPriceModel priceModel : cartModel.getCartPrices()) {
                    if (priceModel != null) {
                        CartPriceBiz priceBiz = new CartPriceBiz();
                        priceBiz.setCode(priceModel.getCode());
                        priceBiz.setTitle(priceModel.getTitle());
                        priceBiz.setPosition(priceModel.getPosition());
                        priceBiz.setPrice(priceModel.getPrice());
                        priceBiz.setDisplayPrice(priceModel.getDisplayPrice());
                        prices.add(priceBiz);
                    }
                }
            }
            biz.setCartPrices(prices);

            // All seven payment fields are copied back, including the type text, which is not
            // parsed on this path.
            List<CartPaymentBiz> payments = new ArrayList<>();
            if (cartModel.getPaymentMethods() != null) {
                for (CartPaymentModel paymentModel : cartModel.getPaymentMethods()) {
                    if (paymentModel != null) {
                        CartPaymentBiz paymentBiz = new CartPaymentBiz();
                        paymentBiz.setKey(paymentModel.getKey());
                        paymentBiz.setType(paymentModel.getType());
                        paymentBiz.setTitle(paymentModel.getTitle());
                        paymentBiz.setInstruction(paymentModel.getInstruction());
                        paymentBiz.setPaymentUrl(paymentModel.getPaymentUrl());
                        paymentBiz.setResultUrl(paymentModel.getResultUrl());
                        paymentBiz.setActive(paymentModel.isActive());
                        payments.add(paymentBiz);
                    }
                }
            }
            biz.setPaymentMethods(payments);

            // The same two-level shipping structure as the forward path; each method's addresses
            // are parsed back through the address overload.
            List<CartShippingGroupBiz> groups = new ArrayList<>();
            if (cartModel.getShippingGroups() != null) {
                for (CartShippingGroupModel groupModel : cartModel.getShippingGroups()) {
                    if (groupModel != null) {
                        CartShippingGroupBiz groupBiz = new CartShippingGroupBiz();
                        groupBiz.setCode(groupModel.getCode());
                        groupBiz.setTitle(groupModel.getTitle());
                        List<CartShippingBiz> methods = new ArrayList<>();
                        if (groupModel.getShippingMethods() != null) {
                            for (CartShippingModel shippingModel : groupModel.getShippingMethods()) {
                                if (shippingModel != null) {
                                    methods.add(transform(shippingModel));
                                }
                            }
                        }
                        groupBiz.setShippingMethods(methods);
                        groups.add(groupBiz);
                    }
                }
            }
            biz.setShippingGroups(groups);
        }
        return biz;
    }

    /**
     * The cart totals as checkout amounts: code and title kept, price as amount. Null gives an
     * empty list.
     */
    public List<AmountModel> transform(List<CartPriceModel> priceModels) {
        // Position is not carried into the amounts, so they follow list order only. For example,
        // totals with positions 3 then 1 stay in that order.
        List<AmountModel> amounts = new ArrayList<>();
        if (priceModels != null) {
            for (CartPriceModel priceModel : priceModels) {
                if (priceModel != null) {
                    AmountModel amount = new AmountModel();
                    amount.setCode(priceModel.getCode());
                    amount.setTitle(priceModel.getTitle());
                    amount.setAmount(priceModel.getPrice());
                    amount.setDisplayAmount(priceModel.getDisplayPrice());
                    amounts.add(amount);
                }
            }
        }
        return amounts;
    }

    /**
     * The cart's payment methods as checkout payment methods. The cart type is a number in text;
     * 1 (PAYMENT_TYPE_NATIVE) is paid in the app, anything else on the method's payment page.
     * Null gives an empty list.
     */
    public List<PaymentMethodModel> transforms2PaymentMethodModels(List<CartPaymentModel> paymentModels) {
        // The cart method's active flag and instruction are not carried over, so inactive methods
        // are still listed.
        List<PaymentMethodModel> methods = new ArrayList<>();
        if (paymentModels != null) {
            for (CartPaymentModel paymentModel : paymentModels) {
                if (paymentModel != null) {
                    PaymentMethodModel method = new PaymentMethodModel();
                    method.setCode(paymentModel.getKey());
                    method.setTitle(paymentModel.getTitle());
                    // The text type becomes an int through parsePaymentType; see its cases below.
                    method.setType(parsePaymentType(paymentModel.getType()));
                    // The cart's payment URL is stored as the method's hosting URL; the result URL
                    // keeps its name.
                    method.setHostingUrl(paymentModel.getPaymentUrl());
                    method.setResultUrl(paymentModel.getResultUrl());
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /**
     * Trims before parsing, so " 1 " gives 1 (native). "0", "2" and "-1" give 0 (web). "", "abc"
     * and "99999999999" throw NumberFormatException inside parseInt and give web, as does null.
     */
    private int parsePaymentType(String type) {
        if (type != null) {
            try {
                return Integer.parseInt(type.trim()) == PAYMENT_TYPE_NATIVE ? PAYMENT_TYPE_NATIVE : PAYMENT_TYPE_WEB;
            } catch (NumberFormatException e) {
                return PAYMENT_TYPE_WEB;
            }
        }
        return PAYMENT_TYPE_WEB;
    }

    /**
     * Precondition: itemBiz is non-null, which the callers check. Product and messages are always
     * passed to their mappers, null or not, while a null selection leaves the model's selection
     * unset.
     */
    private CartItemModel transform(CartItemBiz itemBiz) {
        CartItemModel model = new CartItemModel();
        model.setId(itemBiz.getId());
        model.setQuoteId(itemBiz.getQuoteId());
        model.setHasError(itemBiz.isHasError());
        // hasMessages holds a notice of the same type as the cart's success, so it goes through
        // the common mapper.
        model.setHasMessages(mCommonModelDataMapper.transform(itemBiz.getHasMessages()));
        model.setProduct(mProductModelDataMapper.transform2(itemBiz.getProduct()));
        CartItemSelectionBiz selectionBiz = itemBiz.getItemSelection();
        if (selectionBiz != null) {
            CartItemSelectionModel selection = new CartItemSelectionModel();
            selection.setQty(selectionBiz.getQty());
            selection.setPrice(selectionBiz.getPrice());
            selection.setTotalPrice(selectionBiz.getTotalPrice());
            selection.setDisplayPrice(selectionBiz.getDisplayPrice());
            selection.setDisplayTotalPrice(selectionBiz.getDisplayTotalPrice());
            // The attribute, option and bundle fields go straight to the setters with no
            // per-element mapping here.
            selection.setSuperAttribute(selectionBiz.getSuperAttribute());
            selection.setOptions(selectionBiz.getOptions());
            selection.setBundleOption(selectionBiz.getBundleOption());
            selection.setBundleOptionQty(selectionBiz.getBundleOptionQty());
            selection.setGroupedProducts(selectionBiz.getGroupedProducts());
            model.setItemSelection(selection);
        }
        return model;
    }

    /**
     * Mirrors the helper above for the model-to-domain direction, with the same non-null
     * precondition and optional selection.
     */
    private CartItemBiz transform(CartItemModel itemModel) {
        CartItemBiz biz = new CartItemBiz();
        biz.setId(itemModel.getId());
        biz.setQuoteId(itemModel.getQuoteId());
        biz.setHasError(itemModel.isHasError());
        biz.setHasMessages(mCommonModelDataMapper.transform(itemModel.getHasMessages()));
        biz.setProduct(mProductModelDataMapper.transform2(itemModel.getProduct()));
        CartItemSelectionModel selection = itemModel.getItemSelection();
        if (selection != null) {
            CartItemSelectionBiz selectionBiz = new CartItemSelectionBiz();
            selectionBiz.setQty(selection.getQty());
            selectionBiz.setPrice(selection.getPrice());
            selectionBiz.setTotalPrice(selection.getTotalPrice());
            selectionBiz.setDisplayPrice(selection.getDisplayPrice());
            selectionBiz.setDisplayTotalPrice(selection.getDisplayTotalPrice());
            selectionBiz.setSuperAttribute(selection.getSuperAttribute());
            selectionBiz.setOptions(selection.getOptions());
            selectionBiz.setBundleOption(selection.getBundleOption());
            selectionBiz.setBundleOptionQty(selection.getBundleOptionQty());
            selectionBiz.setGroupedProducts(selection.getGroupedProducts());
            biz.setItemSelection(selectionBiz);
        }
        return biz;
    }

    /**
     * Shared by the cart and by each shipping method in the forward direction.
     */
    private List<CartAddressModel> transformAddresses(List<CartAddressBiz> addressBizs) {
        List<CartAddressModel> models = new ArrayList<>();
        if (addressBizs != null) {
            for (CartAddressBiz addressBiz : addressBizs) {
                if (addressBiz != null) {
                    models.add(transform(addressBiz));
                }
            }
        }
        return models;
    }

    /**
     * The model keeps the numeric address id as text, the form the address screens use.
     */
    private CartAddressModel transform(CartAddressBiz addressBiz) {
        CartAddressModel model = new CartAddressModel();
        // String.valueOf turns an id of 42 into "42", which the reverse overload parses back to
        // 42.
        model.setId(String.valueOf(addressBiz.getId()));
        model.setMode(addressBiz.getMode());
        model.setFirstname(addressBiz.getFirstname());
        model.setLastname(addressBiz.getLastname());
        model.setStreet(addressBiz.getStreet());
        model.setStreet2(addressBiz.getStreet2());
        model.setCity(addressBiz.getCity());
        model.setRegion(addressBiz.getRegion());
        model.setPostcode(addressBiz.getPostcode());
        model.setCountryId(addressBiz.getCountryId());
        model.setTelephone(addressBiz.getTelephone());
        return model;
    }

    /**
     * An id that is not a number (e.g. a new address) becomes 0.
     */
    private CartAddressBiz transform(CartAddressModel addressModel) {
        CartAddressBiz biz = new CartAddressBiz();
        // Starting at 0 means a null id also ends at 0, not only a non-numeric one. Trimming lets
        // " 17 " parse to 17, and an overflowing "99999999999" throws NumberFormatException and
        // gives 0.
        int id = 0;
        if (addressModel.getId() != null) {
            try {
                id = Integer.parseInt(addressModel.getId().trim());
            } catch (NumberFormatException e) {
                id = 0;
            }
        }
        biz.setId(id);
        biz.setMode(addressModel.getMode());
        biz.setFirstname(addressModel.getFirstname());
        biz.setLastname(addressModel.getLastname());
        biz.setStreet(addressModel.getStreet());
        biz.setStreet2(addressModel.getStreet2());
        biz.setCity(addressModel.getCity());
        biz.setRegion(addressModel.getRegion());
        biz.setPostcode(addressModel.getPostcode());
        biz.setCountryId(addressModel.getCountryId());
        biz.setTelephone(addressModel.getTelephone());
        return biz;
    }

    /**
     * The forward counterpart of the inline price loop in transform(CartModel); position is kept
     * here, unlike in the checkout-amount conversion.
     */
    private List<CartPriceModel> transformPrices(List<CartPriceBiz> priceBizs) {
        List<CartPriceModel> models = new ArrayList<>();
        if (priceBizs != null) {
            for (CartPriceBiz priceBiz : priceBizs) {
                if (priceBiz != null) {
                    CartPriceModel model = new CartPriceModel();
                    model.setCode(priceBiz.getCode());
                    model.setTitle(priceBiz.getTitle());
                    model.setPosition(priceBiz.getPosition());
                    model.setPrice(priceBiz.getPrice());
                    model.setDisplayPrice(priceBiz.getDisplayPrice());
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * The type text is copied as it is; only transforms2PaymentMethodModels turns it into a
     * number.
     */
    private List<CartPaymentModel> transformPayments(List<CartPaymentBiz> paymentBizs) {
        List<CartPaymentModel> models = new ArrayList<>();
        if (paymentBizs != null) {
            for (CartPaymentBiz paymentBiz : paymentBizs) {
                if (paymentBiz != null) {
                    CartPaymentModel model = new CartPaymentModel();
                    model.setKey(paymentBiz.getKey());
                    model.setType(paymentBiz.getType());
                    model.setTitle(paymentBiz.getTitle());
                    model.setInstruction(paymentBiz.getInstruction());
                    model.setPaymentUrl(paymentBiz.getPaymentUrl());
                    model.setResultUrl(paymentBiz.getResultUrl());
                    model.setActive(paymentBiz.isActive());
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Precondition: non-null argument, checked by the group loops. The method's own address list
     * goes through transformAddresses, so it is never null in the model.
     */
    private CartShippingModel transform(CartShippingBiz shippingBiz) {
        CartShippingModel model = new CartShippingModel();
        model.setCode(shippingBiz.getCode());
        model.setTitle(shippingBiz.getTitle());
        model.setDescription(shippingBiz.getDescription());
        model.setMode(shippingBiz.getMode());
        model.setShippingCost(shippingBiz.getShippingCost());
        model.setDisplayPrice(shippingBiz.getDisplayPrice());
        model.setSpecificerrMsg(shippingBiz.getSpecificerrMsg());
        model.setActive(shippingBiz.isActive());
        model.setSelected(shippingBiz.isSelected());
        model.setAddress(transformAddresses(shippingBiz.getAddress()));
        return model;
    }

    /**
     * Reverse of the helper above. The address loop is inline but follows the same null rules, and
     * each id is parsed back through the address overload.
     */
    private CartShippingBiz transform(CartShippingModel shippingModel) {
        CartShippingBiz biz = new CartShippingBiz();
        biz.setCode(shippingModel.getCode());
        biz.setTitle(shippingModel.getTitle());
        biz.setDescription(shippingModel.getDescription());
        biz.setMode(shippingModel.getMode());
        biz.setShippingCost(shippingModel.getShippingCost());
        biz.setDisplayPrice(shippingModel.getDisplayPrice());
        biz.setSpecificerrMsg(shippingModel.getSpecificerrMsg());
        biz.setActive(shippingModel.isActive());
        biz.setSelected(shippingModel.isSelected());
        List<CartAddressBiz> addresses = new ArrayList<>();
        if (shippingModel.getAddress() != null) {
            for (CartAddressModel addressModel : shippingModel.getAddress()) {
                if (addressModel != null) {
                    addresses.add(transform(addressModel));
                }
            }
        }
        biz.setAddress(addresses);
        return biz;
    }
}
