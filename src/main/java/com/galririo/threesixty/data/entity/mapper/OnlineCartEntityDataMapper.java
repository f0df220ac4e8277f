/*
 * Converts the online cart between its data-layer entities (the Data types) and its domain models
 * (the Biz types), in both directions and field by field. Going to the domain, transform(CartData)
 * sends each collection through a list helper, and that helper calls the matching single-object
 * overload. The nesting runs from shipping group to shipping method to address. Each cart item's
 * product is converted by the injected ProductEntityDataMapper, then mapperSelected marks the
 * product's options, attribute values and bundle quantities that match the item's selection maps.
 * The reverse path, transforms(CartBiz), mirrors this, but items keep only their id, quote id and
 * selection. A null single object maps to null, while a null or empty list maps to a new empty
 * list.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingGroupData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.domain.model.onlinecart.CartAddressBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Most conversions share the name transform and are chosen by the argument's static type, so a
 * bare null literal argument would not compile as ambiguous. Any new overload needs a parameter
 * type distinct from those already here.
 */
public class OnlineCartEntityDataMapper {

    /**
     * Filled by field injection after construction, so it is null inside the constructor. It is
     * used only by transform(CartItemData), to convert the item's messages.
     */
    @Inject
    CommonEntityMapper mCommonEntityMapper;

    /**
     * Used only by transform(CartItemData), where transformV2 builds the ProductBiz that
     * mapperSelected later marks with the customer's selections.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public OnlineCartEntityDataMapper() {

    }

    /**
     * Copies title, price, code and position one to one. A null input returns null rather than an
     * empty object, so callers and the list helpers may receive null.
     */
    public CartPriceBiz transform(CartPriceData cartPriceData) {
        CartPriceBiz cartPriceBiz = null;
        if (cartPriceData == null) {
            return cartPriceBiz;
        }

        cartPriceBiz = new CartPriceBiz();
        cartPriceBiz.setTitle(cartPriceData.getTitle());
        cartPriceBiz.setPrice(cartPriceData.getPrice());
        cartPriceBiz.setCode(cartPriceData.getCode());
        cartPriceBiz.setPosition(cartPriceData.getPosition());
        return cartPriceBiz;
    }

    /**
     * Mirror of the data-to-domain price conversion, copying the same four fields back. A null
     * model yields null.
     */
    public CartPriceData transform(CartPriceBiz cartPriceBiz) {
        CartPriceData cartPriceData = null;
        if (cartPriceBiz == null) {
            return cartPriceData;
        }

        cartPriceData = new CartPriceData();
        cartPriceData.setTitle(cartPriceBiz.getTitle());
        cartPriceData.setPrice(cartPriceBiz.getPrice());
        cartPriceData.setCode(cartPriceBiz.getCode());
        cartPriceData.setPosition(cartPriceBiz.getPosition());
        return cartPriceData;
    }

    /**
     * Always returns a new ArrayList, never null, keeping the input order. A null element is not
     * skipped: it becomes a null entry, so [a, null] maps to [A, null].
     */
    public List<CartPriceBiz> transformPriceList(List<CartPriceData> cartPriceDataList) {
        List<CartPriceBiz> cartPriceBizList = new ArrayList<>();
        if (cartPriceDataList == null || cartPriceDataList.isEmpty()) {
            return cartPriceBizList;
        }

        for (CartPriceData cartPriceData : cartPriceDataList) {
            cartPriceBizList.add(transform(cartPriceData));
        }
        return cartPriceBizList;
    }

    /**
     * The 2 suffix is needed because List<CartPriceData> and List<CartPriceBiz> erase to the same
     * List type, so the two list converters cannot be overloads of one name. The same holds for
     * every other suffixed pair below.
     */
    public List<CartPriceData> transformPriceList2(List<CartPriceBiz> cartPriceBizList) {
        List<CartPriceData> cartPriceDataList = new ArrayList<>();
        if (cartPriceBizList == null || cartPriceBizList.isEmpty()) {
            return cartPriceDataList;
        }

        for (CartPriceBiz cartPriceData : cartPriceBizList) {
            cartPriceDataList.add(transform(cartPriceData));
        }
        return cartPriceDataList;
    }

