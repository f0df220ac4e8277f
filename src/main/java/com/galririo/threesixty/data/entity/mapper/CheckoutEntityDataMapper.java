/*
 * Converts checkout responses from data-layer objects into domain Biz objects, and converts
 * amounts, shipping methods and native payments back the other way. Each public transform overload
 * takes one response type and builds a ShoppingCartResponseBiz, GalririoOrderBiz, RegionDataBiz or
 * ErrorBiz. Each nested list and element goes to a private overload that Java picks by argument
 * type. Null handling differs by entry point: some turn missing lists into empty ones, some return
 * null, some return an empty object, and some require non-null input because they call getters
 * directly. The mapper keeps no fields, so calls are independent and can come in any order.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.PaymentMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingOptionData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.PaymentMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance is enough because the class has no state; the empty injected constructor
 * lets the container build it.
 */
@Singleton
public class CheckoutEntityDataMapper {

    @Inject
    public CheckoutEntityDataMapper() {
    }

    /**
     * The argument must be non-null, and so must each region in its list, because getters are
     * called on both directly; for each region, code, name and regionId are copied.
     */
    public RegionDataBiz transform(RegionDataData regionDataData) {
        RegionDataBiz regionDataBiz = new RegionDataBiz();
        List<RegionDataData.Region> regionList = regionDataData.getRegions();

        if(regionList==null){
            // A missing region list gives null rather than an empty RegionDataBiz, so callers must
            // check for null. A present but empty list still gives an object whose region list is
            // empty.
            regionDataBiz = null;
        }else{
            List<RegionDataBiz.Region> jmRegionList = new ArrayList<>();
            for (RegionDataData.Region region : regionList){
                RegionDataBiz.Region jmRegion = new RegionDataBiz.Region();
                jmRegion.setCode(region.getCode());
                jmRegion.setName(region.getName());
                jmRegion.setRegionId(region.getRegionId());
                jmRegionList.add(jmRegion);
            }
            regionDataBiz.setRegions(jmRegionList);
        }

        return regionDataBiz;
    }

    /**
     * Fills only amounts and shipping methods from a coupon response; every other field of the
     * result keeps its ShoppingCartResponseBiz default. The response itself must be non-null.
     */
    public ShoppingCartResponseBiz transform(CouponResponseEntityData couponResponseEntityData) {
        ShoppingCartResponseBiz shoppingCartResponseBiz = new ShoppingCartResponseBiz();

        List<AmountBiz> jmAmounts = new ArrayList<>();
        List<ShippingMethodBiz> jmShippingMethods = new ArrayList<>();

        List<AmountData> amountDataList =
                couponResponseEntityData.getAmounts();
        List<ShippingMethodData> shippingMethodDataList =
                couponResponseEntityData.getShippingMethods();

        // Missing lists are treated as empty, so the result always carries non-null, possibly
        // empty, amount and shipping-method lists.
        if (amountDataList == null) {
            amountDataList = new ArrayList<>();
        }

        if (shippingMethodDataList == null) {
            shippingMethodDataList = new ArrayList<>();
        }

        for (AmountData amountData : amountDataList) {
            // A null AmountData element becomes a null entry in the list, because the element
            // transform returns null for null input.
            AmountBiz jmAmount = transform(amountData);
            jmAmounts.add(jmAmount);
        }

        for (ShippingMethodData shippingMethodData : shippingMethodDataList) {
            // Each shipping method element must be non-null, since its transform calls getters
            // without a check.
            ShippingMethodBiz jmShippingMethod = transform(shippingMethodData);
            jmShippingMethods.add(jmShippingMethod);
        }

        shoppingCartResponseBiz.setAmounts(jmAmounts);
        shoppingCartResponseBiz.setShippingMethods(jmShippingMethods);

        return shoppingCartResponseBiz;
    }

