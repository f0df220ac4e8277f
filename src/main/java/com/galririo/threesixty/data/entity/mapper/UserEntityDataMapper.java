/*
 * Converts user-area values between network or storage entities and the domain Biz models,
 * covering accounts, saved addresses, user properties, order history and order detail, password
 * replies, third-party login tokens and store settings. Some shapes are mapped in both directions.
 * Public methods take a response or a list and hand each element to a per-element overload. Each
 * overload builds a fresh object and copies fields across. How null is handled differs by method:
 * many give a blank object or an empty list, some give null, and some require non-null input.
 * Magento history product lines go to the injected ProductEntityDataMapper, and Galririo history
 * orders go to the injected CheckoutEntityDataMapper.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.AddressData2;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoItemOptionV2Data;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderAddressV2Data;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderItemOptionV2Data;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderItemV2Data;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderListItemV2Data;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderPriceV2Data;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderV2Data;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseThirdPartyDevLogin;
import com.galririo.threesixty.data.utils.DateStringUtils;
import com.galririo.threesixty.data.utils.StringUtils;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.LsSettingBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.ThirdPartyLoginResponseBiz;
import com.galririo.threesixty.domain.model.user.TokenBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.address.MagentoOrderAddressV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderItemV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderListItemV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderPriceV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderProductItemV2Biz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Most mappings are overloads of transform or transforms, and Java picks one by the static type of
 * the argument. A bare null literal passed to transform would therefore not compile, because
 * several overloads accept it. Apart from the two final collaborator references, the class keeps
 * no state between calls.
 */
@Singleton
public class UserEntityDataMapper implements BaseMapper {

    /**
     * Converts the product lines of a Magento history order. Within this class it is read only by
     * transform(MagentoHistoryOrderData).
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;
    /**
     * Galririo order history entries are mapped by this collaborator, not by the private
     * transform(OrderData) in this class.
     */
    private final CheckoutEntityDataMapper mCheckOutEntityDataMapper;

    /**
     * Both collaborators come from the injector. Neither is called during construction; they are
     * used only when order history is mapped.
     */
    @Inject
    public UserEntityDataMapper(ProductEntityDataMapper productEntityDataMapper,
            CheckoutEntityDataMapper checkoutEntityDataMapper) {
        mProductEntityDataMapper = productEntityDataMapper;
        mCheckOutEntityDataMapper = checkoutEntityDataMapper;
    }

    /**
     * A null input returns null rather than a blank UserBiz, unlike the address and property
     * mappers, so callers must check the result. The company flag is read through getIsCompany.
     * User properties go through transformPropertyEntity, so a missing property list arrives as an
     * empty list.
     */
    public UserBiz transform(UserData userData) {
        UserBiz userBiz = null;
        if (userData != null) {
            userBiz = new UserBiz();
            userBiz.setId(userData.getId());
            userBiz.setAccessToken(userData.getAccessToken());
            userBiz.setUsername(userData.getUsername());
            userBiz.setServerType(userData.getServerType());
            userBiz.setPassword(userData.getPassword());
            userBiz.setType(userData.getType());
            userBiz.setAccessTokenSecret(userData.getAccessTokenSecret());
            userBiz.setFirstName(userData.getFirstName());
            userBiz.setLastName(userData.getLastName());
            userBiz.setEmailAddress(userData.getEmailAddress());
            userBiz.setMobile(userData.getMobile());
            userBiz.setMiddleName(userData.getMiddleName());
            userBiz.setPhone(userData.getPhone());
            userBiz.setBirthDate(userData.getBirthDate());
            userBiz.setNationalId(userData.getNationalId());
            userBiz.setCompany(userData.getIsCompany());
            userBiz.setCompanyName(userData.getCompanyName());
            userBiz.setCompanyCoCNumber(userData.getCompanyCoCNumber());
            userBiz.setCompanyVatNumber(userData.getCompanyVatNumber());
            userBiz.setGender(userData.getGender());
            userBiz.setUserPropertiesBizs(transformPropertyEntity(userData.getUserProperties()));
        }
        return userBiz;
    }

    /**
     * Reverse of transform(UserData), with null in giving null out. Properties pass through
     * transformPropertiesData, so a null list on the UserBiz is stored as an empty list. A round
     * trip from UserData to UserBiz and back therefore never leaves a null property list.
     */
    public UserData transform(UserBiz userBiz) {
        UserData data = null;
        if (userBiz != null) {
            data = new UserData();
            data.setId(userBiz.getId());
            data.setUsername(userBiz.getUsername());
            data.setPassword(userBiz.getPassword());
            data.setAccessToken(userBiz.getAccessToken());
            data.setServerType(userBiz.getServerType());
            data.setType(userBiz.getType());
            data.setAccessTokenSecret(userBiz.getAccessTokenSecret());
            data.setFirstName(userBiz.getFirstName());
            data.setLastName(userBiz.getLastName());
            data.setEmailAddress(userBiz.getEmailAddress());
            data.setMobile(userBiz.getMobile());
            data.setMiddleName(userBiz.getMiddleName());
            data.setPhone(userBiz.getPhone());
            data.setBirthDate(userBiz.getBirthDate());
            data.setNationalId(userBiz.getNationalId());
            data.setIsCompany(userBiz.isCompany());
            data.setCompanyName(userBiz.getCompanyName());
            data.setCompanyCoCNumber(userBiz.getCompanyCoCNumber());
            data.setCompanyVatNumber(userBiz.getCompanyVatNumber());
            data.setGender(userBiz.getGender());
            data.setUserProperties(transformPropertiesData(userBiz.getUserPropertiesBizs()));
        }
        return data;
    }

    /**
     * A null input list stays null instead of becoming an empty list, which differs from
     * transformAddressEntity. Each element goes through transform(AddressBiz), which reads its
     * fields without a guard, so the list must not contain null entries.
     */
    public List<AddressData> transformJmAddress(List<AddressBiz> addressBizs) {
        List<AddressData> addressDataList;
        if (addressBizs == null) {
            addressDataList = null;
        } else {
            addressDataList = new ArrayList<>();
            for (AddressBiz addressBiz : addressBizs) {
                AddressData addressData = transform(addressBiz);
                addressDataList.add(addressData);
            }
        }
        return addressDataList;
    }