    /**
     * Copies the id plus ten address fields, including the mode, unchanged.
     */
    public CartAddressBiz transform(CartAddressData cartAddressData) {
        CartAddressBiz cartAddressBiz = null;
        if (cartAddressData == null) {
            return cartAddressBiz;
        }

        cartAddressBiz = new CartAddressBiz();
        cartAddressBiz.setId(cartAddressData.getId());
        cartAddressBiz.setFirstname(cartAddressData.getFirstname());
        cartAddressBiz.setLastname(cartAddressData.getLastname());
        cartAddressBiz.setTelephone(cartAddressData.getTelephone());
        cartAddressBiz.setStreet(cartAddressData.getStreet());
        cartAddressBiz.setStreet2(cartAddressData.getStreet2());
        cartAddressBiz.setPostcode(cartAddressData.getPostcode());
        cartAddressBiz.setCity(cartAddressData.getCity());
        cartAddressBiz.setRegion(cartAddressData.getRegion());
        cartAddressBiz.setCountryId(cartAddressData.getCountryId());
        cartAddressBiz.setMode(cartAddressData.getMode());
        return cartAddressBiz;
    }

    /**
     * Unlike the data-to-domain direction, this does not set the id. A CartAddressData built here
     * keeps whatever id its constructor leaves, even when the model carries one.
     */
    public CartAddressData transform(CartAddressBiz cartAddressBiz) {
        CartAddressData cartAddressData = null;
        if (cartAddressBiz == null) {
            return cartAddressData;
        }

        cartAddressData = new CartAddressData();
        cartAddressData.setFirstname(cartAddressBiz.getFirstname());
        cartAddressData.setLastname(cartAddressBiz.getLastname());
        cartAddressData.setTelephone(cartAddressBiz.getTelephone());
        cartAddressData.setStreet(cartAddressBiz.getStreet());
        cartAddressData.setStreet2(cartAddressBiz.getStreet2());
        cartAddressData.setPostcode(cartAddressBiz.getPostcode());
        cartAddressData.setCity(cartAddressBiz.getCity());
        cartAddressData.setRegion(cartAddressBiz.getRegion());
        cartAddressData.setCountryId(cartAddressBiz.getCountryId());
        cartAddressData.setMode(cartAddressBiz.getMode());
        return cartAddressData;
    }

    /**
     * Used both for the cart's own addresses and for each shipping method's address list. A null
     * or empty input gives an empty list, so neither caller ever stores null.
     */
    public List<CartAddressBiz> transformCartAddress(List<CartAddressData> cartAddressDataList) {
        List<CartAddressBiz> cartAddressBizList = new ArrayList<>();
        if (cartAddressDataList == null || cartAddressDataList.isEmpty()) {
            return cartAddressBizList;
        }

        for (CartAddressData cartAddressData : cartAddressDataList) {
            cartAddressBizList.add(transform(cartAddressData));
        }
        return cartAddressBizList;
    }

    /**
     * Element-wise reverse of transformCartAddress, with the same rules: an empty list for null or
     * empty input, and null entries kept in place.
     */
    public List<CartAddressData> transformCartAddress2(List<CartAddressBiz> cartAddressBizList) {
        List<CartAddressData> cartAddressDataList = new ArrayList<>();
        if (cartAddressBizList == null || cartAddressBizList.isEmpty()) {
            return cartAddressDataList;
        }

        for (CartAddressBiz cartAddressBiz : cartAddressBizList) {
            cartAddressDataList.add(transform(cartAddressBiz));
        }
        return cartAddressDataList;
    }

    /**
     * Copies seven payment fields, including the active flag and the payment and result URLs, as
     * they are. A null input returns null.
     */
    public CartPaymentBiz transform(CartPaymentData cartPaymentData) {
        CartPaymentBiz cartPaymentBiz = null;
        if (cartPaymentData == null) {
            return cartPaymentBiz;
        }

        cartPaymentBiz = new CartPaymentBiz();
        cartPaymentBiz.setTitle(cartPaymentData.getTitle());
        cartPaymentBiz.setActive(cartPaymentData.isActive());
        cartPaymentBiz.setInstruction(cartPaymentData.getInstruction());
        cartPaymentBiz.setKey(cartPaymentData.getKey());
        cartPaymentBiz.setType(cartPaymentData.getType());
        cartPaymentBiz.setPaymentUrl(cartPaymentData.getPaymentUrl());
        cartPaymentBiz.setResultUrl(cartPaymentData.getResultUrl());
        return cartPaymentBiz;
    }

