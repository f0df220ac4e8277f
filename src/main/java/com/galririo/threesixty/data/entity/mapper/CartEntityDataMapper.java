/*
 * Converts shopping-cart, order, checkout and payment-completion objects between the domain models
 * and the data-layer entities and request bodies. Cart lists come in as CartListData and become a
 * sorted ShoppingCartBiz. Domain cart items go back out through jmTransform or transform2 to
 * CartItemData, which transformToRequest or transformCartItemsData then turn into per-item request
 * payloads or option-id maps. Checkout plus cart items produce an OrderData or GalririoOrderBiz
 * whose total comes from the type-specific price rules. The only shared state is the injected
 * product mapper, which every product conversion goes through.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.submit.CartItemRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SelectedShippingOptionData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingGroupData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.bundle.BundleSelectionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AttributeValueData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.simple.SimpleSelectionData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.cart.SelectedBundleOptionBiz;
import com.galririo.threesixty.domain.model.cart.SelectedBundleOptionQtyBiz;
import com.galririo.threesixty.domain.model.cart.SelectedGroupItemBiz;
import com.galririo.threesixty.domain.model.cart.SelectedNameValuePairBiz;
import com.galririo.threesixty.domain.model.cart.SelectedProductOptionBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.melridex.common.JmConstants;
import com.melridex.common.StringHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so the injector hands out one shared instance; the only state it holds is
 * the injected product mapper, and each Gson call makes its own Gson object.
 */
@Singleton
public class CartEntityDataMapper implements BaseMapper {

    /**
     * Filled by field injection after the empty constructor runs, so any method that converts a
     * product (transform, jmTransform, transform2) must only be called on an injected instance.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Empty on purpose: it lets the injector build the mapper, then set mProductEntityDataMapper
     * by field injection.
     */
    @Inject
    public CartEntityDataMapper() {
    }

    /**
     * Builds the domain cart from the cart-list entity: cart id and count are copied as they are,
     * and each map value becomes a ShoppingCartItemBiz through transform(CartItemData). A null or
     * empty item map gives an empty, non-null item list.
     */
    public ShoppingCartBiz transform(CartListData cartListData) {
        ShoppingCartBiz shoppingCartBiz = new ShoppingCartBiz();
        shoppingCartBiz.setCartId(cartListData.getCartId());
        shoppingCartBiz.setCount(cartListData.getCount());

        // Only the map's values are used; the keys are dropped, and the iteration order depends on
        // the Map implementation supplied by the entity, which is why the list is sorted
        // afterwards.
        Map<String, CartItemData> itemMapEntities = cartListData.getItems();
        List<ShoppingCartItemBiz> shoppingCartItemBizList = new ArrayList<>();
        if (itemMapEntities != null && !itemMapEntities.isEmpty()) {
            for (CartItemData cartItemData : itemMapEntities.values()) {
                shoppingCartItemBizList.add(transform(cartItemData));
            }
            // Orders items by hash code through compareTo when both items carry one; if either
            // lacks it, the pair is compared by quantity instead, for example quantities 1 and 3
            // put the 1-quantity item first.
            Collections.sort(shoppingCartItemBizList, (o1, o2) -> {
                if (o1.getHashCode() != null && o2.getHashCode() != null) {
                    return o1.getHashCode().compareTo(o2.getHashCode());
                } else {
                    Integer quantity1 = o1.getQuantity();
                    Integer quantity2 = o2.getQuantity();
                    return quantity1.compareTo(quantity2);
                }
            });
        }
        shoppingCartBiz.setShoppingCartItemBizList(shoppingCartItemBizList);

        return shoppingCartBiz;
    }

    /**
     * Converts one cart entry; only the product, hash code and quantity are carried over, and a
     * missing product is replaced by an empty ProductBiz so callers never see a null product.
     */
    public ShoppingCartItemBiz transform(CartItemData cartItemData) {
        ShoppingCartItemBiz shoppingCartItemBiz = new ShoppingCartItemBiz();
        if (cartItemData.getProduct() != null) {
            shoppingCartItemBiz.setProductBiz(mProductEntityDataMapper.transform(cartItemData.getProduct()));
        } else {
            shoppingCartItemBiz.setProductBiz(new ProductBiz());
        }
        shoppingCartItemBiz.setHashCode(cartItemData.getHashCode());
        shoppingCartItemBiz.setQuantity(cartItemData.getQuantity());
        return shoppingCartItemBiz;
    }

    /**
     * List form of the item conversion; null or empty input yields a new empty list, and output
     * order follows input order.
     */
    public List<ShoppingCartItemBiz> transform(List<CartItemData> itemEntities) {
        List<ShoppingCartItemBiz> shoppingCartItemBizList = new ArrayList<>();
        if (itemEntities != null && !itemEntities.isEmpty()) {
            for (CartItemData itemEntity : itemEntities) {
                shoppingCartItemBizList.add(transform(itemEntity));
            }
        }

        return shoppingCartItemBizList;
    }

    /**
     * Full reverse conversion of one domain cart item to CartItemData, including related items,
     * super attributes, custom options, grouped items and both bundle lists. Each of those helpers
     * returns an empty list for null input.
     */
    public CartItemData jmTransform(ShoppingCartItemBiz shoppingCartItemBiz) {
        CartItemData cartItemData = new CartItemData();
        ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
        ProductItemData productItemEntity = mProductEntityDataMapper.transform(productBiz);
        cartItemData.setHashCode(shoppingCartItemBiz.getHashCode());
        cartItemData.setProduct(productItemEntity);
        cartItemData.setQuantity(shoppingCartItemBiz.getQuantity());
        // Related items go through the list overload of jmTransform, which copies only hash code,
        // product and quantity, so options, attributes and bundle choices of related items are not
        // carried over, and nesting stops at one level.
        cartItemData.setRelatedCartItems(jmTransform(shoppingCartItemBiz.getRelatedCartItem()));
        cartItemData.setAttributes(transformNameValuePair(shoppingCartItemBiz.getSuperAttribute()));
        cartItemData.setOptions(transformOption(shoppingCartItemBiz.getOptions()));
        cartItemData.setGroupedItems(transformGroupItem(shoppingCartItemBiz.getGroupedItems()));
        cartItemData.setBundleOptions(transformBundleOption(shoppingCartItemBiz.getBundleOption()));
        cartItemData.setBundleOptionQties(transformBundleOptionQty(shoppingCartItemBiz.getBundleOptionQty()));
        return cartItemData;
    }


    /**
     * Shallow list conversion: each item gets only hash code, product (through the product mapper)
     * and quantity. Null or empty input gives an empty list.
     */
    public List<CartItemData> jmTransform(List<ShoppingCartItemBiz> shoppingCartItemBizs) {
        List<CartItemData> cartItemDatas = new ArrayList<>();
        if (shoppingCartItemBizs != null && !shoppingCartItemBizs.isEmpty()) {
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizs) {
                CartItemData cartItemData = new CartItemData();
                ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
                ProductItemData productItemEntity = mProductEntityDataMapper.transform(productBiz);
                cartItemData.setHashCode(shoppingCartItemBiz.getHashCode());
                cartItemData.setProduct(productItemEntity);
                cartItemData.setQuantity(shoppingCartItemBiz.getQuantity());
                cartItemDatas.add(cartItemData);
            }
        }