    /**
     * The AddressBiz must be non-null, because fields are read without a check. Besides the
     * contact fields, it carries the default billing and shipping flags, the region ID and the
     * split street number, extension and name, none of which transform2 copies.
     */
    public AddressData transform(AddressBiz addressBiz) {
        AddressData addressData = new AddressData();
        addressData.setFirstName(addressBiz.getFirstName());
        addressData.setLastName(addressBiz.getLastName());
        addressData.setContactNumber(addressBiz.getContactNumber());
        addressData.setCountry(addressBiz.getCountry());
        addressData.setEmail(addressBiz.getEmail());
        addressData.setId(addressBiz.getId());
        addressData.setJmId(addressBiz.getJmId());
        addressData.setPostCode(addressBiz.getPostCode());
        addressData.setState(addressBiz.getState());
        addressData.setStreetAddress(addressBiz.getStreetAddress());
        addressData.setSuburb(addressBiz.getSuburb());
        addressData.setCompany(addressBiz.getCompany());
        addressData.setRegion(addressBiz.getRegion());
        addressData.setCountryId(addressBiz.getCountryId());
        addressData.setDefaultBilling(addressBiz.isDefaultBilling());
        addressData.setDefaultShipping(addressBiz.isDefaultShipping());
        addressData.setRegionID(addressBiz.getRegionId());
        addressData.setStreetNumber(addressBiz.getStreetNumber());
        addressData.setExtension(addressBiz.getExtension());
        addressData.setStreetName(addressBiz.getStreetName());
        return addressData;
    }

    /**
     * Expects a non-null list, since the loop starts without a guard. The result is a fresh list
     * in input order, empty when the input is empty.
     */
    public List<AddressData2> transformJmAddress2(List<AddressBiz> addressBizs) {
        List<AddressData2> addressEntityList = new ArrayList<>();
        for (AddressBiz addressBiz : addressBizs) {
            AddressData2 addressEntity = transform2(addressBiz);
            addressEntityList.add(addressEntity);
        }
        return addressEntityList;
    }

    /**
     * Builds the reduced AddressData2 shape, with no default flags, no JM id and no split street
     * fields. The input must be non-null.
     */
    public AddressData2 transform2(AddressBiz addressBiz) {
        AddressData2 addressEntity = new AddressData2();
        addressEntity.setFirstName(addressBiz.getFirstName());
        addressEntity.setLastName(addressBiz.getLastName());
        addressEntity.setContactNumber(addressBiz.getContactNumber());
        addressEntity.setCountry(addressBiz.getCountry());
        addressEntity.setEmail(addressBiz.getEmail());
        addressEntity.setId(addressBiz.getId());
        addressEntity.setPostCode(addressBiz.getPostCode());
        addressEntity.setState(addressBiz.getState());
        addressEntity.setStreetAddress(addressBiz.getStreetAddress());
        addressEntity.setSuburb(addressBiz.getSuburb());
        addressEntity.setCompany(addressBiz.getCompany());
        addressEntity.setRegion(addressBiz.getRegion());
        addressEntity.setCountryId(addressBiz.getCountryId());
        return addressEntity;
    }

    /**
     * Both branches build a new list, so a null input gives an empty list and callers never
     * receive null. Null entries are mapped too, because transform(AddressData) turns them into
     * blank AddressBiz objects. For example, the list [a, null] gives two AddressBiz objects, and
     * the second has no fields set.
     */
    public List<AddressBiz> transformAddressEntity(List<AddressData> addressEntities) {
        List<AddressBiz> addressBizList;
        if (addressEntities == null) {
            addressBizList = new ArrayList<>();
        } else {
            addressBizList = new ArrayList<>();
            for (AddressData entity : addressEntities) {
                AddressBiz addressBiz = transform(entity);
                addressBizList.add(addressBiz);
            }
        }
        return addressBizList;
    }

    /**
     * A null AddressData gives a blank AddressBiz rather than null. This overload feeds
     * transformAddressEntity, and through it the user-and-address and address-list responses.
     */
    public AddressBiz transform(AddressData addressData) {
        AddressBiz addressBiz = new AddressBiz();
        if (addressData != null) {
            addressBiz.setFirstName(addressData.getFirstName());
            addressBiz.setLastName(addressData.getLastName());
            addressBiz.setContactNumber(addressData.getContactNumber());
            addressBiz.setCountry(addressData.getCountry());
            addressBiz.setEmail(addressData.getEmail());
            addressBiz.setId(addressData.getId());
            addressBiz.setJmId(addressData.getJmId());
            addressBiz.setPostCode(addressData.getPostCode());
            addressBiz.setState(addressData.getState());
            addressBiz.setStreetAddress(addressData.getStreetAddress());
            addressBiz.setSuburb(addressData.getSuburb());
            addressBiz.setCompany(addressData.getCompany());
            addressBiz.setRegion(addressData.getRegion());
            addressBiz.setCountryId(addressData.getCountryId());
            addressBiz.setIsDefaultBilling(addressData.isDefaultBilling());
            addressBiz.setIsDefaultShipping(addressData.isDefaultShipping());
            addressBiz.setExtension(addressData.getExtension());
            addressBiz.setStreetNumber(addressData.getStreetNumber());
            addressBiz.setStreetName(addressData.getStreetName());
        }
        return addressBiz;
    }

    /**
     * A null list gives an empty list. Null entries become blank UserPropertiesBiz objects, so the
     * output is the same size as the input. transform(UserData) uses this for the account's
     * properties.
     */
    public List<UserPropertiesBiz> transformPropertyEntity(
            List<UserPropertiesData> userPropertiesDatas) {
        List<UserPropertiesBiz> userPropertiesBizs;
        if (userPropertiesDatas == null) {
            userPropertiesBizs = new ArrayList<>();
        } else {
            userPropertiesBizs = new ArrayList<>();
            for (UserPropertiesData entity : userPropertiesDatas) {
                UserPropertiesBiz addressBiz = transform(entity);
                userPropertiesBizs.add(addressBiz);
            }
        }
        return userPropertiesBizs;
    }

    /**
     * Copies the property definition (required, position, label, enable, display type, key,
     * options) and its value. A null input gives a blank object instead of null.
     */
    private UserPropertiesBiz transform(UserPropertiesData userPropertiesData) {
        UserPropertiesBiz userPropertiesBiz = new UserPropertiesBiz();
        if (userPropertiesData != null) {
            userPropertiesBiz.setRequired(userPropertiesData.isRequired());
            userPropertiesBiz.setPosition(userPropertiesData.getPosition());
            userPropertiesBiz.setLabel(userPropertiesData.getLabel());
            userPropertiesBiz.setEnable(userPropertiesData.isEnable());
            userPropertiesBiz.setDisplay_type(userPropertiesData.getDisplay_type());
            userPropertiesBiz.setKey(userPropertiesData.getKey());
            userPropertiesBiz.setOptions(userPropertiesData.getOptions());
            userPropertiesBiz.setValue(userPropertiesData.getValue());
        }

        return userPropertiesBiz;
    }