    /**
     * Reverse of the payment conversion, covering the same seven fields.
     */
    public CartPaymentData transform(CartPaymentBiz cartPaymentBiz) {
        CartPaymentData cartPaymentData = null;
        if (cartPaymentBiz == null) {
            return cartPaymentData;
        }

        cartPaymentData = new CartPaymentData();
        cartPaymentData.setTitle(cartPaymentBiz.getTitle());
        cartPaymentData.setActive(cartPaymentBiz.isActive());
        cartPaymentData.setInstruction(cartPaymentBiz.getInstruction());
        cartPaymentData.setKey(cartPaymentBiz.getKey());
        cartPaymentData.setType(cartPaymentBiz.getType());
        cartPaymentData.setPaymentUrl(cartPaymentBiz.getPaymentUrl());
        cartPaymentData.setResultUrl(cartPaymentBiz.getResultUrl());
        return cartPaymentData;
    }

    /**
     * The cart's payment methods pass through here, so a cart with no payment methods gets an
     * empty list, not null.
     */
    public List<CartPaymentBiz> transformPaymentMethods(List<CartPaymentData> cartPaymentDataList) {
        List<CartPaymentBiz> cartPaymentBizList = new ArrayList<>();
        if (cartPaymentDataList == null || cartPaymentDataList.isEmpty()) {
            return cartPaymentBizList;
        }

        for (CartPaymentData cartPaymentData : cartPaymentDataList) {
            cartPaymentBizList.add(transform(cartPaymentData));
        }
        return cartPaymentBizList;
    }

    /**
     * Element-wise reverse of transformPaymentMethods, used by transforms(CartBiz).
     */
    public List<CartPaymentData> transformPaymentMethods2(List<CartPaymentBiz> cartPaymentBizList) {
        List<CartPaymentData> cartPaymentDataList = new ArrayList<>();
        if (cartPaymentBizList == null || cartPaymentBizList.isEmpty()) {
            return cartPaymentDataList;
        }

        for (CartPaymentBiz cartPaymentBiz : cartPaymentBizList) {
            cartPaymentDataList.add(transform(cartPaymentBiz));
        }
        return cartPaymentDataList;
    }

    /**
     * Copies nine scalar fields, then converts the nested address list with transformCartAddress.
     * A shipping method with no addresses therefore gets an empty list, never null.
     */
    public CartShippingBiz transform(CartShippingData cartShippingData) {
        CartShippingBiz cartShippingBiz = null;
        if (cartShippingData == null) {
            return cartShippingBiz;
        }

        cartShippingBiz = new CartShippingBiz();
        cartShippingBiz.setCode(cartShippingData.getCode());
        cartShippingBiz.setTitle(cartShippingData.getTitle());
        cartShippingBiz.setActive(cartShippingData.isActive());
        cartShippingBiz.setSelected(cartShippingData.isSelected());
        cartShippingBiz.setMode(cartShippingData.getMode());
        cartShippingBiz.setSpecificerrMsg(cartShippingData.getSpecificerrMsg());
        cartShippingBiz.setShippingCost(cartShippingData.getShippingCost());
        cartShippingBiz.setDisplayPrice(cartShippingData.getDisplayPrice());
        cartShippingBiz.setDescription(cartShippingData.getDescription());
        cartShippingBiz.setAddress(transformCartAddress(cartShippingData.getAddress()));
        return cartShippingBiz;
    }

    /**
     * Reverse of the shipping-method conversion. Its addresses go through transformCartAddress2,
     * so their ids are not carried back.
     */
    public CartShippingData transform(CartShippingBiz cartShippingBiz) {
        CartShippingData cartShippingData = null;
        if (cartShippingBiz == null) {
            return cartShippingData;
        }

        cartShippingData = new CartShippingData();
        cartShippingData.setCode(cartShippingBiz.getCode());
        cartShippingData.setTitle(cartShippingBiz.getTitle());
        cartShippingData.setActive(cartShippingBiz.isActive());
        cartShippingData.setSelected(cartShippingBiz.isSelected());
        cartShippingData.setMode(cartShippingBiz.getMode());
        cartShippingData.setSpecificerrMsg(cartShippingBiz.getSpecificerrMsg());
        cartShippingData.setShippingCost(cartShippingBiz.getShippingCost());
        cartShippingData.setDisplayPrice(cartShippingBiz.getDisplayPrice());
        cartShippingData.setDescription(cartShippingBiz.getDescription());
        cartShippingData.setAddress(transformCartAddress2(cartShippingBiz.getAddress()));
        return cartShippingData;
    }