    /**
     * Maps the response to setting a cart address. Amounts, shipping methods, payment methods and
     * addresses each become non-null lists, and the selected shipping method code is passed
     * through unchanged.
     */
    public ShoppingCartResponseBiz transform(SetCartAddressResponseData setCartAddressResponseData) {
        ShoppingCartResponseBiz shoppingCartResponseBiz = new ShoppingCartResponseBiz();

        List<AmountBiz> amounts = new ArrayList<>();
        List<ShippingMethodBiz> shippingMethods = new ArrayList<>();
        List<PaymentMethodBiz> paymentMethods = new ArrayList<>();
        List<Address2Biz> address2Bizs = new ArrayList<>();


        List<AmountData> amountDataList =
                setCartAddressResponseData.getAmounts();
        List<ShippingMethodData> shippingMethodDataList =
                setCartAddressResponseData.getShippingMethods();
        List<PaymentMethodData> paymentMethodEntities =
                setCartAddressResponseData.getPaymentMethods();
        List<Address2Data> address2Entities =
                setCartAddressResponseData.getAddresses();

        // The same null-to-empty rule as the coupon mapping applies, so each of the four setters
        // below always receives a list.
        if (amountDataList == null) {
            amountDataList = new ArrayList<>();
        }

        if (shippingMethodDataList == null) {
            shippingMethodDataList = new ArrayList<>();
        }

        if (paymentMethodEntities == null) {
            paymentMethodEntities = new ArrayList<>();
        }

        if (address2Entities == null) {
            address2Entities = new ArrayList<>();
        }

        for (AmountData amountData : amountDataList) {
            AmountBiz jmAmount = transform(amountData);
            amounts.add(jmAmount);
        }

        for (ShippingMethodData shippingMethodData : shippingMethodDataList) {
            ShippingMethodBiz jmShippingMethod = transform(shippingMethodData);
            shippingMethods.add(jmShippingMethod);
        }

        // Payment method and address elements must be non-null; their transforms call getters
        // directly, unlike the amount transform, which returns null.
        for (PaymentMethodData paymentMethodData : paymentMethodEntities) {
            PaymentMethodBiz jmPaymentMethod = transform(paymentMethodData);
            paymentMethods.add(jmPaymentMethod);
        }

        for (Address2Data address2Data : address2Entities) {
            Address2Biz address2Biz = transform(address2Data);
            address2Bizs.add(address2Biz);
        }

        shoppingCartResponseBiz.setShippingMethods(shippingMethods);
        shoppingCartResponseBiz.setAmounts(amounts);
        shoppingCartResponseBiz.setAddress2s(address2Bizs);
        shoppingCartResponseBiz.setPaymentMethods(paymentMethods);

        // The shipping method code is copied as-is and may be null.
        shoppingCartResponseBiz.setShippingMethodCode(setCartAddressResponseData.getShippingMethodCode());

        return shoppingCartResponseBiz;
    }

    /**
     * Returns null when the response or its cart id is null, so a non-null result always has a
     * cart id set.
     */
    public ShoppingCartResponseBiz transform(SubmitCartEcomResponseData submitCartEcomResponseData) {
        ShoppingCartResponseBiz shoppingCartResponseBiz = null;

        if (submitCartEcomResponseData != null
            && submitCartEcomResponseData.getCartId() != null) {

            shoppingCartResponseBiz = new ShoppingCartResponseBiz();
            shoppingCartResponseBiz.setCartId(submitCartEcomResponseData.getCartId());

            // Uses the list overload, which returns null for both a null and an empty amount list.
            // Amounts can therefore be null here, unlike in the two cart mappings above, which
            // always set a list.
            List<AmountBiz> amountBizList =
                transform(submitCartEcomResponseData.getAmountDataList());
            shoppingCartResponseBiz.setAmounts(amountBizList);
        }

        return shoppingCartResponseBiz;
    }