    /**
     * Keeps only addresses flagged as default billing or default shipping and converts each with
     * transform2JmAddress2. An address flagged both ways is added once. For example, entries A
     * (billing), B (neither) and C (billing and shipping) give [A, C] in input order. A null list
     * gives an empty list, but a null entry is not accepted, because isDefaultBilling is called on
     * it.
     */
    public List<Address2Biz> getDefaultAddress(List<AddressData> addressEntities) {
        List<Address2Biz> jmAddressList;
        if (addressEntities == null) {
            jmAddressList = new ArrayList<>();
        } else {
            jmAddressList = new ArrayList<>();
            for (AddressData entity : addressEntities) {
                if (entity.isDefaultBilling() || entity.isDefaultShipping()) {
                    Address2Biz address2Biz = transform2JmAddress2(entity);
                    jmAddressList.add(address2Biz);
                }
            }
        }
        return jmAddressList;
    }

    /**
     * Maps the Galririo address shape onto the Magento-style Address2Biz. Suburb becomes city,
     * contact number becomes telephone, and street address becomes street.
     */
    public Address2Biz transform2JmAddress2(AddressData addressData) {
        Address2Biz address2Biz = new Address2Biz();
        if (addressData != null) {
            address2Biz.setFirstname(addressData.getFirstName());
            address2Biz.setLastname(addressData.getLastName());
            address2Biz.setTelephone(addressData.getContactNumber());
            address2Biz.setCountryId(addressData.getCountry());
            address2Biz.setId(addressData.getId());
            address2Biz.setPostcode(addressData.getPostCode());
            address2Biz.setCity(addressData.getSuburb());
            address2Biz.setStreet(addressData.getStreetAddress());
            address2Biz.setCompany(addressData.getCompany());
            address2Biz.setRegion(addressData.getRegion());
            address2Biz.setCountryId(addressData.getCountryId());
            address2Biz.setIsDefaultShipping(addressData.isDefaultShipping());
            address2Biz.setIsDefaultBilling(addressData.isDefaultBilling());
            address2Biz.setStreetName(addressData.getStreetName());
            address2Biz.setStreetNumber(addressData.getStreetNumber());
            address2Biz.setExtension(addressData.getExtension());

        }
        return address2Biz;
    }

    /**
     * Assembles the combined account response from three parts, each with its own null rule. A
     * missing success entity gives a blank SuccessBiz, a missing account gives a null UserBiz, and
     * missing addresses give an empty list. The response object itself must be non-null.
     */
    public UserAndAddressResponseBiz transform(
            UserAndAddressResponseData userAndAddressResponseData) {
        UserAndAddressResponseBiz userAndAddressResponseBiz = new UserAndAddressResponseBiz();
        userAndAddressResponseBiz.setSuccessBiz(transform(userAndAddressResponseData.getSuccessEntity()));
        userAndAddressResponseBiz.setUserBiz(transform(userAndAddressResponseData.getAccount()));
        userAndAddressResponseBiz.setAddressBizs(transformAddressEntity(userAndAddressResponseData.getAddresses()));
        return userAndAddressResponseBiz;
    }

    /**
     * Delegates to transformAddressEntity, so a null address list in the response becomes an empty
     * list. The response itself must be non-null.
     */
    public List<AddressBiz> transform(AddressListResponseData addressListResponseData) {
        List<AddressBiz> addressList;
        addressList = transformAddressEntity(addressListResponseData.getAddresses());
        return addressList;
    }

    /**
     * Guards both levels: a null response and a null order list inside a response each give an
     * empty list. Each order goes through transform(MagentoHistoryOrderData), where a null element
     * becomes a blank MagentoHistoryOrderBiz.
     */
    public List<MagentoHistoryOrderBiz> transformHistoryOrdersEntity(
            MangentoOrderHistoryResponseData orderResponse) {
        List<MagentoHistoryOrderBiz> jmOrderList;
        if (orderResponse == null) {
            jmOrderList = new ArrayList<>();
        } else {
            List<MagentoHistoryOrderData> orderDataList = orderResponse.getOrderList() == null ? new
                    ArrayList<MagentoHistoryOrderData>() : orderResponse.getOrderList();
            jmOrderList = new ArrayList<>();
            for (MagentoHistoryOrderData magentoHistoryOrderData : orderDataList) {
                MagentoHistoryOrderBiz magentoHistoryOrderBiz =
                        transform(magentoHistoryOrderData);
                jmOrderList.add(magentoHistoryOrderBiz);
            }
        }
        return jmOrderList;
    }

    /**
     * Each order is mapped by the checkout mapper, not by this class. A null response gives an
     * empty list. The order list inside a non-null response is iterated without a guard, so it
     * must be present.
     */
    public List<GalririoOrderBiz> transformHistoryOrdersEntity(
            GalririoOrderHistoryResponseData orderResponse) {
        List<GalririoOrderBiz> jmOrderList;
        if (orderResponse == null) {
            jmOrderList = new ArrayList<>();
        } else {
            List<OrderData> orderDataList = orderResponse.getOrderList();
            jmOrderList = new ArrayList<>();
            for (OrderData entity : orderDataList) {
                GalririoOrderBiz galririoOrder = mCheckOutEntityDataMapper.transform(entity);
                jmOrderList.add(galririoOrder);
            }
        }
        return jmOrderList;
    }