    /**
     * Copies title and code, then converts the group's methods through transformShippingMethods.
     * That call in turn converts each method's addresses, making three levels of nesting.
     */
    public CartShippingGroupBiz transform(CartShippingGroupData cartShippingGroupData) {
        CartShippingGroupBiz cartShippingGroupBiz = null;
        if (cartShippingGroupData == null) {
            return cartShippingGroupBiz;
        }

        cartShippingGroupBiz = new CartShippingGroupBiz();
        cartShippingGroupBiz.setTitle(cartShippingGroupData.getTitle());
        cartShippingGroupBiz.setCode(cartShippingGroupData.getCode());
        cartShippingGroupBiz.setShippingMethods(transformShippingMethods(
                cartShippingGroupData.getShippingMethods()));
        return cartShippingGroupBiz;
    }

    /**
     * Reverse of the group conversion, nesting down through transformShippingMethods2 and
     * transformCartAddress2.
     */
    public CartShippingGroupData transform(CartShippingGroupBiz cartShippingGroupBiz) {
        CartShippingGroupData cartShippingGroupData = null;
        if (cartShippingGroupBiz == null) {
            return cartShippingGroupData;
        }

        cartShippingGroupData = new CartShippingGroupData();
        cartShippingGroupData.setTitle(cartShippingGroupBiz.getTitle());
        cartShippingGroupData.setCode(cartShippingGroupBiz.getCode());
        cartShippingGroupData.setShippingMethods(transformShippingMethods2(
                cartShippingGroupBiz.getShippingMethods()));
        return cartShippingGroupData;
    }

    /**
     * Entry point for the cart's shipping groups. Each group's methods and their addresses are
     * converted on the way down.
     */
    public List<CartShippingGroupBiz> transformShippingGroups(List<CartShippingGroupData> cartShippingGroupDataList) {
        List<CartShippingGroupBiz> cartShippingGroupBizList = new ArrayList<>();
        if (cartShippingGroupDataList == null || cartShippingGroupDataList.isEmpty()) {
            return cartShippingGroupBizList;
        }

        for (CartShippingGroupData cartShippingGroupData : cartShippingGroupDataList) {
            cartShippingGroupBizList.add(transform(cartShippingGroupData));
        }
        return cartShippingGroupBizList;
    }

    public List<CartShippingGroupData> transformShippingGroups2(List<CartShippingGroupBiz> cartShippingGroupBizList) {
        List<CartShippingGroupData> cartShippingGroupDataList = new ArrayList<>();
        if (cartShippingGroupBizList == null || cartShippingGroupBizList.isEmpty()) {
            return cartShippingGroupDataList;
        }

        for (CartShippingGroupBiz cartShippingGroupBiz : cartShippingGroupBizList) {
            cartShippingGroupDataList.add(transform(cartShippingGroupBiz));
        }
        return cartShippingGroupDataList;
    }

    /**
     * Called per shipping group. A group with no methods gets an empty list.
     */
    public List<CartShippingBiz> transformShippingMethods(List<CartShippingData> cartShippingDataList) {
        List<CartShippingBiz> cartShippingBizList = new ArrayList<>();
        if (cartShippingDataList == null || cartShippingDataList.isEmpty()) {
            return cartShippingBizList;
        }

        for (CartShippingData cartShippingData : cartShippingDataList) {
            cartShippingBizList.add(transform(cartShippingData));
        }
        return cartShippingBizList;
    }

    public List<CartShippingData> transformShippingMethods2(List<CartShippingBiz> cartShippingBizList) {
        List<CartShippingData> cartShippingDataList = new ArrayList<>();
        if (cartShippingBizList == null || cartShippingBizList.isEmpty()) {
            return cartShippingDataList;
        }

        for (CartShippingBiz cartShippingBiz : cartShippingBizList) {
            cartShippingDataList.add(transform(cartShippingBiz));
        }
        return cartShippingDataList;
    }

    /**
     * The bundle option, bundle quantity, super-attribute and options maps go from getter to
     * setter with no change to keys or values. mapperSelected later reads exactly these maps from
     * the Biz side, so their key format is what it matches against.
     */
    public CartItemSelectionBiz transform(CartItemSelectionData cartItemSelectionData) {
        CartItemSelectionBiz cartItemSelectionBiz = null;
        if (cartItemSelectionData == null) {
            return cartItemSelectionBiz;
        }

        cartItemSelectionBiz = new CartItemSelectionBiz();
        cartItemSelectionBiz.setBundleOption(cartItemSelectionData.getBundleOption());
        cartItemSelectionBiz.setBundleOptionQty(cartItemSelectionData.getBundleOptionQty());
        cartItemSelectionBiz.setSuperAttribute(cartItemSelectionData.getSuperAttribute());
        cartItemSelectionBiz.setOptions(cartItemSelectionData.getOptions());
        cartItemSelectionBiz.setGroupedProducts(cartItemSelectionData.getGroupedProducts());
        cartItemSelectionBiz.setQty(cartItemSelectionData.getQty());
        cartItemSelectionBiz.setPrice(cartItemSelectionData.getPrice());
        cartItemSelectionBiz.setTotalPrice(cartItemSelectionData.getTotalPrice());
        return cartItemSelectionBiz;
    }