    /**
     * The order list must be non-null. A null order in it becomes an empty GalririoOrderBiz rather
     * than a null entry.
     */
    public ShoppingCartResponseBiz transform(SubmitGalririoCartResponseData submitGalririoCartResponseData) {
        List<GalririoOrderBiz> galririoOrderBizs = new ArrayList<>();
        ShoppingCartResponseBiz shoppingCartResponseBiz = new ShoppingCartResponseBiz();
        List<OrderData> orderEntities = submitGalririoCartResponseData.getOrderList();

        for (OrderData orderData : orderEntities) {
            galririoOrderBizs.add(transform(orderData));
        }

        // Only the order list is set on the result; its other fields keep their defaults.
        shoppingCartResponseBiz.setGalririoOrderBizList(galririoOrderBizs);
        return shoppingCartResponseBiz;
    }

    /**
     * Never returns null; a null order gives an empty GalririoOrderBiz. Billing, shipping, pickup
     * and status history are always set to objects, while the item list must be present.
     */
    public GalririoOrderBiz transform(OrderData orderData) {
        GalririoOrderBiz galririoOrderBiz = new GalririoOrderBiz();

        if (orderData != null) {
            galririoOrderBiz.setEmail(orderData.getEmail());
            // Billing and shipping share one helper, so both follow the same rule: a missing
            // address becomes an empty AddressInfoBiz.
            galririoOrderBiz.setBillingInfo(transFormsToJmAddressInfo(orderData.getBillingInfo()));
            galririoOrderBiz.setShippingInfo(transFormsToJmAddressInfo(orderData.getShippingInfo()));
            galririoOrderBiz.setBuyerComments(orderData.getBuyerComments());
            galririoOrderBiz.setContactName(orderData.getContactName());
            galririoOrderBiz.setContactNumber(orderData.getContactNumber());
            galririoOrderBiz.setCurrency(orderData.getCurrency());
            galririoOrderBiz.setDeliverySelected(orderData.getDeliverySelected());
            galririoOrderBiz.setOrderId(orderData.getOrderId());
            // Null items inside the list become empty OrderItemBiz objects, and their options are
            // stored as a JSON string.
            galririoOrderBiz.setOrderItemBizs(transforms(orderData.getOrderItems()));
            // A missing status history becomes an empty list, while null entries become empty
            // OrderStatusHistoryBiz objects.
            galririoOrderBiz.setStatusHistory(transformsOrderStatusHistory(orderData.getStatusHistory()));
            galririoOrderBiz.setPaymentMethod(orderData.getPaymentMethod());
            galririoOrderBiz.setPaymentMethodName(orderData.getPaymentMethodName());
            galririoOrderBiz.setPaymentRecord(orderData.getPaymentRecord());
            galririoOrderBiz.setPickupAddressBiz(transform(orderData.getPickupAddress()));
            galririoOrderBiz.setPickupDeliveryTime(orderData.getPickupDeliveryTime());
            galririoOrderBiz.setShippingFee(orderData.getShippingFee());
            galririoOrderBiz.setTotalPrice(orderData.getTotalPrice());
            galririoOrderBiz.setType(orderData.getType());
        }

        return galririoOrderBiz;
    }

    /**
     * Takes only the error code and message from an order history response. When the response or
     * its error is null, the returned ErrorBiz is empty but never null.
     */
    public ErrorBiz transform(GalririoOrderHistoryResponseData orderHistoryResponseEntity) {
        ErrorBiz errorBiz = new ErrorBiz();

        if (orderHistoryResponseEntity != null
            && orderHistoryResponseEntity.getError() != null) {

            errorBiz.setCode(orderHistoryResponseEntity.getError().getCode());
            errorBiz.setMessage(orderHistoryResponseEntity.getError().getMessage());
        }

        return errorBiz;
    }