    /**
     * A null entity gives a blank order rather than null. Both addresses go through the private
     * Address2Data overload, and product lines go through ProductEntityDataMapper. Numeric and
     * display values are derived from the raw fields after the plain copies.
     */
    public MagentoHistoryOrderBiz transform(MagentoHistoryOrderData orderEntity) {
        MagentoHistoryOrderBiz jmOrder;
        if (orderEntity == null) {
            jmOrder = new MagentoHistoryOrderBiz();
        } else {
            jmOrder = new MagentoHistoryOrderBiz();
            jmOrder.setOrderIncrementId(orderEntity.getOrderIncrementId());
            jmOrder.setUpdatedAt(orderEntity.getUpdatedAt());
            jmOrder.setStatus(orderEntity.getStatus());
            jmOrder.setGrandTotal(orderEntity.getGrandTotal());
            jmOrder.setOrderCurrencyCode(orderEntity.getOrderCurrencyCode());
            jmOrder.setShippingAddress(transform(orderEntity.getShippingAddress()));
            jmOrder.setBillingAddress(transform(orderEntity.getBillingAddress()));
            jmOrder.setShippingMethod(orderEntity.getShippingMethod());
            jmOrder.setOrderProductBizs(mProductEntityDataMapper.transformProductOrderItems(
                            orderEntity.getOrderProductEntities()));
            jmOrder.setPaymentMethod((orderEntity.getPaymentMethod()));

            // Discount and shipping amounts are converted with Double.valueOf only when present.
            // When a value is absent, its setter is not called and the order keeps the
            // MagentoHistoryOrderBiz default.
            if (orderEntity.getDiscountAmount() != null) {
                jmOrder.setDiscountAmount(Double.valueOf(orderEntity.getDiscountAmount()));
            }

            if (orderEntity.getShippingAmount() != null) {
                jmOrder.setShippingAmount(Double.valueOf(orderEntity.getShippingAmount()));
            }

            jmOrder.setTaxAmount(orderEntity.getTaxAmount());
            jmOrder.setSubtotal(orderEntity.getSubTotal());
            jmOrder.setCustomerId(orderEntity.getCustomerId());

            // Reads the grand total back from jmOrder, so this line must stay after setGrandTotal
            // above. If it moved earlier, it would convert a value that had not been set yet.
            jmOrder.setGrandTotalVal(Double.valueOf(jmOrder.getGrandTotal()));

            // The update time feeds two display forms: a date object from DateStringUtils and a
            // formatted string from StringUtils. Without an update time, both stay unset.
            if (orderEntity.getUpdatedAt() != null) {
                jmOrder.setDisplayedUpdatedDateObj(
                        DateStringUtils.formatDate(orderEntity.getUpdatedAt()));
                jmOrder.setDisplayedUpdatedDateStr(
                        StringUtils.formatDate(orderEntity.getUpdatedAt()));
            }
        }
        return jmOrder;
    }

    /**
     * Maps each domain address back to the Address2Data shape, in input order. The list must be
     * non-null. A null entry becomes a blank Address2Data through transform(Address2Biz).
     */
    public List<Address2Data> transforms(List<Address2Biz> address2Bizs) {
        List<Address2Data> address2Entities = new ArrayList<>();
        for (Address2Biz address2Biz : address2Bizs) {
            Address2Data address2Data = transform(address2Biz);
            address2Entities.add(address2Data);
        }
        return address2Entities;
    }

    /**
     * A null pickup address gives an empty PickupAddressBiz. A Galririo order therefore always has a
     * non-null pickup address object, even for delivery orders.
     */
    public PickupAddressBiz transform(PickupAddressData pickupAddressData) {
        PickupAddressBiz pickupAddressBiz;
        if (pickupAddressData == null) {
            pickupAddressBiz = new PickupAddressBiz();
        } else {
            pickupAddressBiz = new PickupAddressBiz();
            pickupAddressBiz.setAddress(pickupAddressData.getAddress());
            pickupAddressBiz.setInstruction(pickupAddressData.getInstruction());
            pickupAddressBiz.setPhoneNumber(pickupAddressData.getPhoneNumber());
            pickupAddressBiz.setStoreName(pickupAddressData.getStoreName());
        }
        return pickupAddressBiz;
    }

    /**
     * A null list gives an empty list. Each element is copied inline rather than through a
     * per-item overload, so a null entry in the list is not accepted.
     */
    public List<OrderItemBiz> transformOrderItems(List<OrderItemData> orderItemsEntities) {
        List<OrderItemBiz> orderItems;
        if (orderItemsEntities ==null) {
            orderItems = new ArrayList<>();
        } else {
            orderItems = new ArrayList<>();
            for (OrderItemData orderItemsEntity : orderItemsEntities) {
                OrderItemBiz orderItemBiz = new OrderItemBiz();
                orderItemBiz.setModuleId(orderItemsEntity.getModuleId());
                orderItemBiz.setItemId(orderItemsEntity.getItemId());
                orderItemBiz.setQuantity(orderItemsEntity.getQuantity());
                orderItemBiz.setProductStatus(orderItemsEntity.getProductStatus());
                orderItemBiz.setDescription(orderItemsEntity.getDescription());
                orderItemBiz.setTitle(orderItemsEntity.getTitle());
                orderItemBiz.setImage(orderItemsEntity.getImage());
                orderItemBiz.setExternalId(orderItemsEntity.getExternalId());
                orderItemBiz.setPrice(orderItemsEntity.getPrice());
                orderItems.add(orderItemBiz);
            }
        }
        return orderItems;
    }

    /**
     * A null list gives an empty list. Each status entry keeps its seller comments, status,
     * display text and time stamp, in input order. A null entry is not accepted.
     */
    public List<OrderStatusHistoryBiz> transform(
            List<OrderStatusHistoryData> orderStatusHistoryEntities) {
        List<OrderStatusHistoryBiz> orderStatusHistories;
        if (orderStatusHistoryEntities == null) {
            orderStatusHistories = new ArrayList<>();
        } else {
            orderStatusHistories = new ArrayList<>();
            for (OrderStatusHistoryData orderStatusHistoryData : orderStatusHistoryEntities) {
                OrderStatusHistoryBiz orderStatusHistoryBiz = new OrderStatusHistoryBiz();
                orderStatusHistoryBiz.setSellerComments(orderStatusHistoryData.getSellerComments());
                orderStatusHistoryBiz.setStatus(orderStatusHistoryData.getStatus());
                orderStatusHistoryBiz.setStatusDisplay(orderStatusHistoryData.getStatusDisplay());
                orderStatusHistoryBiz.setTimeStamp(orderStatusHistoryData.getTimeStamp());
                orderStatusHistories.add(orderStatusHistoryBiz);
            }
        }
        return orderStatusHistories;
    }

    /**
     * The error state comes from the nested error object. No error, or an error with code 0,
     * counts as success and uses the top-level message. Any other code marks an error and uses the
     * error's own message. For example, error code 0 with top-level message "sent" gives isError
     * false and "sent", while code 1 gives isError true with the error's message. The entity must
     * be non-null.
     */
    public ForgotPasswordResponseBiz transform(ForgotPasswordResponseData entity) {
        ForgotPasswordResponseBiz jm = new ForgotPasswordResponseBiz();
        if (entity.getError() != null) {
            if (entity.getError().getCode() == 0) {
                jm.setIsError(false);
                jm.setMessage(entity.getMessage());
            } else {
                jm.setIsError(true);
                jm.setMessage(entity.getError().getMessage());
            }
        } else {
            jm.setIsError(false);
            jm.setMessage(entity.getMessage());
        }
        return jm;
    }