    /**
     * Reverse of the selection conversion, handing the same maps, grouped products, quantity and
     * prices across.
     */
    public CartItemSelectionData transform(CartItemSelectionBiz cartItemSelectionBiz) {
        CartItemSelectionData cartItemSelectionData = null;
        if (cartItemSelectionBiz == null) {
            return cartItemSelectionData;
        }

        cartItemSelectionData = new CartItemSelectionData();
        cartItemSelectionData.setBundleOption(cartItemSelectionBiz.getBundleOption());
        cartItemSelectionData.setBundleOptionQty(cartItemSelectionBiz.getBundleOptionQty());
        cartItemSelectionData.setSuperAttribute(cartItemSelectionBiz.getSuperAttribute());
        cartItemSelectionData.setOptions(cartItemSelectionBiz.getOptions());
        cartItemSelectionData.setGroupedProducts(cartItemSelectionBiz.getGroupedProducts());
        cartItemSelectionData.setQty(cartItemSelectionBiz.getQty());
        cartItemSelectionData.setPrice(cartItemSelectionBiz.getPrice());
        cartItemSelectionData.setTotalPrice(cartItemSelectionBiz.getTotalPrice());
        return cartItemSelectionData;
    }

    /**
     * Builds the item's fields first and only then calls mapperSelected, which changes the product
     * held by this item.
     */
    public CartItemBiz transform(CartItemData cartItemData) {
        CartItemBiz cartItemBiz = null;
        if (cartItemData == null) {
            return cartItemBiz;
        }

        cartItemBiz = new CartItemBiz();
        cartItemBiz.setId(cartItemData.getId());
        cartItemBiz.setQuoteId(cartItemData.getQuoteId());
        // The product comes from ProductEntityDataMapper.transformV2. mapperSelected changes flags
        // on that returned object, so the selections live on the product model of this item.
        cartItemBiz.setProduct(mProductEntityDataMapper.transformV2(cartItemData.getProduct()));
        // The selection must be stored on cartItemBiz before mapperSelected runs, because
        // mapperSelected reads both the product and the selection back from the item. It calls
        // getType and the map getters without null checks.
        cartItemBiz.setItemSelection(transform(cartItemData.getItemSelection()));
        cartItemBiz.setHasError(cartItemData.getHasError());
        cartItemBiz.setHasMessages(mCommonEntityMapper.transform(cartItemData.getHasMessages()));

        // Map the selected options of product
        mapperSelected(cartItemBiz.getProduct(), cartItemBiz.getItemSelection());

        return cartItemBiz;
    }

    /**
     * Each element passes through transform(CartItemData), so selection marking happens per item
     * here. A null or empty input gives an empty list.
     */
    public List<CartItemBiz> transformCartItems(List<CartItemData> cartItemDataList) {
        List<CartItemBiz> cartItemBizList = new ArrayList<>();
        if (cartItemDataList == null || cartItemDataList.isEmpty()) {
            return cartItemBizList;
        }

        for (CartItemData cartItemData : cartItemDataList) {
            //Map the selected options of product
            cartItemBizList.add(transform(cartItemData));
        }
        return cartItemBizList;
    }

    /**
     * Scalar fields are copied directly. Each of the five collections goes through its list
     * helper, so none of them is null on the result even when the source lacks them.
     */
    public CartBiz transform(CartData cartData) {
        CartBiz cartBiz = null;
        if (cartData == null) {
            return cartBiz;
        }

        cartBiz = new CartBiz();
        cartBiz.setId(cartData.getId());
        cartBiz.setCreatedAt(cartData.getCreatedAt());
        cartBiz.setUpdatedAt(cartData.getUpdatedAt());
        cartBiz.setActive(cartData.isActive());
        cartBiz.setItemCount(cartData.getItemCount());
        cartBiz.setCurrencyCode(cartData.getCurrencyCode());
        cartBiz.setCouponCode(cartData.getCouponCode());
        cartBiz.setGuest(cartData.getGuest());
        cartBiz.setCartPrices(transformPriceList(cartData.getCartPrices()));
        cartBiz.setAddresses(transformCartAddress(cartData.getAddresses()));
        cartBiz.setPaymentMethods(transformPaymentMethods(cartData.getPaymentMethods()));
        cartBiz.setShippingGroups(transformShippingGroups(cartData.getShippingGroups()));
        // Items are converted last. Each one needs the injected product and message mappers, as
        // well as mapperSelected.
        cartBiz.setItems(transformCartItems(cartData.getItems()));
        cartBiz.setCheckoutUrl(cartData.getCheckoutUrl());
        return cartBiz;
    }