    /**
     * The input must be non-null. Options go through a helper that never returns null, and the
     * price and the other fields are copied straight across.
     */
    private ShippingMethodBiz transform(ShippingMethodData shippingMethodData) {
        ShippingMethodBiz jmShippingMethod = new ShippingMethodBiz();
        jmShippingMethod.setCarrier(shippingMethodData.getCarrier());
        jmShippingMethod.setCarrierTitle(shippingMethodData.getCarrierTitle());
        jmShippingMethod.setCode(shippingMethodData.getCode());
        jmShippingMethod.setMethod(shippingMethodData.getMethod());
        jmShippingMethod.setMethodDescription(shippingMethodData.getMethodDescription());
        jmShippingMethod.setOptions(transformsListShippingOptionData(shippingMethodData.getOptions()));
        // Falls back to the method when no title is given. For example, a method of "express" with
        // a null title gets the title "express"; a non-null title, even an empty one, is kept.
        String title = shippingMethodData.getMethodTitle();
        if(title==null) title = shippingMethodData.getMethod();
        jmShippingMethod.setMethodTitle(title);
        jmShippingMethod.setPrice(shippingMethodData.getPrice());
        return jmShippingMethod;
    }

    /**
     * A null option list gives an empty list, so setOptions never receives null from here.
     */
    private List<ShippingOptionBiz> transformsListShippingOptionData(List<ShippingOptionData> shippingOptionDatas) {

        List<ShippingOptionBiz> shippingOptionBizs = new ArrayList<>();

        if (shippingOptionDatas != null) {
            for (ShippingOptionData shippingOptionData : shippingOptionDatas) {
                shippingOptionBizs.add(transform(shippingOptionData));
            }
        }

        return shippingOptionBizs;
    }

    /**
     * A null option element becomes an empty ShippingOptionBiz rather than a null entry.
     */
    private ShippingOptionBiz transform(ShippingOptionData shippingOptionData) {
        ShippingOptionBiz shippingOptionBiz = new ShippingOptionBiz();

        if (shippingOptionData != null) {
            shippingOptionBiz.setDisplay(shippingOptionData.getDisplay());
            shippingOptionBiz.setType(shippingOptionData.getType());
            shippingOptionBiz.setValue(shippingOptionData.getValue());
        }

        return shippingOptionBiz;
    }

    /**
     * The input must be non-null. Every field, including jmId and both default billing and
     * shipping flags, is copied across one to one.
     */
    private Address2Biz transform(Address2Data address2Data) {
        Address2Biz address2Biz = new Address2Biz();

        address2Biz.setTelephone(address2Data.getTelephone());
        address2Biz.setStreet(address2Data.getStreet());
        address2Biz.setRegion(address2Data.getRegion());
        address2Biz.setPostcode(address2Data.getPostcode());
        address2Biz.setCity(address2Data.getCity());
        address2Biz.setCompany(address2Data.getCompany());
        address2Biz.setCountryId(address2Data.getCountryId());
        address2Biz.setFax(address2Data.getFax());
        address2Biz.setFirstname(address2Data.getFirstname());
        address2Biz.setId(address2Data.getId());
        address2Biz.setJmId(address2Data.getJmId());
        address2Biz.setLastname(address2Data.getLastname());
        address2Biz.setMode(address2Data.getMode());
        address2Biz.setIsDefaultBilling(address2Data.isDefaultBilling());
        address2Biz.setIsDefaultShipping(address2Data.isDefaultShipping());

        return address2Biz;
    }

    /**
     * The input must be non-null; title, code, both URLs and type are copied with no fallback
     * values.
     */
    private PaymentMethodBiz transform(PaymentMethodData paymentMethodData) {
        PaymentMethodBiz jmPaymentMethod = new PaymentMethodBiz();

        jmPaymentMethod.setTitle(paymentMethodData.getTitle());
        jmPaymentMethod.setCode(paymentMethodData.getCode());
        jmPaymentMethod.setHostingUrl(paymentMethodData.getHostingUrl());
        jmPaymentMethod.setResultUrl(paymentMethodData.getResultUrl());
        jmPaymentMethod.setType(paymentMethodData.getType());

        return jmPaymentMethod;
    }

    /**
     * Null input gives null rather than an empty object, which is why the list callers can end up
     * with null entries.
     */
    private AmountBiz transform(AmountData amountData) {
        AmountBiz model = null;

        if (amountData != null) {
            model = new AmountBiz();
            model.setTitle(amountData.getTitle());
            model.setAmount(amountData.getAmount());
        }

        return model;
    }