    /**
     * Unlike the forgot-password mapping, any error object marks failure whatever its code. On
     * success no message is set, so it stays at the ChangePasswordResponseBiz default. The entity
     * must be non-null.
     */
    public ChangePasswordResponseBiz transform(ChangePasswordResponseData entity) {
        ChangePasswordResponseBiz jm = new ChangePasswordResponseBiz();
        if (entity.getError() != null) {
            jm.setIsError(true);
            jm.setMessage(entity.getError().getMessage());
        } else {
            jm.setIsError(false);
        }
        return jm;
    }

    /**
     * A null response gives a blank order. A response whose order is null also ends as a blank
     * order, because transform(MagentoHistoryOrderData) handles null the same way.
     */
    public MagentoHistoryOrderBiz transformOrderDetailsEntity(
            OrderDetailsResponseData orderResponseEntity) {
        MagentoHistoryOrderBiz biz;
        if (orderResponseEntity == null) {
            biz = new MagentoHistoryOrderBiz();
        } else {
            MagentoHistoryOrderData orderEntity = orderResponseEntity.getOrder();
            biz = transform(orderEntity);
        }
        return biz;
    }

    /**
     * Builds the checkout customer payload from the stored user, which must be non-null.
     */
    public CustomerData transformCustomerEntity(UserData userData) {
        CustomerData customerData = new CustomerData();
        // When Integer.valueOf throws NumberFormatException, the empty catch leaves the id at 0.
        // For example, "42" gives 42, while "abc" or a number past the int range such as
        // "3000000000" gives 0.
        int customerId = 0;
        try {
            customerId = Integer.valueOf(userData.getId());
        } catch (NumberFormatException e) {
        }
        customerData.setId(customerId);
        customerData.setEmail(userData.getEmailAddress());
        customerData.setFirstName(userData.getFirstName());
        customerData.setLastName(userData.getLastName());
        // A missing mobile number is sent as an empty string rather than null. The other contact
        // and company fields pass through as read.
        customerData.setMobile(userData.getMobile() != null ? userData.getMobile() : "");
        customerData.setMiddleName(userData.getMiddleName());
        customerData.setPhone(userData.getPhone());
        customerData.setBirthDate(userData.getBirthDate());
        customerData.setNationalId(userData.getNationalId());
        customerData.setIsCompany(userData.getIsCompany());
        customerData.setCompanyName(userData.getCompanyName());
        customerData.setCompanyCoCNumber(userData.getCompanyCoCNumber());
        customerData.setCompanyVatNumber(userData.getCompanyVatNumber());
        customerData.setGender(userData.getGender());
        // The mode is chosen from the user type, ignoring case. Only "magento_guest" gives
        // "guest"; "magento", any other type and a null type all give "customer". For example,
        // "MAGENTO_GUEST" gives guest and "other" gives customer.
        if (userData.getType() != null && userData.getType().equalsIgnoreCase("magento")) {
            customerData.setMode("customer");
        } else if (userData.getType() != null && userData.getType().equalsIgnoreCase(
                "magento_guest")) {
            customerData.setMode("guest");
        } else {
            customerData.setMode("customer");   //Set "customer" as default value if user data type not available.
        }

        return customerData;
    }

    /**
     * Wraps the token list of a third-party login. Both the entity and its token list must be
     * non-null.
     */
    public ThirdPartyLoginResponseBiz transform(ResponseThirdPartyDevLogin entity) {
        ThirdPartyLoginResponseBiz response = new ThirdPartyLoginResponseBiz();
        response.setTokens(transformTokenEntity(entity.getTokenEntities()));
        return response;
    }

    private GalririoOrderBiz transform(OrderData orderData) {
        GalririoOrderBiz galririoOrderBiz;
        if (orderData == null) {
            galririoOrderBiz = null;
        } else {
            galririoOrderBiz = new GalririoOrderBiz();
            galririoOrderBiz.setOrderId(orderData.getOrderId());
            galririoOrderBiz.setContactName(orderData.getContactName());
            galririoOrderBiz.setContactNumber(orderData.getContactNumber());
            galririoOrderBiz.setEmail(orderData.getEmail());
            galririoOrderBiz.setDeliverySelected(orderData.getDeliverySelected());
            galririoOrderBiz.setPickupAddressBiz(transform(orderData.getPickupAddress()));
            galririoOrderBiz.setPickupDeliveryTime(orderData.getPickupDeliveryTime());
            galririoOrderBiz.setShippingInfo(transFormsToJmAddressInfo(orderData.getShippingInfo()));
            galririoOrderBiz.setBillingInfo(transFormsToJmAddressInfo(orderData.getBillingInfo()));
            galririoOrderBiz.setTotalPrice(orderData.getTotalPrice());
            galririoOrderBiz.setCurrency(orderData.getCurrency());
            galririoOrderBiz.setBuyerComments(orderData.getBuyerComments());
            galririoOrderBiz.setOrderItemBizs(transformOrderItems(orderData.getOrderItems()));
            galririoOrderBiz.setStatusHistory(transform(orderData.getStatusHistory()));
            galririoOrderBiz.setShippingFee(orderData.getShippingFee());
            galririoOrderBiz.setPaymentMethod(orderData.getPaymentMethod());
            galririoOrderBiz.setPaymentRecord(orderData.getPaymentRecord());
            galririoOrderBiz.setType(orderData.getType());
        }
        return galririoOrderBiz;
    }

    private AddressInfoBiz transFormsToJmAddressInfo(AddressInfoData addressInfoData) {
        AddressInfoBiz addressInfoBiz = new AddressInfoBiz();
        if (addressInfoData != null) {
            addressInfoBiz.setEmailAddress(addressInfoData.getEmailAddress());
            addressInfoBiz.setName(addressInfoData.getName());
            addressInfoBiz.setContactNumber(addressInfoData.getContactNumber());
            addressInfoBiz.setCountry(addressInfoData.getCountry());
            addressInfoBiz.setEmpty(addressInfoData.getEmpty());
            addressInfoBiz.setPostCode(addressInfoData.getPostCode());
            addressInfoBiz.setState(addressInfoData.getPostCode());
            addressInfoBiz.setStreetAddress(addressInfoData.getStreetAddress());
            addressInfoBiz.setSuburb(addressInfoData.getSuburb());
        }
        return addressInfoBiz;
    }