        return cartItemDatas;
    }

    /**
     * Unlike the list form of jmTransform, this applies the full single-item jmTransform to each
     * element, so all option and bundle selections are kept; null input gives an empty list.
     */
    public List<CartItemData> transform2(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        List<CartItemData> cartItemDataList = new ArrayList<>();
        if (shoppingCartItemBizList != null) {
            for (ShoppingCartItemBiz cartItem : shoppingCartItemBizList) {
                cartItemDataList.add(jmTransform(cartItem));
            }
        }

        return cartItemDataList;
    }

    /**
     * Copies a domain order into the order entity field by field. Addresses are converted by
     * transFormsToJmAddressInfo, so a null address becomes an empty AddressInfoData rather than
     * null.
     */
    public OrderData transform(GalririoOrderBiz galririoOrderBiz) {
        OrderData orderData = new OrderData();
        orderData.setEmail(galririoOrderBiz.getEmail());
        orderData.setBillingInfo(transFormsToJmAddressInfo(galririoOrderBiz.getBillingInfo()));
        orderData.setShippingInfo(transFormsToJmAddressInfo(galririoOrderBiz.getShippingInfo()));
        orderData.setBuyerComments(galririoOrderBiz.getBuyerComments());
        orderData.setContactName(galririoOrderBiz.getContactName());
        orderData.setContactNumber(galririoOrderBiz.getContactNumber());
        orderData.setCurrency(galririoOrderBiz.getCurrency());
        orderData.setDeliverySelected(galririoOrderBiz.getDeliverySelected());
        orderData.setOrderId(galririoOrderBiz.getOrderId());
        orderData.setOrderItems(transformOrderItems(galririoOrderBiz.getOrderItemBizs()));
        // transforms loops over the status history directly, so the domain order must carry a
        // non-null history list here.
        orderData.setStatusHistory(transforms(galririoOrderBiz.getStatusHistory()));
        orderData.setPaymentMethod(galririoOrderBiz.getPaymentMethod());
        orderData.setPaymentMethodName(galririoOrderBiz.getPaymentMethodName());
        orderData.setPaymentRecord(galririoOrderBiz.getPaymentRecord());
        orderData.setPickupAddress(transform(galririoOrderBiz.getPickupAddressBiz()));
        orderData.setPickupDeliveryTime(galririoOrderBiz.getPickupDeliveryTime());
        orderData.setShippingFee(galririoOrderBiz.getShippingFee());
        orderData.setTotalPrice(galririoOrderBiz.getTotalPrice());
        orderData.setType(galririoOrderBiz.getType());
        return orderData;
    }

    /**
     * Both branches build a new list, so null or empty input gives an empty list and never null.
     */
    public List<OrderItemData> transformOrderItems(List<OrderItemBiz> orderItemBizs) {
        List<OrderItemData> orderItemEntities;
        if (orderItemBizs == null || orderItemBizs.size() == 0) {
            orderItemEntities = new ArrayList<>();
        } else {
            orderItemEntities = new ArrayList<>();
            for (OrderItemBiz orderItemBiz : orderItemBizs) {
                orderItemEntities.add(transform(orderItemBiz));
            }
        }

        return orderItemEntities;
    }

    /**
     * A null domain item still produces an empty OrderItemData, which keeps list positions aligned
     * with the input.
     */
    public OrderItemData transform(OrderItemBiz orderItemBiz) {
        OrderItemData orderItemData;
        if (orderItemBiz == null) {
            orderItemData = new OrderItemData();
        } else {
            orderItemData = new OrderItemData();
            orderItemData.setDescription(orderItemBiz.getDescription());
            orderItemData.setExternalId(orderItemBiz.getExternalId());
            orderItemData.setImage(orderItemBiz.getImage());
            orderItemData.setItemId(orderItemBiz.getItemId());
            orderItemData.setModuleId(orderItemBiz.getModuleId());
            // Options are kept in the domain as a JSON string, as written by
            // domainParserListSimpleOption, and parsed here into ProductOption objects with Gson.
            orderItemData.setOptions(parserListJmOption(orderItemBiz.getOptions()));
            orderItemData.setPrice(orderItemBiz.getPrice());
            orderItemData.setProductStatus(orderItemBiz.getProductStatus());
            orderItemData.setQuantity(orderItemBiz.getQuantity());
            orderItemData.setTitle(orderItemBiz.getTitle());
        }

        return orderItemData;
    }

    /**
     * Parses a JSON array into SimpleOptionData objects. The TypeToken supplies the generic list
     * type that Gson needs; a null input yields null rather than an empty list.
     */
    public List<SimpleOptionData> parserListSimpleOption(String option) {
        Type listType = new TypeToken<List<SimpleOptionData>>() {}.getType();
        Gson gson = new Gson();
        List<SimpleOptionData> simpleOptionEntities = gson.fromJson(option, listType);
        return simpleOptionEntities;
    }

    /**
     * Same JSON parsing as parserListSimpleOption but into order-item product options; Gson fills
     * fields by their serialized names and leaves the rest at default values.
     */
    public List<OrderItemData.ProductOption> parserListJmOption(String option) {
        Type listType = new TypeToken<List<OrderItemData.ProductOption>>() {}.getType();
        Gson gson = new Gson();
        List<OrderItemData.ProductOption> simpleOption = gson.fromJson(option, listType);
        return simpleOption;
    }

    /**
     * Serializes domain options to a JSON string with Gson; this is the form stored in
     * OrderItemBiz options and read back by parserListJmOption.
     */
    public String domainParserListSimpleOption(List<SimpleOptionBiz> option) {
        Gson gson = new Gson();
        String simpleOption = gson.toJson(option);
        return simpleOption;
    }

    /**
     * Expects a non-null history list, because the loop reads it without a null check; each entry
     * goes through the null-tolerant single-entry transform.
     */
    public List<OrderStatusHistoryData> transforms(List<OrderStatusHistoryBiz> jmOrderStatusHistories) {
        List<OrderStatusHistoryData> orderStatusHistoryEntities = new ArrayList<>();
        for (OrderStatusHistoryBiz orderStatusHistoryBiz : jmOrderStatusHistories) {
            orderStatusHistoryEntities.add(transform(orderStatusHistoryBiz));
        }

        return orderStatusHistoryEntities;
    }

    /**
     * Null input gives an empty status entity instead of null, so the history list keeps one entry
     * per input element.
     */
    public OrderStatusHistoryData transform(OrderStatusHistoryBiz orderStatusHistoryBiz) {
        OrderStatusHistoryData orderStatusHistoryData = new OrderStatusHistoryData();
        if (orderStatusHistoryBiz != null) {
            orderStatusHistoryData.setSellerComments(orderStatusHistoryBiz.getSellerComments());
            orderStatusHistoryData.setStatus(orderStatusHistoryBiz.getStatus());
            orderStatusHistoryData.setStatusDisplay(orderStatusHistoryBiz.getStatusDisplay());
            orderStatusHistoryData.setTimeStamp(orderStatusHistoryBiz.getTimeStamp());
        }
        return orderStatusHistoryData;
    }

    /**
     * Null pickup address yields an empty PickupAddressData, so orders always carry a non-null
     * pickup address object.
     */
    public PickupAddressData transform(PickupAddressBiz pickupAddressBiz) {
        PickupAddressData pickupAddressData = new PickupAddressData();
        if (pickupAddressBiz != null) {
            pickupAddressData.setAddress(pickupAddressBiz.getAddress());
            pickupAddressData.setInstruction(pickupAddressBiz.getInstruction());
            pickupAddressData.setPhoneNumber(pickupAddressBiz.getPhoneNumber());
            pickupAddressData.setStoreName(pickupAddressBiz.getStoreName());
        }
        return pickupAddressData;
    }

    /**
     * Builds one request item per cart item in input order; the list must not be null because it
     * is iterated directly.
     */
    public List<CartItemRequestData> transformToRequest(List<CartItemData> cartItemDataList) {
        List<CartItemRequestData> cartItemRequestDataList = new ArrayList<>();
        for (CartItemData cartItemData : cartItemDataList) {
            CartItemRequestData cartItemRequestData = transformCartItemRequest(cartItemData);
            cartItemRequestDataList.add(cartItemRequestData);
        }

        return cartItemRequestDataList;
    }

    /**
     * Builds the add-to-cart request for one item from its product entity: item id, quantity,
     * custom options, configurable attributes, grouped items and bundle choices. The product must
     * be non-null because its fields are read directly.
     */
    public CartItemRequestData transformCartItemRequest(CartItemData cartItemData) {
        CartItemRequestData cartItemRequestData = new CartItemRequestData();

        ProductItemData productItemEntity = cartItemData.getProduct();
        // The item id stays 0 when neither _id nor externalId holds a non-blank value.
        int productId = 0;
        String id = productItemEntity.get_id();
        if (id != null && !id.trim().isEmpty()) {
            // _id takes precedence over externalId; a non-numeric id makes Integer.valueOf throw
            // NumberFormatException, which is not caught here.
            productId = Integer.valueOf(id);
        } else {
            id = productItemEntity.getExternalId();
            if (id != null && !id.trim().isEmpty()) {
                productId = Integer.valueOf(id);
            }
        }
        cartItemRequestData.setItemId(productId);
        cartItemRequestData.setQuantity(cartItemData.getQuantity());

        // Options are first read from the product itself; for "configurable_lp" products with a
        // final product, that product's options replace them, so the selected variant's options
        // are sent.
        List<CartItemRequestData.ProductOption> options = transformSimpleOptions(productItemEntity.getOptions());
        if ("configurable_lp".equals(productItemEntity.getType())) {
            ProductItemData finalProduct = productItemEntity.getFinalProduct();
            if (finalProduct != null) {
                options = transformSimpleOptions(finalProduct.getOptions());
            }
        }
        cartItemRequestData.setOptions(options);

        cartItemRequestData.setAttributes(transformConfigurableAttributes(productItemEntity.getAssociatedAttributes()));
        cartItemRequestData.setAttributes(transformConfigurableAttributes2(productItemEntity.getConfigurableAttributes()));

        // Grouped children become item-id and quantity pairs, taken from each child's input
        // quantity.
        cartItemRequestData.setGroupedItems(transformGroupedItems(productItemEntity.getGroupedItems()));

        // transformBundleOptions returns an empty map when there are no bundle options, so neither
        // key is present and the request's bundle fields are left unset.
        Map<String, Object> bundleValues = transformBundleOptions(productItemEntity.getBundleOptions());
        if (bundleValues != null && bundleValues.containsKey("bundleOptions")) {
            List<CartItemRequestData.BundleOption> cartBundleOptionList = (List<CartItemRequestData.BundleOption>) bundleValues.get("bundleOptions");
            cartItemRequestData.setBundleOptions(cartBundleOptionList);
        }

        if (bundleValues != null && bundleValues.containsKey("bundleQuantities")) {
            List<CartItemRequestData.BundleOptionQty> bundleOptionQty = (List<CartItemRequestData.BundleOptionQty>) bundleValues.get("bundleQuantities");
            cartItemRequestData.setBundleOptionQties(bundleOptionQty);
        }

        return cartItemRequestData;
    }

    /**
     * Parses a cart id, falling back to JmConstants.UNDEFINED_ID: "42" gives 42, "0" or "-3" fail
     * the positive check, and "abc" or null make Integer.valueOf throw NumberFormatException,
     * which is caught.
     */
    public int convertCartId(String cartIdStr) {
        int cartIdInt = JmConstants.UNDEFINED_ID;

        try {
            int tempId = convertStringToInt(cartIdStr);
            // Only strictly positive ids count as real cart ids.
            if (tempId > 0) {
                cartIdInt = tempId;
            }
        } catch (NumberFormatException ex) {
            // Do nothing
        }

        return cartIdInt;
    }

    /**
     * Builds the order entity for checkout from cart items and checkout details. Contact fields
     * are set only when a contact detail exists, and addresses become entities through
     * transFormsToJmAddressInfo.
     */
    public OrderData createOrderEntity(List<ShoppingCartItemBiz> shoppingCartItemBizList, CheckoutBiz checkoutBiz, String currency) {
        OrderData orderData = new OrderData();

        AddressInfoBiz shippingAddress = checkoutBiz.getShippingAddress();
        AddressInfoBiz billingAddress = checkoutBiz.getBillingAddress();
        if (checkoutBiz.getContactDetail() != null) {
            orderData.setContactNumber(checkoutBiz.getContactDetail().getPhone());
            orderData.setContactName(checkoutBiz.getContactDetail().getName());
            orderData.setEmail(checkoutBiz.getContactDetail().getEmail());
        }

        // The item total comes from the price rules; the shipping fee is added only for delivery.
        // Example: items 36.0 and fee 5.0 give 41.0 with delivery and 36.0 with pickup, while
        // setShippingFee below still records 5.0 either way.
        double totalPrice = calculateTotalPrice(shoppingCartItemBizList);
        if (checkoutBiz.isDeliverySelected()) {
            totalPrice += checkoutBiz.getShippingFee();
        }

        orderData.setShippingInfo(transFormsToJmAddressInfo(shippingAddress));
        orderData.setBillingInfo(transFormsToJmAddressInfo(billingAddress));
        orderData.setType(checkoutBiz.getType());
        orderData.setTotalPrice(totalPrice);
        orderData.setBuyerComments(checkoutBiz.getBuyerComment());
        orderData.setCurrency(currency);
        orderData.setDeliverySelected(checkoutBiz.isDeliverySelected());
        orderData.setOrderId(checkoutBiz.getOrderId());
        orderData.setOrderItems(transformJmCartItems(shoppingCartItemBizList));
        orderData.setPaymentMethod(checkoutBiz.getPaymentMethod());
        // The payment method name is set to an empty string instead of being taken from the
        // checkout.
        orderData.setPaymentMethodName("");
        orderData.setPaymentRecord(checkoutBiz.getPaymentRecord());
        orderData.setPickupAddress(transform(checkoutBiz.getPickupAddress()));
        orderData.setPickupDeliveryTime(checkoutBiz.getPickupDeliveryTime());
        orderData.setShippingFee(checkoutBiz.getShippingFee());

        return orderData;
    }

    /**
     * Domain counterpart of createOrderEntity with the same total rule, delivery adding the
     * shipping fee, but it keeps the checkout's address and pickup objects as they are instead of
     * converting them.
     */
    public GalririoOrderBiz createJmOrder(List<ShoppingCartItemBiz> shoppingCartItemBizList, CheckoutBiz checkoutBiz, String currency) {
        GalririoOrderBiz order = new GalririoOrderBiz();

        if (checkoutBiz.getContactDetail() != null) {
            order.setContactNumber(checkoutBiz.getContactDetail().getPhone());
            order.setContactName(checkoutBiz.getContactDetail().getName());
            order.setEmail(checkoutBiz.getContactDetail().getEmail());
        }

        double totalPrice = calculateTotalPrice(shoppingCartItemBizList);
        if (checkoutBiz.isDeliverySelected()) {
            totalPrice += checkoutBiz.getShippingFee();
        }

        // These are the same AddressInfoBiz instances held by the checkout, so later changes to
        // either object show in both.
        order.setShippingInfo(checkoutBiz.getShippingAddress());
        order.setBillingInfo(checkoutBiz.getBillingAddress());
        order.setType(checkoutBiz.getType());
        order.setTotalPrice(totalPrice);
        order.setBuyerComments(checkoutBiz.getBuyerComment());
        order.setCurrency(currency);
        order.setDeliverySelected(checkoutBiz.isDeliverySelected());
        order.setOrderId(checkoutBiz.getOrderId());
        order.setOrderItemBizs(domainTransformCartItems(shoppingCartItemBizList));
        order.setPaymentMethod(checkoutBiz.getPaymentMethod());
        order.setPaymentMethodName("");
        order.setPaymentRecord(checkoutBiz.getPaymentRecord());
        order.setPickupAddressBiz(checkoutBiz.getPickupAddress());
        order.setPickupDeliveryTime(checkoutBiz.getPickupDeliveryTime());
        order.setShippingFee(checkoutBiz.getShippingFee());

        return order;
    }

    /**
     * Field-by-field address copy; a null address gives an empty entity, so order entities never
     * hold a null billing or shipping info.
     */
    private AddressInfoData transFormsToJmAddressInfo(AddressInfoBiz addressInfoBiz) {
        AddressInfoData addressInfoData = new AddressInfoData();
        if (addressInfoBiz != null) {
            addressInfoData.setEmailAddress(addressInfoBiz.getEmailAddress());
            addressInfoData.setName(addressInfoBiz.getName());
            addressInfoData.setContactNumber(addressInfoBiz.getContactNumber());
            addressInfoData.setCountry(addressInfoBiz.getCountry());
            addressInfoData.setEmpty(addressInfoBiz.getEmpty());
            addressInfoData.setPostCode(addressInfoBiz.getPostCode());
            addressInfoData.setState(addressInfoBiz.getState());
            addressInfoData.setStreetAddress(addressInfoBiz.getStreetAddress());
            addressInfoData.setSuburb(addressInfoBiz.getSuburb());
        }

        return addressInfoData;
    }

    /**
     * Turns each option with at least one selection into one request option whose value is built
     * from all its selections; options without selections are left out entirely.
     */
    private List<CartItemRequestData.ProductOption> transformSimpleOptions(List<SimpleOptionData> optionEntityList) {
        List<CartItemRequestData.ProductOption> optionList = new ArrayList<>();
        if (optionEntityList != null && !optionEntityList.isEmpty()) {
            for (SimpleOptionData simpleOptionData : optionEntityList) {
                List<SimpleSelectionData> selectionEntityList = simpleOptionData.getSelections();
                if (selectionEntityList == null || selectionEntityList.isEmpty())
                    continue;

                String optionType = simpleOptionData.getInputType();

                CartItemRequestData.ProductOption productOption = new CartItemRequestData.ProductOption();
                productOption.setOptionId(simpleOptionData.getOptionId());

                // Created with a comma, so an option with several selections yields a single value
                // built from all of them.
                StringHelper strHelper = new StringHelper(",");
                for (SimpleSelectionData selectionEntity : selectionEntityList) {
                    // For free-text input types "area" and "field" the typed text is sent; every
                    // other input type sends the selection's value id. The match ignores case.
                    if ("area".equalsIgnoreCase(optionType)
                            || "field".equalsIgnoreCase(optionType)) {
                        strHelper.add(selectionEntity.getInputValue());
                    } else {
                        strHelper.add(selectionEntity.getValueId());
                    }
                }
                productOption.setValue(strHelper.toString());
                optionList.add(productOption);
            }
        }

        return optionList;
    }

    /**
     * Builds order-item options from domain options: options with no selections are skipped, and
     * each kept option lists only its selected choices. An option whose selections are all
     * unselected still appears, with an empty selections list.
     */
    private List<OrderItemData.ProductOption> transformToOrderItemEntityOptions(List<SimpleOptionBiz> simpleOptionBizs) {
        List<OrderItemData.ProductOption> optionList = new ArrayList<>();

        if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {

                List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();
                if (simpleSelectionBizs == null || simpleSelectionBizs.isEmpty())
                    continue;

                OrderItemData.ProductOption productOption = new OrderItemData.ProductOption();
                List<OrderItemData.Selections> selections = new ArrayList<>();
                productOption.setOptionId(simpleOptionBiz.getOptionId());
                productOption.setTitle(simpleOptionBiz.getTitle());

                for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                    OrderItemData.Selections selections1 = new OrderItemData.Selections();
                    // The Selections object is created for every selection but is added only when
                    // it is selected.
                    if (simpleSelectionBiz.isSelected()) {
                        selections1.setName(simpleSelectionBiz.getName());
                        selections1.setPrice(simpleSelectionBiz.getPrice());
                        selections1.setValueId(simpleSelectionBiz.getValueId());
                        selections.add(selections1);
                    }
                }
                productOption.setSelections(selections);
                optionList.add(productOption);
            }
        }

        return optionList;
    }

    /**
     * Maps each grouped child to its product id and the quantity the user entered; null or empty
     * input gives an empty list.
     */
    private List<CartItemRequestData.CartProductItem> transformGroupedItems(
            List<GroupedItemData> groupedItemDataList) {
        List<CartItemRequestData.CartProductItem> groupProductItemList = new ArrayList<>();
        if (groupedItemDataList != null && !groupedItemDataList.isEmpty()) {
            for (GroupedItemData groupedItemData : groupedItemDataList) {
                CartItemRequestData.CartProductItem cartProductItem =
                        new CartItemRequestData.CartProductItem();
                cartProductItem.setItemId(groupedItemData.getProductId());
                cartProductItem.setQuantity(groupedItemData.getInputQuantity());
                groupProductItemList.add(cartProductItem);
            }
        }

        return groupProductItemList;
    }

    /**
     * Collects bundle choices into two lists, keyed "bundleOptions" and "bundleQuantities" in the
     * returned map, because the request carries selections and quantities separately.
     */
    private Map<String, Object> transformBundleOptions(List<BundleOptionData> bundleOptionDataList) {
        Map<String, Object> result = new HashMap<>();
        if (bundleOptionDataList != null && !bundleOptionDataList.isEmpty()) {
            List<CartItemRequestData.BundleOption> optionList = new ArrayList<>();
            List<CartItemRequestData.BundleOptionQty> quantityList = new ArrayList<>();
            
            for (BundleOptionData bundleOptionData : bundleOptionDataList) {
                List<BundleSelectionData> selectionEntityList = bundleOptionData.getSelections();
                // A bundle option without selections adds nothing to either list.
                if (selectionEntityList == null || selectionEntityList.isEmpty())
                    continue;
                
                String optionId = String.valueOf(bundleOptionData.getOptionId());
                List<CartItemRequestData.BundleOption> bundleOptionList = new ArrayList<>();
                CartItemRequestData.BundleOptionQty requestQty = new CartItemRequestData.BundleOptionQty();
                requestQty.setOptionId(optionId);

                for (BundleSelectionData selectionEntity : selectionEntityList) {

                    boolean canChangeQty = selectionEntity.isCanChangeQty();
                    int inputQuantity = selectionEntity.getInputQuantity();

                    // Only selections with a positive input quantity are chosen; each adds one
                    // option-id and selection-id pair.
                    if (inputQuantity > 0) {
                        String selectionId = String.valueOf(selectionEntity.getSelectionId());

                        CartItemRequestData.BundleOption bundleOption = new CartItemRequestData.BundleOption();
                        bundleOption.setOptionId(optionId);
                        bundleOption.setSelectionId(selectionId);
                        bundleOptionList.add(bundleOption);
                        // The option has one quantity entry, so if several selections are chosen
                        // the last one's quantity stays. Example: quantities 2, 0, 3 give two
                        // selection entries and quantity "3".
                        requestQty.setQuantity(String.valueOf(inputQuantity));
                    }
                }

                // The quantity entry is added only when at least one selection was chosen, so both
                // lists mention exactly the same options.
                if (!bundleOptionList.isEmpty()) {
                    optionList.addAll(bundleOptionList);
                    quantityList.add(requestQty);
                }
            }

            // Both keys are written whenever the input list is non-empty, even if every option was
            // skipped and the lists are empty.
            result.put("bundleOptions", optionList);
            result.put("bundleQuantities", quantityList);
        }


        return result;
    }

    /**
     * Emits one name-value pair for every value listed under each associated attribute, with no
     * check for a selected flag.
     */
    private List<CartItemRequestData.NameValuePair> transformConfigurableAttributes(List<AssociatedAttributeData> attributeEntityList) {
        List<CartItemRequestData.NameValuePair> nameValuePairs = new ArrayList<>();
        if (attributeEntityList != null && !attributeEntityList.isEmpty()) {
            for (AssociatedAttributeData attributeEntity : attributeEntityList) {
                List<AttributeValueData> valueEntityList = attributeEntity.getValueList();
                if (valueEntityList != null && !valueEntityList.isEmpty()) {
                    for (AttributeValueData valueEntity : valueEntityList) {
                        nameValuePairs.add(new CartItemRequestData.NameValuePair(
                                attributeEntity.getId(), valueEntity.getId()));
                    }
                }
            }
        }

        return nameValuePairs;
    }

    /**
     * Like transformConfigurableAttributes but for configurable attribute options, keeping only
     * options flagged as selected; attributes without options add nothing.
     */
    private List<CartItemRequestData.NameValuePair> transformConfigurableAttributes2(List<ConfigurableAttributeData> attributeEntityList) {
        List<CartItemRequestData.NameValuePair> nameValuePairs = new ArrayList<>();
        if (attributeEntityList != null && !attributeEntityList.isEmpty()) {
            for (ConfigurableAttributeData attributeEntity : attributeEntityList) {
                List<ConfigurableOptionData> valueEntityList = attributeEntity.getOptions();
                if (valueEntityList != null && !valueEntityList.isEmpty()) {
                    for (ConfigurableOptionData valueEntity : valueEntityList) {
                        if (valueEntity.isSelected()) {
                            nameValuePairs.add(new CartItemRequestData.NameValuePair(
                                    attributeEntity.getId(), valueEntity.getId()));
                        }

                    }
                }
            }
        }

        return nameValuePairs;
    }

    /**
     * Parses with Integer.valueOf and passes on its NumberFormatException, which convertCartId
     * catches.
     */
    private int convertStringToInt(String input) throws NumberFormatException {
        int tempId;

        try {
            tempId = Integer.valueOf(input);

        } catch (NumberFormatException ex) {
            throw ex;
        }

        return tempId;
    }

    /**
     * Sums the price of each cart line with the price rule for its product type. The list and each
     * item's product must be non-null because both are read without checks.
     */
    private Double calculateTotalPrice(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        double amount = 0;

        for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            int quantity = shoppingCartItemBiz.getQuantity();
            String type = productBiz.getType();

            // The price rule depends on the product type and is always built for the GALRIRIO app
            // type. Both price parts come from this rule, so they follow the same type-specific
            // logic.
            PriceRule priceRule = PriceRuleBuilder.build(type, PriceRuleBuilder.AppType.GALRIRIO);
            double sellPrice = priceRule.calculateSellPrice(productBiz, quantity);
            double subTotalPrice = priceRule.calculateSubTotalPrice(productBiz);
            // Per-unit price is sell price plus the rule's subtotal part. Example: sell 10.0,
            // subtotal 2.0 and quantity 3 give 12.0 times 3, which is 36.0.
            double finalPrice = sellPrice + subTotalPrice;

            double itemPrice = finalPrice * quantity;
            // A negative line price is treated as 0, so one line cannot lower the total of the
            // others.
            if (itemPrice < 0)
                itemPrice = 0;

            amount += itemPrice;
        }

        return amount;
    }

    /**
     * Null input yields an empty list; each item goes through domainTransform in input order.
     */
    private List<OrderItemBiz> domainTransformCartItems(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        List<OrderItemBiz> orderItem = new ArrayList<>();
        if (shoppingCartItemBizList != null) {
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                orderItem.add(domainTransform(shoppingCartItemBiz));
            }
        }

        return orderItem;
    }

    /**
     * Null input yields an empty list; each item goes through the private
     * transform(ShoppingCartItemBiz), which returns an OrderItemData.
     */
    private List<OrderItemData> transformJmCartItems(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        List<OrderItemData> orderItemEntities = new ArrayList<>();
        if (shoppingCartItemBizList != null) {
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                orderItemEntities.add(transform(shoppingCartItemBiz));
            }
        }

        return orderItemEntities;
    }

    /**
     * Builds a domain order line from a cart item's product. The product and its price object must
     * be non-null, and the price is copied without the zero floor that the entity version applies.
     */
    private OrderItemBiz domainTransform(ShoppingCartItemBiz shoppingCartItemBiz) {
        OrderItemBiz orderItemBiz = new OrderItemBiz();
        orderItemBiz.setTitle(shoppingCartItemBiz.getProductBiz().getTitle());
        orderItemBiz.setQuantity(shoppingCartItemBiz.getQuantity());
        orderItemBiz.setPrice(shoppingCartItemBiz.getProductBiz().getPriceBiz().getPrice());
        orderItemBiz.setDescription(shoppingCartItemBiz.getProductBiz().getDescription());
        orderItemBiz.setExternalId(shoppingCartItemBiz.getProductBiz().getExternalId());
        orderItemBiz.setImage(shoppingCartItemBiz.getProductBiz().getImage());
        orderItemBiz.setItemId(shoppingCartItemBiz.getProductBiz().getId());
        // Product options are stored as a JSON string made by domainParserListSimpleOption, with
        // every selection included, not only the selected ones.
        orderItemBiz.setOptions(domainParserListSimpleOption(shoppingCartItemBiz.getProductBiz().getProductOptions()));

        return orderItemBiz;
    }

    /**
     * Entity counterpart of domainTransform: same product fields, but the price is floored at 0
     * and options are built as structured objects holding only the selected choices.
     */
    private OrderItemData transform(ShoppingCartItemBiz shoppingCartItemBiz) {
        // Example: a product price of -5.0 is recorded as 0.0, matching the floor used in
        // calculateTotalPrice.
        double itemPrice = shoppingCartItemBiz.getProductBiz().getPriceBiz().getPrice();
        if (itemPrice < 0)
            itemPrice = 0;

        OrderItemData orderItemData = new OrderItemData();
        orderItemData.setTitle(shoppingCartItemBiz.getProductBiz().getTitle());
        orderItemData.setQuantity(shoppingCartItemBiz.getQuantity());
        orderItemData.setPrice(itemPrice);
        orderItemData.setDescription(shoppingCartItemBiz.getProductBiz().getDescription());
        orderItemData.setExternalId(shoppingCartItemBiz.getProductBiz().getExternalId());
        orderItemData.setImage(shoppingCartItemBiz.getProductBiz().getImage());
        orderItemData.setItemId(shoppingCartItemBiz.getProductBiz().getId());
        orderItemData.setOptions(transformToOrderItemEntityOptions(shoppingCartItemBiz.getProductBiz().getProductOptions()));

        return orderItemData;
    }

    /**
     * Converts domain options to option entities in order, each through the null-tolerant
     * single-option transform; null input gives an empty list.
     */
    private List<SimpleOptionData> transformsJmOption(List<SimpleOptionBiz> simpleOptionBizs) {
        List<SimpleOptionData> simpleOptionEntities = new ArrayList<>();
        if (simpleOptionBizs != null) {
            for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                simpleOptionEntities.add(transform(simpleOptionBiz));
            }
        }

        return simpleOptionEntities;
    }

    /**
     * Copies title, option id and selections only; a null option gives an empty entity.
     */
    private SimpleOptionData transform(SimpleOptionBiz simpleOptionBiz) {
        SimpleOptionData simpleOptionData = new SimpleOptionData();
        if (simpleOptionBiz != null) {
            simpleOptionData.setTitle(simpleOptionBiz.getTitle());
            simpleOptionData.setOptionId(simpleOptionBiz.getOptionId());
            simpleOptionData.setSelections(transformsJmSimpleSelections(simpleOptionBiz.getSelections()));
        }

        return simpleOptionData;
    }

    /**
     * Builds a new list holding the same SimpleSelectionBiz instances, so the list is separate but
     * the elements are shared with the input.
     */
    private List<SimpleSelectionBiz> domainTransformJmSimpleSelections(List<SimpleSelectionBiz> simpleSelectionBizs) {
        List<SimpleSelectionBiz> simpleSelection = new ArrayList<>();
        if (simpleSelectionBizs != null) {
            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                simpleSelection.add(simpleSelectionBiz);
            }
        }

        return simpleSelection;
    }

    /**
     * Each selection is converted on its own, so a null element becomes an empty
     * SimpleSelectionData instead of being dropped.
     */
    private List<SimpleSelectionData> transformsJmSimpleSelections(List<SimpleSelectionBiz> simpleSelectionBizs) {
        List<SimpleSelectionData> simpleSelectionEntities = new ArrayList<>();
        if (simpleSelectionBizs != null) {
            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                simpleSelectionEntities.add(transform(simpleSelectionBiz));
            }
        }

        return simpleSelectionEntities;
    }

    /**
     * Copies price, value id and name; the selected flag is not part of this entity copy.
     */
    private SimpleSelectionData transform(SimpleSelectionBiz simpleSelectionBiz) {
        SimpleSelectionData simpleSelectionData = new SimpleSelectionData();
        if (simpleSelectionBiz != null) {
            simpleSelectionData.setPrice(simpleSelectionBiz.getPrice());
            simpleSelectionData.setValueId(simpleSelectionBiz.getValueId());
            simpleSelectionData.setName(simpleSelectionBiz.getName());
        }
        return simpleSelectionData;
    }

    /**
     * Null input gives an empty selected-shipping entity rather than null.
     */
    public SelectedShippingOptionData transform(ShippingOptionBiz shippingOptionBiz) {
        SelectedShippingOptionData selectedShippingOptionData = new SelectedShippingOptionData();
        if (shippingOptionBiz != null) {
            selectedShippingOptionData.setType(shippingOptionBiz.getType());
            selectedShippingOptionData.setValue(shippingOptionBiz.getValue());
        }
        return selectedShippingOptionData;
    }

    /**
     * Copies option id and selection id per chosen bundle entry; null or empty input gives an
     * empty list, which jmTransform relies on.
     */
    public List<CartItemData.SelectedBundleOptionEntity> transformBundleOption(List<SelectedBundleOptionBiz> selectedBundleOptionBizs){
        List<CartItemData.SelectedBundleOptionEntity> bundleOptionEntities = new ArrayList<>();
        if (selectedBundleOptionBizs !=null && !selectedBundleOptionBizs.isEmpty()){
            for (SelectedBundleOptionBiz selectedBundleOptionBiz: selectedBundleOptionBizs){
                CartItemData.SelectedBundleOptionEntity selectedBundleOptionEntity = new CartItemData.SelectedBundleOptionEntity();
                selectedBundleOptionEntity.setOptionId(selectedBundleOptionBiz.getOptionId());
                selectedBundleOptionEntity.setSelectionId(selectedBundleOptionBiz.getSelectionId());
                bundleOptionEntities.add(selectedBundleOptionEntity);
            }
        }
        return bundleOptionEntities;
    }
    /**
     * Same null handling as transformBundleOption, copying option id and quantity for each entry.
     */
    public List<CartItemData.SelectedBundleOptionQtyEntity> transformBundleOptionQty(List<SelectedBundleOptionQtyBiz> selectedBundleOptionBizs){
        List<CartItemData.SelectedBundleOptionQtyEntity> bundleOptionEntities = new ArrayList<>();
        if (selectedBundleOptionBizs !=null && !selectedBundleOptionBizs.isEmpty()){
            for (SelectedBundleOptionQtyBiz selectedBundleOptionBiz: selectedBundleOptionBizs){
                CartItemData.SelectedBundleOptionQtyEntity selectedBundleOptionEntity = new CartItemData.SelectedBundleOptionQtyEntity();
                selectedBundleOptionEntity.setOptionId(selectedBundleOptionBiz.getOptionId());
                selectedBundleOptionEntity.setQuantity(selectedBundleOptionBiz.getQuantity());
                bundleOptionEntities.add(selectedBundleOptionEntity);
            }
        }
        return bundleOptionEntities;
    }
    /**
     * Copies item id and quantity for each selected grouped child; null or empty input gives an
     * empty list.
     */
    public List<CartItemData.SelectedGroupItemEntity> transformGroupItem(List<SelectedGroupItemBiz> selectedGroupItemBizs){
        List<CartItemData.SelectedGroupItemEntity> bundleOptionEntities = new ArrayList<>();
        if (selectedGroupItemBizs !=null && !selectedGroupItemBizs.isEmpty()){
            for (SelectedGroupItemBiz selectedGroupItemBiz: selectedGroupItemBizs){
                CartItemData.SelectedGroupItemEntity selectedGroupItemEntity = new CartItemData.SelectedGroupItemEntity();
                selectedGroupItemEntity.setItemId(selectedGroupItemBiz.getItemId());
                selectedGroupItemEntity.setQuantity(selectedGroupItemBiz.getQuantity());
                bundleOptionEntities.add(selectedGroupItemEntity);
            }
        }
        return bundleOptionEntities;
    }
    /**
     * Copies option id and value per custom option; transformOption2 later groups values that
     * share an option id.
     */
    public List<CartItemData.SelectedProductOptionEntity> transformOption(List<SelectedProductOptionBiz> selectedProductOptionBizs){
        List<CartItemData.SelectedProductOptionEntity> optionEntities = new ArrayList<>();
        if (selectedProductOptionBizs !=null && !selectedProductOptionBizs.isEmpty()){
            for (SelectedProductOptionBiz selectedProductOptionBiz: selectedProductOptionBizs){
                CartItemData.SelectedProductOptionEntity selectedProductOptionEntity = new CartItemData.SelectedProductOptionEntity();
                selectedProductOptionEntity.setOptionId(selectedProductOptionBiz.getOptionId());
                selectedProductOptionEntity.setValue(selectedProductOptionBiz.getValue());
                optionEntities.add(selectedProductOptionEntity);
            }
        }
        return optionEntities;
    }
    /**
     * Copies name id and value id pairs; transformAttribute2 later turns them into a map keyed by
     * name id.
     */
    public List<CartItemData.SelectedNameValuePairEntity> transformNameValuePair(List<SelectedNameValuePairBiz> selectedNameValuePairBizs){
        List<CartItemData.SelectedNameValuePairEntity> nameValuePairEntities = new ArrayList<>();
        if (selectedNameValuePairBizs !=null && !selectedNameValuePairBizs.isEmpty()){
            for (SelectedNameValuePairBiz selectedNameValuePairBiz: selectedNameValuePairBizs){
                CartItemData.SelectedNameValuePairEntity selectedNameValuePairEntity = new CartItemData.SelectedNameValuePairEntity();
                selectedNameValuePairEntity.setNameId(selectedNameValuePairBiz.getNameId());
                selectedNameValuePairEntity.setValueId(selectedNameValuePairBiz.getValueId());
                nameValuePairEntities.add(selectedNameValuePairEntity);
            }
        }
        return nameValuePairEntities;
    }

    /**
     * Copies each cart price's code and amount into the payment-completion request; a null cart or
     * null price list gives an empty list.
     */
    public List<RequestSubmitNativePaymentComplete.Price> transCartCompletedPrice(CartData cartData) {
        List<RequestSubmitNativePaymentComplete.Price> prices = new ArrayList<>();
        if (cartData != null && cartData.getCartPrices() != null) {
            for (CartPriceData cartPriceData : cartData.getCartPrices()) {
                RequestSubmitNativePaymentComplete.Price price = new RequestSubmitNativePaymentComplete.Price();
                price.setCode(cartPriceData.getCode());
                price.setPrice(cartPriceData.getPrice());
                prices.add(price);
            }
        }
        return prices;
    }

    /**
     * Scans shipping groups and their methods in order and returns the code and title of the first
     * method marked selected; if none is selected the result is an empty ShippingMethod, never
     * null.
     */
    public RequestSubmitNativePaymentComplete.ShippingMethod transCartCompletedShippingMethod(CartData cartData) {
        RequestSubmitNativePaymentComplete.ShippingMethod shippingMethods = new RequestSubmitNativePaymentComplete.ShippingMethod();
        if (cartData != null && cartData.getShippingGroups() != null) {
            for (CartShippingGroupData cartShippingGroupData : cartData.getShippingGroups()) {
                if (cartShippingGroupData.getShippingMethods() != null) {
                    for (CartShippingData cartShippingData : cartShippingGroupData.getShippingMethods()) {
                        // Returning at once means that when several methods are marked selected,
                        // only the first one found is used.
                        if (cartShippingData.isSelected()) {
                            RequestSubmitNativePaymentComplete.ShippingMethod shippingMethod = new RequestSubmitNativePaymentComplete.ShippingMethod();
                            shippingMethod.setCode(cartShippingData.getCode());
                            shippingMethod.setTitle(cartShippingData.getTitle());
                            return shippingMethod;
                        }
                    }
                }
            }
        }
        return shippingMethods;
    }

    /**
     * Takes the title from the carrier title field; null input gives an empty ShippingMethod
     * rather than null.
     */
    public RequestSubmitNativePaymentComplete.ShippingMethod transCartCompletedShippingMethod(ShippingMethodData shippingMethodData) {
        RequestSubmitNativePaymentComplete.ShippingMethod shippingMethods = new RequestSubmitNativePaymentComplete.ShippingMethod();
        if (shippingMethodData != null) {
            RequestSubmitNativePaymentComplete.ShippingMethod shippingMethod = new RequestSubmitNativePaymentComplete.ShippingMethod();
            shippingMethod.setCode(shippingMethodData.getCode());
            shippingMethod.setTitle(shippingMethodData.getCarrierTitle());
            return shippingMethod;
        }
        return shippingMethods;
    }

    /**
     * Copies title, code and params for the payment-completion request; a null payment gives an
     * empty PaymentMethod.
     */
    public RequestSubmitNativePaymentComplete.PaymentMethod transCartCompletedPaymentMethod(NativePaymentData nativePaymentData) {
        RequestSubmitNativePaymentComplete.PaymentMethod paymentMethod = new RequestSubmitNativePaymentComplete.PaymentMethod();
        if (nativePaymentData != null) {
            paymentMethod.setTitle(nativePaymentData.getTitle());
            paymentMethod.setCode(nativePaymentData.getCode());
            paymentMethod.setParams(nativePaymentData.getParams());
        }
        return paymentMethod;
    }

    /**
     * Same output as the CartData overload, but built from amount entries, whose amount fills the
     * price field; null input gives an empty list.
     */
    public List<RequestSubmitNativePaymentComplete.Price> transCartCompletedPrice(List<AmountData> amountDatas) {
        List<RequestSubmitNativePaymentComplete.Price> prices = new ArrayList<>();
        if (amountDatas != null) {
            for (AmountData amountData : amountDatas) {
                RequestSubmitNativePaymentComplete.Price price = new RequestSubmitNativePaymentComplete.Price();
                price.setCode(amountData.getCode());
                price.setPrice(amountData.getAmount());
                prices.add(price);
            }
        }
        return prices;
    }

    /**
     * Null input gives an empty list; each address goes through transformCartAddress in order.
     */
    public List<CartAddressData> transformCartAddresses(List<Address2Data> address2Datas) {
        List<CartAddressData> cartAddressDatas = new ArrayList<>();

        if (address2Datas != null) {
            for (Address2Data address2Data : address2Datas) {
                cartAddressDatas.add(transformCartAddress(address2Data));
            }
        }
        return cartAddressDatas;
    }

    /**
     * Field-by-field copy into the cart address entity, including the mode field; a null address
     * gives an empty entity.
     */
    public CartAddressData transformCartAddress(Address2Data address2Data) {
        CartAddressData cartAddressData = new CartAddressData();

        if (address2Data != null) {
            cartAddressData.setFirstname(address2Data.getFirstname());
            cartAddressData.setLastname(address2Data.getLastname());
            cartAddressData.setTelephone(address2Data.getTelephone());
            cartAddressData.setStreet(address2Data.getStreet());
            cartAddressData.setPostcode(address2Data.getPostcode());
            cartAddressData.setCity(address2Data.getCity());
            cartAddressData.setRegion(address2Data.getRegion());
            cartAddressData.setCountryId(address2Data.getCountryId());
            cartAddressData.setMode(address2Data.getMode());
        }

        return cartAddressData;
    }

    /**
     * Converts cart items into online-cart items, each with a numeric id and a selection holding
     * maps keyed by option id; null or empty input gives an empty list.
     */
    public List<com.galririo.threesixty.data.entity.onlinecart.CartItemData> transformCartItemsData(List<CartItemData> cartItemDatas) {
        List<com.galririo.threesixty.data.entity.onlinecart.CartItemData> returnItemDatas = new ArrayList<>();

        if (cartItemDatas != null && !cartItemDatas.isEmpty()) {
            for (CartItemData cartItemData : cartItemDatas) {
                returnItemDatas.add(transformItem(cartItemData));
            }
        }

        return returnItemDatas;
    }

    /**
     * A null cart item gives an empty online-cart item with no id or selection.
     */
    private com.galririo.threesixty.data.entity.onlinecart.CartItemData transformItem(CartItemData cartItemData) {
        com.galririo.threesixty.data.entity.onlinecart.CartItemData returnCartItemData
                = new com.galririo.threesixty.data.entity.onlinecart.CartItemData();

        if (cartItemData != null) {
            // The id comes only from the product's _id, with no externalId fallback, so the
            // product must be non-null and its _id numeric or Integer.valueOf throws.
            returnCartItemData.setId(Integer.valueOf(cartItemData.getProduct().get_id()));
            returnCartItemData.setItemSelection(transformSelection(cartItemData));
        }

        return returnCartItemData;
    }

    /**
     * Quantity is copied as it is; each selection kind is turned into a map by the matching
     * helper, and a null source list gives a null map, not an empty one.
     */
    private CartItemSelectionData transformSelection(CartItemData cartItemData) {
        CartItemSelectionData cartItemSelectionData = new CartItemSelectionData();
        cartItemSelectionData.setQty(cartItemData.getQuantity());
        cartItemSelectionData.setBundleOption(transformBundleOption2(cartItemData.getBundleOptions()));
        cartItemSelectionData.setBundleOptionQty(transformBundleOptionQty2(cartItemData.getBundleOptionQties()));
        cartItemSelectionData.setGroupedProducts(transformGroupProduct2(cartItemData.getGroupedItems()));
        cartItemSelectionData.setOptions(transformOption2(cartItemData.getOptions()));
        cartItemSelectionData.setSuperAttribute(transformAttribute2(cartItemData.getAttributes()));
        return cartItemSelectionData;
    }

    /**
     * Maps name id to value id as strings. Example: pairs (93, 50) and (93, 51) give {"93": "51"},
     * because a later pair with the same name id replaces the earlier one.
     */
    private Map<String, String> transformAttribute2(List<CartItemData.SelectedNameValuePairEntity> selectedNameValuePairEntities) {
        Map<String, String> stringListHashMap = new HashMap<>();
        if (selectedNameValuePairEntities == null) {
            stringListHashMap = null;
        } else {
            for (CartItemData.SelectedNameValuePairEntity selectedNameValuePairEntity : selectedNameValuePairEntities) {
                stringListHashMap.put(String.valueOf(selectedNameValuePairEntity.getNameId()),
                        String.valueOf(selectedNameValuePairEntity.getValueId()));
            }
        }
        return stringListHashMap;
    }

    /**
     * Groups values by option id, so repeated ids collect all their values. Example: (5, "a"), (5,
     * "b"), (7, "c") give {"5": ["a", "b"], "7": ["c"]}.
     */
    private Map<String, List<String>> transformOption2(List<CartItemData.SelectedProductOptionEntity> productOptionEntities) {
        Map<String, List<String>> stringListHashMap = new HashMap<>();
        if (productOptionEntities == null) {
            stringListHashMap = null;
        } else {
            for (CartItemData.SelectedProductOptionEntity productOptionEntity : productOptionEntities) {
                // get returns null for an option id not yet seen, which starts a new list; put
                // then stores it, and storing it again for an existing id is harmless.
                List<String> data = stringListHashMap.get(productOptionEntity.getOptionId());
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(productOptionEntity.getValue());
                stringListHashMap.put(productOptionEntity.getOptionId(), data);
            }
        }
        return stringListHashMap;
    }

    /**
     * Maps item id to quantity as strings; a repeated item id keeps only the last quantity.
     */
    private Map<String, String> transformGroupProduct2(List<CartItemData.SelectedGroupItemEntity> groupItemEntities) {
        Map<String, String> stringListHashMap = new HashMap<>();
        if (groupItemEntities == null) {
            stringListHashMap = null;
        } else {
            for (CartItemData.SelectedGroupItemEntity selectedGroupItemEntity : groupItemEntities) {
                stringListHashMap.put(String.valueOf(selectedGroupItemEntity.getItemId()),
                        String.valueOf(selectedGroupItemEntity.getQuantity()));
            }
        }
        return stringListHashMap;
    }

    /**
     * Groups quantities by bundle option id the same way transformOption2 groups values, keeping
     * every quantity for a repeated id in input order.
     */
    private Map<String, List<String>> transformBundleOptionQty2(List<CartItemData.SelectedBundleOptionQtyEntity> bundleOptionsQty) {
        Map<String, List<String>> stringListHashMap = new HashMap<>();
        if (bundleOptionsQty == null) {
            stringListHashMap = null;
        } else {
            for (CartItemData.SelectedBundleOptionQtyEntity selectedBundleOptionQtyEntity : bundleOptionsQty) {
                List<String> data = stringListHashMap.get(selectedBundleOptionQtyEntity.getOptionId());
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(selectedBundleOptionQtyEntity.getQuantity());
                stringListHashMap.put(selectedBundleOptionQtyEntity.getOptionId(), data);
            }
        }
        return stringListHashMap;
    }

    /**
     * Groups selection ids by bundle option id. Example: (1, "10"), (1, "11") give {"1": ["10",
     * "11"]}; a null list gives a null map.
     */
    private Map<String, List<String>> transformBundleOption2(List<CartItemData.SelectedBundleOptionEntity> bundleOptions) {
        Map<String, List<String>> stringListHashMap = new HashMap<>();
        if (bundleOptions == null) {
            stringListHashMap = null;
        } else {
            for (CartItemData.SelectedBundleOptionEntity selectedBundleOptionEntity : bundleOptions) {
                List<String> data = stringListHashMap.get(selectedBundleOptionEntity.getOptionId());
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(selectedBundleOptionEntity.getSelectionId());
                stringListHashMap.put(selectedBundleOptionEntity.getOptionId(), data);
            }
        }
        return stringListHashMap;
    }
}