    /**
     * Null and empty input both give null, never an empty list. For example, a list of size 0
     * returns null, and a list of size 2 with one null element returns a list of size 2 whose
     * second entry may be null.
     */
    private List<AmountBiz> transform(List<AmountData> amountDataList) {
        List<AmountBiz> amountBizList = null;

        if (amountDataList != null && !amountDataList.isEmpty()) {
            amountBizList = new ArrayList<>();
            for (AmountData amountData : amountDataList) {
                amountBizList.add(transform(amountData));
            }
        }

        return amountBizList;
    }

    /**
     * A missing address gives an empty AddressInfoBiz, so an order never carries null billing or
     * shipping info.
     */
    private AddressInfoBiz transFormsToJmAddressInfo(AddressInfoData addressInfoData) {
        AddressInfoBiz addressInfoBiz = new AddressInfoBiz();

        if (addressInfoData != null) {
            addressInfoBiz.setEmailAddress(addressInfoData.getEmailAddress());
            addressInfoBiz.setName(addressInfoData.getName());
            addressInfoBiz.setContactNumber(addressInfoData.getContactNumber());
            addressInfoBiz.setCountry(addressInfoData.getCountry());
            addressInfoBiz.setEmpty(addressInfoData.getEmpty());
            addressInfoBiz.setPostCode(addressInfoData.getPostCode());
            addressInfoBiz.setState(addressInfoData.getState());
            addressInfoBiz.setStreetAddress(addressInfoData.getStreetAddress());
            addressInfoBiz.setSuburb(addressInfoData.getSuburb());
        }

        return addressInfoBiz;
    }

    /**
     * Like the address helper, a missing pickup address gives an empty PickupAddressBiz instead of
     * null.
     */
    private PickupAddressBiz transform(PickupAddressData pickupAddressData) {
        PickupAddressBiz pickupAddressBiz = new PickupAddressBiz();

        if (pickupAddressData != null) {
            pickupAddressBiz.setAddress(pickupAddressData.getAddress());
            pickupAddressBiz.setInstruction(pickupAddressData.getInstruction());
            pickupAddressBiz.setPhoneNumber(pickupAddressData.getPhoneNumber());
            pickupAddressBiz.setStoreName(pickupAddressData.getStoreName());
        }

        return pickupAddressBiz;
    }

    /**
     * A null history list gives an empty list; entries keep their original order.
     */
    private List<OrderStatusHistoryBiz> transformsOrderStatusHistory(List<OrderStatusHistoryData> orderStatusHistoryEntities) {

        List<OrderStatusHistoryBiz> jmOrderStatusHistories = new ArrayList<>();

        if (orderStatusHistoryEntities != null) {
            for (OrderStatusHistoryData orderStatusHistoryData : orderStatusHistoryEntities) {
                jmOrderStatusHistories.add(transform(orderStatusHistoryData));
            }
        }

        return jmOrderStatusHistories;
    }

    private OrderStatusHistoryBiz transform(OrderStatusHistoryData orderStatusHistoryData) {
        OrderStatusHistoryBiz orderStatusHistoryBiz = new OrderStatusHistoryBiz();

        if (orderStatusHistoryData != null) {
            orderStatusHistoryBiz.setSellerComments(orderStatusHistoryData.getSellerComments());
            orderStatusHistoryBiz.setStatus(orderStatusHistoryData.getStatus());
            orderStatusHistoryBiz.setStatusDisplay(orderStatusHistoryData.getStatusDisplay());
            orderStatusHistoryBiz.setTimeStamp(orderStatusHistoryData.getTimeStamp());
        }

        return orderStatusHistoryBiz;
    }

    /**
     * Iterates with no null check, so the item list must be non-null. An empty list gives an empty
     * result list.
     */
    private List<OrderItemBiz> transforms(List<OrderItemData> orderItemEntities) {
        List<OrderItemBiz> orderItemBizs = new ArrayList<>();

        for (OrderItemData orderItemData : orderItemEntities) {
            orderItemBizs.add(transform(orderItemData));
        }

        return orderItemBizs;
    }