    /**
     * Used for the shipping and billing addresses of a Magento history order. A null address gives
     * a blank Address2Biz, so both address slots are always filled.
     */
    private Address2Biz transform(Address2Data shippingAddress) {
        Address2Biz address2Biz;
        if (shippingAddress == null) {
            address2Biz = new Address2Biz();
        } else {
            address2Biz = new Address2Biz();
            address2Biz.setCity(shippingAddress.getCity());
            address2Biz.setCompany(shippingAddress.getCompany());
            address2Biz.setCountryId(shippingAddress.getCountryId());
            address2Biz.setFax(shippingAddress.getFax());
            address2Biz.setFirstname(shippingAddress.getFirstname());
            address2Biz.setLastname(shippingAddress.getLastname());
            address2Biz.setIsDefaultBilling(shippingAddress.isDefaultBilling());
            address2Biz.setIsDefaultShipping(shippingAddress.isDefaultShipping());
            address2Biz.setJmId(shippingAddress.getJmId());
            address2Biz.setMode(shippingAddress.getMode());
            address2Biz.setPostcode(shippingAddress.getPostcode());
            address2Biz.setStreet(shippingAddress.getStreet());
            address2Biz.setId(shippingAddress.getId());
            address2Biz.setTelephone(shippingAddress.getTelephone());
            address2Biz.setRegion(shippingAddress.getRegion());
        }
        return address2Biz;
    }

    /**
     * Public reverse of the Address2Data mapper, also used per element by
     * transforms(List<Address2Biz>). A null input gives a blank Address2Data.
     */
    public Address2Data transform(Address2Biz address2Biz) {
        Address2Data address2Data;
        if (address2Biz == null) {
            address2Data = new Address2Data();
        } else {
            address2Data = new Address2Data();
            address2Data.setCity(address2Biz.getCity());
            address2Data.setCompany(address2Biz.getCompany());
            address2Data.setCountryId(address2Biz.getCountryId());
            address2Data.setFax(address2Biz.getFax());
            address2Data.setFirstname(address2Biz.getFirstname());
            address2Data.setLastname(address2Biz.getLastname());
            address2Data.setIsDefaultBilling(address2Biz.isDefaultBilling());
            address2Data.setIsDefaultShipping(address2Biz.isDefaultShipping());
            address2Data.setJmId(address2Biz.getJmId());
            address2Data.setMode(address2Biz.getMode());
            address2Data.setPostcode(address2Biz.getPostcode());
            address2Data.setStreet(address2Biz.getStreet());
            address2Data.setId(address2Biz.getId());
            address2Data.setTelephone(address2Biz.getTelephone());
            address2Data.setRegion(address2Biz.getRegion());
            address2Data.setStreetNumber(address2Biz.getStreetNumber());
            address2Data.setExtension(address2Biz.getExtension());
            address2Data.setStreetName(address2Biz.getStreetName());
        }
        return address2Data;
    }

    /**
     * Each token's display text becomes the TokenBiz name, and its value is copied, in response
     * order. There is no null guard on the list or on its entries.
     */
    private List<TokenBiz> transformTokenEntity(
            List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> entities) {
        List<TokenBiz> tokens = new ArrayList<>();
        for (ResponseThirdPartyDevLogin.ThirdPartyTokenEntity entity : entities) {
            TokenBiz tokenBiz = new TokenBiz();
            tokenBiz.setName(entity.getDisplay());
            tokenBiz.setValue(entity.getValue());
            tokens.add(tokenBiz);
        }

        return tokens;
    }

    /**
     * A null entity gives a blank SuccessBiz, so the combined user-and-address response always
     * carries one.
     */
    public SuccessBiz transform(SuccessEntity successEntity) {
        SuccessBiz successBiz = new SuccessBiz();
        if (successEntity != null) {
            successBiz.setType(successEntity.getType());
            successBiz.setMessage(successEntity.getMessage());
            successBiz.setCode(successEntity.getCode());
        }
        return successBiz;
    }

    /**
     * A null response gives a list biz whose setOrders was never called, not one holding an empty
     * list. For a non-null response the order list must be present, and each null element becomes
     * a blank item.
     */
    public MagentoOrderListV2Biz transform(ResponseGetOrderListV2 responseOrderListV2) {
        MagentoOrderListV2Biz orderListV2Biz = new MagentoOrderListV2Biz();
        if (responseOrderListV2 != null) {
            List<MagentoOrderListItemV2Biz> magentoOrderListItemV2Bizs = new ArrayList<>();
            for (MagentoOrderListItemV2Data orderListItemV2Data : responseOrderListV2.getOrders()) {
                magentoOrderListItemV2Bizs.add(transform(orderListItemV2Data));
            }
            orderListV2Biz.setOrders(magentoOrderListItemV2Bizs);
        }
        return orderListV2Biz;
    }

    /**
     * Copies the summary fields of one order-list row. A null row gives a blank item.
     */
    private MagentoOrderListItemV2Biz transform(MagentoOrderListItemV2Data orderListItemV2Data) {
        MagentoOrderListItemV2Biz magentoOrderListItemV2Biz = new MagentoOrderListItemV2Biz();
        if (orderListItemV2Data != null) {
            magentoOrderListItemV2Biz.setCreatedAt(orderListItemV2Data.getCreatedAt());
            magentoOrderListItemV2Biz.setCurrencyCode(orderListItemV2Data.getCurrencyCode());
            magentoOrderListItemV2Biz.setGrandTotal(orderListItemV2Data.getGrandTotal());
            magentoOrderListItemV2Biz.setId(orderListItemV2Data.getId());
            magentoOrderListItemV2Biz.setOrderIncrementId(
                    orderListItemV2Data.getOrderIncrementId());
            magentoOrderListItemV2Biz.setStatus(orderListItemV2Data.getStatus());
        }
        return magentoOrderListItemV2Biz;
    }

    /**
     * Only the order is mapped. A null response leaves the detail without an order set, while a
     * null order inside a response gives a blank MagentoOrderItemV2Biz.
     */
    public MagentoOrderDetailV2Biz transform(ResponseGetOrderDetailV2 responseGetOrderDetailV2) {
        MagentoOrderDetailV2Biz orderDetailV2Biz = new MagentoOrderDetailV2Biz();
        if (responseGetOrderDetailV2 != null) {
            orderDetailV2Biz.setOrder(transform(responseGetOrderDetailV2.getOrder()));
        }
        return orderDetailV2Biz;
    }