    /**
     * Marks the product's options as selected to match the item's selection maps, and sets bundle
     * quantities, by changing the ProductBiz in place. Flags are only ever set to true, so
     * anything already selected stays selected. The product type decides which option structures
     * are examined.
     */
    private void mapperSelected(ProductBiz productBiz, CartItemSelectionBiz cartItemSelectionBiz) {
        // The type is compared ignoring case against configurable_scp, grouped, configurable,
        // configurable_lp, simple and bundle. Any other type leaves the product unchanged.
        String type = productBiz.getType();
        Map<String, List<String>> mapBundleOption = cartItemSelectionBiz.getBundleOption(); // holds the selected bundle items
        Map<String, List<String>> mapBundleOptionQty = cartItemSelectionBiz.getBundleOptionQty();
        Map<String, String> mapSuperAttribute = cartItemSelectionBiz.getSuperAttribute(); // hold the selected configurable attributes
        Map<String, List<String>> mapOptions = cartItemSelectionBiz.getOptions(); // hold the selected configurable/simple attributes
        cartItemSelectionBiz.getGroupedProducts();

        // For this type only the SC attribute options and the custom product options are examined.
        // The associated attribute list is not touched here, unlike the configurable branch.
        if (type.equalsIgnoreCase("configurable_scp")) {

            // The super-attribute map goes from attribute id to the chosen option id, both as
            // strings. For example, {"92": "15"} marks option 15 of attribute 92. An attribute
            // with no entry in the map leaves its options as they are.
            if (mapSuperAttribute != null && !mapSuperAttribute.isEmpty()) {
                List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();
                if (attributeBizs != null && !attributeBizs.isEmpty()) {
                    for (SCAttributeBiz scAttributeBiz : attributeBizs) {
                        List<SCOptionBiz> scOptionBizs = scAttributeBiz.getOptions();
                        for (SCOptionBiz scOptionBiz :
                                scOptionBizs) {
                            // Both ids pass through String.valueOf, so numeric ids compare as
                            // decimal text. An option with id 15 under attribute 92 is selected
                            // only when the map holds "92" -> "15". A missing key returns null,
                            // and equalsIgnoreCase(null) is false.
                            if (String.valueOf(scOptionBiz.getId())
                                    .equalsIgnoreCase(mapSuperAttribute.get(String.valueOf(scAttributeBiz.getId())))) {
                                scOptionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }
            // Custom options are matched by option id. Each option's value is a list of ids or,
            // for free-text input types, the text the customer entered.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        // The map is keyed directly by getOptionId, with no String.valueOf, so the
                        // key must be in the same form as the option id on the product.
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();
                        if (optionSelectionIds != null && !optionSelectionIds.isEmpty()) {
                            List<SimpleSelectionBiz> simpleSelectionBizs = simpleOptionBiz.getSelections();
                            for (SimpleSelectionBiz simpleSelectionBiz : simpleSelectionBizs) {
                                for (String optionSelectionId : optionSelectionIds) {
                                    // A selection whose value id equals one of the chosen ids,
                                    // ignoring case, is marked selected. For example, value id "7"
                                    // with the list ["7"] sets selected to true.
                                    if (simpleSelectionBiz.getValueId().equalsIgnoreCase(optionSelectionId)) {
                                        simpleSelectionBiz.setSelected(true);
                                    } else {
                                        // For the text-like input types field, area, date,
                                        // date_time and time, a list entry that is not a value id
                                        // is taken as the entered text. It is stored on the
                                        // selection, which is then marked selected. With several
                                        // such entries, the last one written stays.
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
            }
        }
        else if (type.equalsIgnoreCase("grouped")) {
            // nothing to select for grouped products
        }
        else if (type.equalsIgnoreCase("configurable")
                || type.equalsIgnoreCase("configurable_lp")) {

            // Runs only when the super-attribute map has entries. Attribute ids are looked up as
            // strings, and an attribute absent from the map leaves its values unselected.
            if (mapSuperAttribute != null && !mapSuperAttribute.isEmpty()) {
                // For configurable and configurable_lp products, both the associated attribute
                // values and the SC attribute options are marked from the same super-attribute
                // map.
                List<AssociatedAttributeBiz> associatedAttributeBizs = productBiz.getAssociatedAttributes();
                if (associatedAttributeBizs != null && !associatedAttributeBizs.isEmpty()) {
                    for (AssociatedAttributeBiz associatedAttributeBiz : associatedAttributeBizs) {
                        List<AttributeValueBiz> attributeValueBizs = associatedAttributeBiz.getValueList();
                        for (AttributeValueBiz attributeValueBiz : attributeValueBizs) {
                            // A value is selected when its id, as text, equals the map entry for
                            // its attribute id. For example, {"92": "15"} selects value 15 of
                            // attribute 92.
                            if (String.valueOf(attributeValueBiz.getId())
                                    .equalsIgnoreCase(mapSuperAttribute.get(String.valueOf(associatedAttributeBiz.getId())))) {
                                attributeValueBiz.setSelected(true);
                            }
                        }
                    }
                }
                // The same map is applied a second time, to the SC attribute options, so a product
                // carrying both structures gets both marked.
                List<SCAttributeBiz> attributeBizs = productBiz.getConfigurableAttributes();
                if (attributeBizs != null && !attributeBizs.isEmpty()) {
                    for (SCAttributeBiz scAttributeBiz : attributeBizs) {
                        List<SCOptionBiz> scOptionBizs = scAttributeBiz.getOptions();
                        for (SCOptionBiz scOptionBiz :
                                scOptionBizs) {
                            if (String.valueOf(scOptionBiz.getId())
                                    .equalsIgnoreCase(mapSuperAttribute.get(String.valueOf(scAttributeBiz.getId())))) {
                                scOptionBiz.setSelected(true);
                            }
                        }
                    }
                }
            }
            // Same custom-option matching as in the configurable_scp branch: value ids select
            // matching selections, and text-like input types store the entered text.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();
                        if (optionSelectionIds != null && !optionSelectionIds.isEmpty()) {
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
            }
        }
        else if (type.equalsIgnoreCase("simple")) {
            // Simple products carry only custom options, so only the options map is read.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();
                        if (optionSelectionIds != null && !optionSelectionIds.isEmpty()) {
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
            }
        }
        else if (type.equalsIgnoreCase("bundle")) {
            // Bundle products first get the same custom-option matching, then the quantities of
            // the bundle items.
            if (mapOptions != null && !mapOptions.isEmpty()) {
                List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
                if (simpleOptionBizs != null && !simpleOptionBizs.isEmpty()) {
                    for (SimpleOptionBiz simpleOptionBiz : simpleOptionBizs) {
                        List<String> optionSelectionIds = mapOptions.get(simpleOptionBiz.getOptionId());
                        String inputType = simpleOptionBiz.getInputType();
                        if (optionSelectionIds != null && !optionSelectionIds.isEmpty()) {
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
            }
            // Quantities are set only when both bundle maps are present. With just the option map,
            // the items keep their existing input quantity.
            if (mapBundleOption != null && mapBundleOptionQty != null) {
                // check the bundle items which are selected by user
                // Important: List<BundleOptionBiz> holds all the bundle items
                List<BundleOptionBiz> bundleOptionBizs = productBiz.getBundleOptions();
                // Every bundle option on the product is visited, but only those with a non-empty
                // entry in the bundle option map are changed.
                for (BundleOptionBiz bundleOptionBiz : bundleOptionBizs) {
                    List<BundleSelectionBiz> bundleSelectionBizs = bundleOptionBiz.getSelections();
                    // Both maps are keyed by String.valueOf of the bundle option id, so option 3
                    // looks up the key "3".
                    List<String> bundleSelectionOptionId = mapBundleOption.get(String.valueOf(bundleOptionBiz.getOptionId()));
                    List<String> bundleSelectionOptionQty = mapBundleOptionQty.get(String.valueOf(bundleOptionBiz.getOptionId()));
                    if (bundleSelectionOptionId != null && !bundleSelectionOptionId.isEmpty()) {
                        // check the bundle options
                        if (bundleSelectionBizs != null && !bundleSelectionBizs.isEmpty()) {
                            for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizs) {
                                // Only selections listed under this option are considered. With
                                // bundle_option {"3": ["11","12"]} and quantities {"3": ["11:2"]},
                                // selection 11 gets quantity 2.
                                if (isContains(String.valueOf(bundleSelectionBiz.getSelectionId()), bundleSelectionOptionId)) {
                                    int qty = getQuantity(String.valueOf(bundleSelectionBiz.getSelectionId()), bundleSelectionOptionQty);
                                    // Selection 12 from that example is listed, but it has no
                                    // quantity entry, so getQuantity returns -1 and its input
                                    // quantity is left unchanged. A quantity of 0 is also ignored.
                                    if (qty > 0) {
                                        // assign the user selected quantity to the bundle item
                                        bundleSelectionBiz.setInputQuantity(qty);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search that ignores case, returning false for a null or empty list. Used to check
     * whether a bundle selection id appears among the chosen ids.
     */
    private boolean isContains(String id, List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        for (String str : ids) {
            if (id.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    // entries have the form "id:quantity"
    private int getQuantity(String id, List<String> idAndQuantities) {
        // -1 means no list or no entry matched. The first entry whose part before the colon
        // equals id, ignoring case, is used; for example, id "5" with ["5:3"] gives 3.
        int qty = -1;
        // A null quantity list happens when the option has no entry in the quantity map. That is
        // reported as no quantity, not as an error.
        if (idAndQuantities == null) {
            return qty;
        }
        for (String str : idAndQuantities) {
            // The regex [:] splits at every colon, so "5:3:1" gives parts 5, 3 and 1, and the
            // quantity read is 3. A matching entry whose quantity part is not a number throws
            // NumberFormatException. One with no colon throws ArrayIndexOutOfBoundsException, and
            // either escapes from transform(CartItemData).
            if (id.equalsIgnoreCase(str.split("[:]")[0])) {
                qty = Integer.parseInt(str.split("[:]")[1]);
                break;
            }
        }
        return qty;
    }

    /**
     * Named transforms rather than transform, but it is the reverse of transform(CartData).
     * Scalars are copied back, and each collection goes through its suffixed list helper, so the
     * result's lists are never null.
     */
    public CartData transforms(CartBiz cartBiz) {
        CartData cartData = null;
        if (cartBiz == null) {
            return cartData;
        }

        cartData = new CartData();
        cartData.setId(cartBiz.getId());
        cartData.setCreatedAt(cartBiz.getCreatedAt());
        cartData.setUpdatedAt(cartBiz.getUpdatedAt());
        cartData.setActive(cartBiz.isActive());
        cartData.setItemCount(cartBiz.getItemCount());
        cartData.setCurrencyCode(cartBiz.getCurrencyCode());
        cartData.setCouponCode(cartBiz.getCouponCode());
        // The guest flag is read here through isGuest, while the data-to-domain direction reads it
        // with getGuest.
        cartData.setGuest(cartBiz.isGuest());
        cartData.setCartPrices(transformPriceList2(cartBiz.getCartPrices()));
        cartData.setAddresses(transformCartAddress2(cartBiz.getAddresses()));
        cartData.setPaymentMethods(transformPaymentMethods2(cartBiz.getPaymentMethods()));
        cartData.setShippingGroups(transformShippingGroups2(cartBiz.getShippingGroups()));
        // Items go through transformCartItemsBiz, which keeps only id, quote id and selection.
        // Product details and messages do not reach the CartData.
        cartData.setItems(transformCartItemsBiz(cartBiz.getItems()));
        cartData.setCheckoutUrl(cartBiz.getCheckoutUrl());
        return cartData;
    }

    /**
     * Unlike the other converters, this always returns a new object. A null model gives an empty
     * NativePaymentData, with title, code and params left unset.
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

    /**
     * Only the id, the quote id and the converted selection are written. The product, the error
     * flag and the messages on the model are not carried back.
     */
    public CartItemData transform(CartItemBiz cartItemBiz) {
        CartItemData cartItemData = null;
        if (cartItemBiz == null) {
            return cartItemData;
        }

        cartItemData = new CartItemData();
        cartItemData.setId(cartItemBiz.getId());
        cartItemData.setQuoteId(cartItemBiz.getQuoteId());
        cartItemData.setItemSelection(transform(cartItemBiz.getItemSelection()));

        return cartItemData;
    }

    /**
     * Used only by transforms(CartBiz). A null or empty list gives an empty list, and null items
     * become null entries.
     */
    public List<CartItemData> transformCartItemsBiz(List<CartItemBiz> cartItemBizs) {
        List<CartItemData> cartItemDatas = new ArrayList<>();
        if (cartItemBizs == null || cartItemBizs.isEmpty()) {
            return cartItemDatas;
        }

        for (CartItemBiz cartItemBiz: cartItemBizs) {
            cartItemDatas.add(transform(cartItemBiz));
        }
        return cartItemDatas;
    }
}