    /**
     * A null item gives an empty OrderItemBiz, keeping list positions aligned with the source.
     */
    private OrderItemBiz transform(OrderItemData orderItemData) {
        OrderItemBiz orderItemBiz = new OrderItemBiz();

        if (orderItemData != null) {
            orderItemBiz.setDescription(orderItemData.getDescription());
            orderItemBiz.setExternalId(orderItemData.getExternalId());
            orderItemBiz.setImage(orderItemData.getImage());
            orderItemBiz.setItemId(orderItemData.getItemId());
            orderItemBiz.setModuleId(orderItemData.getModuleId());
            orderItemBiz.setOptions(parserListSimpleOption(orderItemData.getOptions()));
            orderItemBiz.setPrice(orderItemData.getPrice());
            orderItemBiz.setProductStatus(orderItemData.getProductStatus());
            orderItemBiz.setQuantity(orderItemData.getQuantity());
            orderItemBiz.setTitle(orderItemData.getTitle());
        }

        return orderItemBiz;
    }

    /**
     * Serialises the option list to JSON with a new Gson on each call. An empty list gives "[]",
     * and a null list gives the string "null", as Gson does for a null object.
     */
    private String parserListSimpleOption(List<OrderItemData.ProductOption> simpleOptionEntities) {
        Gson gson = new Gson();
        String optionString = gson.toJson(simpleOptionEntities);

        return optionString;
    }

    /**
     * The reverse direction: null gives null, and otherwise title, amount and code are copied onto
     * a new AmountData.
     */
    public AmountData transform(AmountBiz amountBiz) {
        AmountData data = null;

        if (amountBiz != null) {
            data = new AmountData();

            data.setTitle(amountBiz.getTitle());
            data.setAmount(amountBiz.getAmount());
            data.setCode(amountBiz.getCode());
        }

        return data;
    }

    /**
     * Mirrors the forward list overload: null or empty input gives null, and a null element gives
     * a null entry in the same position.
     */
    public List<AmountData> transformAmountData(List<AmountBiz> amountBizs) {
        List<AmountData> amountDatas = null;

        if (amountBizs != null && !amountBizs.isEmpty()) {
            amountDatas = new ArrayList<>();

            for (AmountBiz amountBiz : amountBizs) {
                amountDatas.add(transform(amountBiz));
            }
        }

        return amountDatas;
    }

    /**
     * The input must be non-null. The same title fallback to the method applies, and options are
     * not copied into the data object.
     */
    public ShippingMethodData transform(ShippingMethodBiz shippingMethodBiz) {
        ShippingMethodData shippingMethodData = new ShippingMethodData();
        shippingMethodData.setCarrier(shippingMethodBiz.getCarrier());
        shippingMethodData.setCarrierTitle(shippingMethodBiz.getCarrierTitle());
        shippingMethodData.setCode(shippingMethodBiz.getCode());
        shippingMethodData.setMethod(shippingMethodBiz.getMethod());
        shippingMethodData.setMethodDescription(shippingMethodBiz.getMethodDescription());
        String title = shippingMethodBiz.getMethodTitle();
        if(title==null) title = shippingMethodBiz.getMethod();
        shippingMethodData.setMethodTitle(title);
        shippingMethodData.setPrice(shippingMethodBiz.getPrice());

        return shippingMethodData;
    }

    /**
     * Never returns null: null input gives an empty NativePaymentData. Otherwise title, code and
     * params are set from the Biz object.
     */
    public NativePaymentData transform(NativePaymentBiz nativePaymentBiz) {
        NativePaymentData nativePaymentData = new NativePaymentData();

        if (nativePaymentBiz != null) {
            nativePaymentData.setTitle(nativePaymentBiz.getTitle());
            nativePaymentData.setCode(nativePaymentBiz.getCode());
            nativePaymentData.setParams(nativePaymentBiz.getParams());
        }

        return nativePaymentData;
    }
}