    /**
     * Converts the totals and items lists first, then sets them along with the addresses and
     * scalar fields. Both lists are iterated without a guard, so an order that is present must
     * carry them, even if empty. A null order gives a blank item with no lists set.
     */
    private MagentoOrderItemV2Biz transform(MagentoOrderV2Data magentoOrderV2Data) {
        MagentoOrderItemV2Biz orderItemV2Biz = new MagentoOrderItemV2Biz();
        if (magentoOrderV2Data != null) {
            List<MagentoOrderPriceV2Biz> orderPriceV2Bizs = new ArrayList<>();
            for (MagentoOrderPriceV2Data orderPriceV2Data : magentoOrderV2Data.getTotals()) {
                orderPriceV2Bizs.add(transform(orderPriceV2Data));
            }

            List<MagentoOrderProductItemV2Biz> orderProductItemV2Bizs = new ArrayList<>();
            for (MagentoOrderItemV2Data orderItemV2Data : magentoOrderV2Data.getItems()) {
                orderProductItemV2Bizs.add(transform(orderItemV2Data));
            }

            orderItemV2Biz.setBillingAddress(transform(magentoOrderV2Data.getBillingAddress()));
            orderItemV2Biz.setCouponCode(magentoOrderV2Data.getCouponCode());
            orderItemV2Biz.setCreatedAt(magentoOrderV2Data.getCreatedAt());
            orderItemV2Biz.setCurrencyCode(magentoOrderV2Data.getCurrencyCode());
            orderItemV2Biz.setGrandTotal(magentoOrderV2Data.getGrandTotal());
            orderItemV2Biz.setId(magentoOrderV2Data.getId());
            orderItemV2Biz.setItems(orderProductItemV2Bizs);
            orderItemV2Biz.setPaymentTitle(magentoOrderV2Data.getPaymentTitle());
            orderItemV2Biz.setShippingAddress(transform(magentoOrderV2Data.getShippingAddress()));
            orderItemV2Biz.setShippingAmount(magentoOrderV2Data.getShippingAmount());
            orderItemV2Biz.setShippingDescription(magentoOrderV2Data.getShippingDescription());
            orderItemV2Biz.setShippingTitle(magentoOrderV2Data.getShippingTitle());
            orderItemV2Biz.setStatus(magentoOrderV2Data.getStatus());
            orderItemV2Biz.setTotals(orderPriceV2Bizs);
        }
        return orderItemV2Biz;
    }

    /**
     * Copies one total row: code, title, price, position and currency. A null row gives a blank
     * object.
     */
    private MagentoOrderPriceV2Biz transform(MagentoOrderPriceV2Data orderPriceV2Data) {
        MagentoOrderPriceV2Biz orderPriceV2Biz = new MagentoOrderPriceV2Biz();
        if (orderPriceV2Data != null) {
            orderPriceV2Biz.setCode(orderPriceV2Data.getCode());
            orderPriceV2Biz.setPosition(orderPriceV2Data.getPosition());
            orderPriceV2Biz.setPrice(orderPriceV2Data.getPrice());
            orderPriceV2Biz.setTitle(orderPriceV2Data.getTitle());
            orderPriceV2Biz.setCurrencyCode(orderPriceV2Data.getCurrencyCode());
        }
        return orderPriceV2Biz;
    }

    /**
     * Both billing and shipping addresses pass through here. A null address gives a blank object,
     * so an order that is present always has both address objects set.
     */
    private MagentoOrderAddressV2Biz transform(MagentoOrderAddressV2Data orderAddressV2Data) {
        MagentoOrderAddressV2Biz orderAddressV2Biz = new MagentoOrderAddressV2Biz();
        if (orderAddressV2Data != null) {
            orderAddressV2Biz.setCity(orderAddressV2Data.getCity());
            orderAddressV2Biz.setCountryId(orderAddressV2Data.getCountryId());
            orderAddressV2Biz.setEmail(orderAddressV2Data.getEmail());
            orderAddressV2Biz.setFirstname(orderAddressV2Data.getFirstname());
            orderAddressV2Biz.setId(orderAddressV2Data.getId());
            orderAddressV2Biz.setLastname(orderAddressV2Data.getLastname());
            orderAddressV2Biz.setMode(orderAddressV2Data.getMode());
            orderAddressV2Biz.setPostcode(orderAddressV2Data.getPostcode());
            orderAddressV2Biz.setRegion(orderAddressV2Data.getRegion());
            orderAddressV2Biz.setStreet(orderAddressV2Data.getStreet());
            orderAddressV2Biz.setStreet2(orderAddressV2Data.getStreet2());
            orderAddressV2Biz.setTelephone(orderAddressV2Data.getTelephone());
        }
        return orderAddressV2Biz;
    }

    /**
     * The options list is iterated without a guard, so each item that is present must carry one.
     * The nested option values of each option go through getListItemOprion, which does guard
     * against null.
     */
    private MagentoOrderProductItemV2Biz transform(MagentoOrderItemV2Data orderItemV2Data) {
        MagentoOrderProductItemV2Biz orderProductItemV2Biz = new MagentoOrderProductItemV2Biz();
        if (orderItemV2Data != null) {
            List<MagentoOrderItemOptionV2Biz> orderItemOptionV2Bizs = new ArrayList<>();
            for (MagentoOrderItemOptionV2Data orderItemOptionV2Data : orderItemV2Data.getOptions()) {
                orderItemOptionV2Bizs.add(transform(orderItemOptionV2Data));
            }
            orderProductItemV2Biz.setOptions(orderItemOptionV2Bizs);
            orderProductItemV2Biz.setDiscountAmount(orderItemV2Data.getDiscountAmount());
            orderProductItemV2Biz.setDiscountPercent(orderItemV2Data.getDiscountPercent());
            orderProductItemV2Biz.setName(orderItemV2Data.getName());
            orderProductItemV2Biz.setPrice(orderItemV2Data.getPrice());
            orderProductItemV2Biz.setProductId(orderItemV2Data.getProductId());
            orderProductItemV2Biz.setProductType(orderItemV2Data.getProductType());
            orderProductItemV2Biz.setProductUrl(orderItemV2Data.getProductUrl());
            orderProductItemV2Biz.setQtyOrdered(orderItemV2Data.getQtyOrdered());
            orderProductItemV2Biz.setRowTotal(orderItemV2Data.getRowTotal());
            orderProductItemV2Biz.setSku(orderItemV2Data.getSku());
            orderProductItemV2Biz.setImage(orderItemV2Data.getImage());
        }
        return orderProductItemV2Biz;
    }

    /**
     * A null option gives a blank object. Otherwise the option values list is always set, and it
     * is empty when the data has none.
     */
    private MagentoOrderItemOptionV2Biz transform(MagentoOrderItemOptionV2Data orderItemOptionV2Data) {
        MagentoOrderItemOptionV2Biz orderItemOptionV2Biz = new MagentoOrderItemOptionV2Biz();
        if (orderItemOptionV2Data != null) {
            orderItemOptionV2Biz.setLabel(orderItemOptionV2Data.getLabel());
            orderItemOptionV2Biz.setValue(orderItemOptionV2Data.getValue());
            orderItemOptionV2Biz.setQty(orderItemOptionV2Data.getQty());
            orderItemOptionV2Biz.setPrice(orderItemOptionV2Data.getPrice());
            orderItemOptionV2Biz.setType(orderItemOptionV2Data.getType());
            orderItemOptionV2Biz.setOptionValues(getListItemOprion(orderItemOptionV2Data));

        }
        return orderItemOptionV2Biz;
    }

    /**
     * Returns an empty list both for a null option and for a null values list, so setOptionValues
     * never receives null. Null entries become blank MagentoItemOptionV2Biz objects.
     */
    private List<MagentoItemOptionV2Biz> getListItemOprion(MagentoOrderItemOptionV2Data orderItemOptionV2Data) {
        List<MagentoItemOptionV2Biz> magentoItemOptionV2Bizs = new ArrayList<>();

        if (orderItemOptionV2Data != null && orderItemOptionV2Data.getOptionValues() != null) {
            for (MagentoItemOptionV2Data itemOptionV2Data : orderItemOptionV2Data.getOptionValues()) {
                magentoItemOptionV2Bizs.add(transform(itemOptionV2Data));
            }
        }
        return magentoItemOptionV2Bizs;
    }

    /**
     * Copies value, price and qty. A null input gives a blank object.
     */
    private MagentoItemOptionV2Biz transform(MagentoItemOptionV2Data itemOptionV2Data) {
        MagentoItemOptionV2Biz itemOptionV2Biz = new MagentoItemOptionV2Biz();
        if (itemOptionV2Data != null) {
            itemOptionV2Biz.setValue(itemOptionV2Data.getValue());
            itemOptionV2Biz.setPrice(itemOptionV2Data.getPrice());
            itemOptionV2Biz.setQty(itemOptionV2Data.getQty());
        }
        return itemOptionV2Biz;
    }

    /**
     * Converts additional options from domain form to data form. The list must be non-null, and
     * null entries become blank AdditionalOptionData objects, so the size is kept.
     */
    public List<AdditionalOptionData> transformAdditional(List<AdditionalOptionBiz> additionalOptionBizs) {
        List<AdditionalOptionData> additionalOptionDatas = new ArrayList<>();
        for (AdditionalOptionBiz additionalOptionBiz : additionalOptionBizs) {
            additionalOptionDatas.add(transform(additionalOptionBiz));
        }
        return additionalOptionDatas;
    }

    /**
     * Only key and value are carried across.
     */
    private AdditionalOptionData transform(AdditionalOptionBiz additionalOptionBiz) {
        AdditionalOptionData additionalOptionData = new AdditionalOptionData();
        if (additionalOptionBiz != null) {
            additionalOptionData.setValue(additionalOptionBiz.getValue());
            additionalOptionData.setKey(additionalOptionBiz.getKey());
        }
        return additionalOptionData;
    }

    /**
     * Reverse of transformPropertyEntity: a null list gives an empty list, and null entries become
     * blank UserPropertiesData. transform(UserBiz) depends on this for its property list.
     */
    public List<UserPropertiesData> transformPropertiesData(List<UserPropertiesBiz> userPropertiesBizs) {
        List<UserPropertiesData> userPropertiesDatas = new ArrayList<>();
        if (userPropertiesBizs != null) {
            for (UserPropertiesBiz userPropertiesBiz : userPropertiesBizs) {
                userPropertiesDatas.add(transform(userPropertiesBiz));
            }
        }

        return userPropertiesDatas;
    }

    /**
     * Copies the same eight fields as the data-to-domain overload, in the opposite direction. A
     * null input gives a blank object.
     */
    private UserPropertiesData transform(UserPropertiesBiz userPropertiesBiz) {
        UserPropertiesData userPropertiesData = new UserPropertiesData();
        if (userPropertiesBiz != null) {
            userPropertiesData.setRequired(userPropertiesBiz.isRequired());
            userPropertiesData.setPosition(userPropertiesBiz.getPosition());
            userPropertiesData.setLabel(userPropertiesBiz.getLabel());
            userPropertiesData.setEnable(userPropertiesBiz.isEnable());
            userPropertiesData.setDisplay_type(userPropertiesBiz.getDisplay_type());
            userPropertiesData.setKey(userPropertiesBiz.getKey());
            userPropertiesData.setOptions(userPropertiesBiz.getOptions());
            userPropertiesData.setValue(userPropertiesBiz.getValue());
        }
        return userPropertiesData;
    }

    /**
     * Maps the nested settings tree, running from data to shop, then to settings and customer, and
     * from shop to domains. A null response leaves the shop unset. For a response that is present,
     * the shop is always set, and it is blank if the data had none.
     */
    public LsSettingBiz transforms(LsSettingResponseData data){
        LsSettingBiz lsSettingBiz = new LsSettingBiz();
        if (data != null ) {
            lsSettingBiz.setShop(transforms(data.getShop()));
        }
        return lsSettingBiz;
    }

    /**
     * A shop that is present sets both settings and domains, each blank when missing from the
     * data. transforms(Settings) and transform(Domains) differ only by parameter type, which
     * selects the overload.
     */
    private LsSettingBiz.Shop transforms(LsSettingResponseData.Shop shop){
        LsSettingBiz.Shop shopBiz = new LsSettingBiz.Shop();
        if (shop != null) {
            shopBiz.setSettings(transforms(shop.getSettings()));
            shopBiz.setDomains(transform(shop.getDomains()));
        }
        return shopBiz;
    }

    /**
     * Copies the main, normal and secure domain values. A null input gives a blank Domains.
     */
    private LsSettingBiz.Domains transform(LsSettingResponseData.Domains domains){
        LsSettingBiz.Domains domainsBiz = new LsSettingBiz.Domains();
        if (domains != null) {
            domainsBiz.setMain(domains.getMain());
            domainsBiz.setNormal(domains.getNormal());
            domainsBiz.setSecure(domains.getSecure());
        }
        return domainsBiz;
    }

    /**
     * Only the customer section is mapped. A missing customer becomes a blank Customer, so
     * settings that are present always carry one.
     */
    private LsSettingBiz.Settings transforms(LsSettingResponseData.Settings setting){
        LsSettingBiz.Settings settingsBiz = new LsSettingBiz.Settings();
        if(setting!= null) {
            settingsBiz.setCustomer(transforms(setting.getCustomer()));
        }
        return  settingsBiz;
    }

    /**
     * Copies the social flag. For example, data with a shop and settings but no customer section
     * gives shop.settings.customer set, with social left at the Customer default.
     */
    private LsSettingBiz.Customer transforms(LsSettingResponseData.Customer customer){
        LsSettingBiz.Customer customerBiz = new LsSettingBiz.Customer();
        if( customer != null) {
            customerBiz.setSocial(customer.isSocial());
        }
        return customerBiz;
    }
}
