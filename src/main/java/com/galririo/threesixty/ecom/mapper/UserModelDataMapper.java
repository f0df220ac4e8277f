/*
 * Converts between domain objects and the presentation models used by the app's screens, covering
 * users, profile fields, addresses, orders, login tokens and errors. Most methods copy fields one
 * to one, but they differ on null input: some return an empty model or list, and others read the
 * argument directly and so need a non-null value. Galririo orders take their status and displayed
 * date from the last entry of their status history. Magento history orders get currency-prefixed
 * amount strings and product lines built by the injected product mapper. transformHistoryOrders
 * picks the order mapping by application type, and the V2 Magento detail mapping descends through
 * totals, items, item options and option values.
 */
package com.galririo.threesixty.ecom.mapper;

import android.text.TextUtils;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.data.utils.DateStringUtils;
import com.galririo.threesixty.data.utils.StringUtils;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.IJmOrderBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.ThirdPartyLoginResponseBiz;
import com.galririo.threesixty.domain.model.user.TokenBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.address.MagentoOrderAddressV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderItemV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderListItemV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderPriceV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderProductItemV2Biz;
import com.galririo.threesixty.ecom.model.ErrorModel2;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.user.AddressModel2;
import com.galririo.threesixty.ecom.model.user.PayPalUser;
import com.galririo.threesixty.ecom.model.user.ThirdPartyResponseModel;
import com.galririo.threesixty.ecom.model.user.TokenModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressInfoModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.model.user.order.OrderStatusHistoryModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.address.MagentoOrderAddressV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoItemOptionV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemOptionV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderListItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderPriceV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UserModelDataMapper {
    /**
     * Product mapper used only to build the product lines of Magento history orders; no other
     * method here uses it.
     */
    private final ProductModelDataMapper productModelDataMapper;

    @Inject
    public UserModelDataMapper(ProductModelDataMapper productModelDataMapper) {
        this.productModelDataMapper = productModelDataMapper;
    }

    /**
     * Runs the base order transform and then sets the two extra values. The payment method name
     * passed here replaces the one the base transform copied from the order.
     */
    public GalririoOrderModel transform(GalririoOrderBiz jmOrder, String thankyouMessage, String paymentMethodName) {
        GalririoOrderModel orderModel = transform(jmOrder);
        // transform(GalririoOrderBiz) returns null for a null order, so the extra fields are set
        // only when there is a model.
        if (orderModel != null) {
            orderModel.setThankYouMessage(thankyouMessage);
            orderModel.setPaymentMethodName(paymentMethodName);
        }
        return orderModel;
    }

    /**
     * Returns null for a null user. Otherwise it copies the profile fields and builds the profile
     * property list, which is never null. Server type and access token secret are not read in this
     * direction, although the reverse transform copies both.
     */
    public UserModel transform(UserBiz userBiz) {
        UserModel userModel = null;

        if (userBiz == null) {
            userModel = null;
        } else {
            userModel = new UserModel();
            userModel.setUserId(userBiz.getId());
            userModel.setUsername(userBiz.getUsername());
            userModel.setPassword(userBiz.getPassword());
            userModel.setAccessToken(userBiz.getAccessToken());
            userModel.setType(userBiz.getType());
            userModel.setFirstName(userBiz.getFirstName());
            userModel.setLastName(userBiz.getLastName());
            userModel.setEmail(userBiz.getEmailAddress());
            userModel.setMobile(userBiz.getMobile());
            userModel.setMiddleName(userBiz.getMiddleName());
            userModel.setPhone(userBiz.getPhone());
            userModel.setBirthDate(userBiz.getBirthDate());
            userModel.setNationalId(userBiz.getNationalId());
            userModel.setCompany(userBiz.isCompany());
            userModel.setCompanyName(userBiz.getCompanyName());
            userModel.setCompanyCoCNumber(userBiz.getCompanyCoCNumber());
            userModel.setCompanyVatNumber(userBiz.getCompanyVatNumber());
            userModel.setGender(userBiz.getGender());
            // transformPropertyBiz returns an empty list for a null property list, so the model
            // always gets a list.
            userModel.setUserProperties(transformPropertyBiz(userBiz.getUserPropertiesBizs()));
        }
        return userModel;
    }

    /**
     * Has no null guard: a null model throws NullPointerException on the first getter. User
     * properties are not carried back to the domain object.
     */
    public UserBiz transform(UserModel userModel) {
        UserBiz userBiz = new UserBiz();
        userBiz.setId(userModel.getUserId());
        userBiz.setUsername(userModel.getUsername());
        userBiz.setPassword(userModel.getPassword());
        // Server type and token secret come only from the model side; the forward transform does
        // not set them.
        userBiz.setServerType(userModel.getServerType());
        userBiz.setType(userModel.getType());
        userBiz.setFirstName(userModel.getFirstName());
        userBiz.setLastName(userModel.getLastName());
        userBiz.setEmailAddress(userModel.getEmail());
        userBiz.setAccessToken(userModel.getAccessToken());
        userBiz.setAccessTokenSecret(userModel.getAccessTokenSecret());
        userBiz.setMobile(userModel.getMobile());
        userBiz.setMiddleName(userModel.getMiddleName());
        userBiz.setPhone(userModel.getPhone());
        userBiz.setBirthDate(userModel.getBirthDate());
        userBiz.setNationalId(userModel.getNationalId());
        userBiz.setCompany(userModel.isCompany());
        userBiz.setCompanyName(userModel.getCompanyName());
        userBiz.setCompanyCoCNumber(userModel.getCompanyCoCNumber());
        userBiz.setCompanyVatNumber(userModel.getCompanyVatNumber());
        userBiz.setGender(userModel.getGender());
        return userBiz;
    }

    /**
     * A null input list gives an empty list. Otherwise there is one output entry per input entry,
     * in the same order.
     */
    public List<AdditionalFieldModel> transformPropertyBiz(List<UserPropertiesBiz> userPropertiesBizs) {
        List<AdditionalFieldModel> additionalFieldModels;
        if (userPropertiesBizs == null) {
            additionalFieldModels = new ArrayList<>();
        } else {
            additionalFieldModels = new ArrayList<>();
            // A null element still produces an entry: the private transform returns a blank
            // AdditionalFieldModel, so the output size always equals the input size.
            for (UserPropertiesBiz biz : userPropertiesBizs) {
                AdditionalFieldModel model = transform(biz);
                additionalFieldModels.add(model);
                }
            }
        return additionalFieldModels;
        }

        /**
         * Always returns a new model. For null input every field keeps the model's default value.
         */
        private AdditionalFieldModel transform(UserPropertiesBiz userPropertiesBiz) {
            AdditionalFieldModel additionalFieldModel = new AdditionalFieldModel();
            if (userPropertiesBiz != null) {
                additionalFieldModel.setRequired(userPropertiesBiz.isRequired());
                additionalFieldModel.setPosition(userPropertiesBiz.getPosition());
                additionalFieldModel.setLabel(userPropertiesBiz.getLabel());
                // The model's visible flag comes from the property's enable flag, and its type
                // comes from the display type.
                additionalFieldModel.setVisible(userPropertiesBiz.isEnable());
                additionalFieldModel.setType(userPropertiesBiz.getDisplay_type());
                additionalFieldModel.setKey(userPropertiesBiz.getKey());
                additionalFieldModel.setOptions(userPropertiesBiz.getOptions());
                additionalFieldModel.setValue(userPropertiesBiz.getValue());
            }
            return additionalFieldModel;
        }

    /**
     * Returns null for a null order. Nested pickup, shipping and billing parts, order items and
     * status history all go through helpers that return empty objects or lists for null input, so
     * those model fields are never null.
     */
    public GalririoOrderModel transform(GalririoOrderBiz jmOrder) {
        GalririoOrderModel orderModel = null;

        if (jmOrder == null) {
            orderModel = null;
        } else {
            orderModel = new GalririoOrderModel();

            orderModel.setOrderId(jmOrder.getOrderId());
            orderModel.setContactName(jmOrder.getContactName());
            orderModel.setContactNumber(jmOrder.getContactNumber());
            orderModel.setEmail(jmOrder.getEmail());
            orderModel.setDeliverySelected(jmOrder.getDeliverySelected());
            // The pickup address overload returns an empty PickupAddressModel when the order has
            // none.
            orderModel.setPickupAddress(transform(jmOrder.getPickupAddressBiz()));
            orderModel.setPickupDeliveryTime(jmOrder.getPickupDeliveryTime());
            // Shipping and billing both use the same helper. A missing part becomes an empty
            // AddressInfoModel rather than null.
            orderModel.setShippingInfo(transformToAddressInfoModel(jmOrder.getShippingInfo()));
            orderModel.setBillingInfo(transformToAddressInfoModel(jmOrder.getBillingInfo()));
            orderModel.setTotalPrice(jmOrder.getTotalPrice());
            orderModel.setCurrency(jmOrder.getCurrency());
            orderModel.setBuyerComments(jmOrder.getBuyerComments());
            // Items are mapped one to one and keep their input order. A null item list becomes an
            // empty list.
            orderModel.setOrderItems(transformOrderItems(jmOrder.getOrderItemBizs(), jmOrder.getCurrency()));
            // The status history is copied in source order. The latest-status lookup below depends
            // on that order being kept.
            orderModel.setStatusHistory(transform(jmOrder.getStatusHistory()));
            orderModel.setShippingFee(jmOrder.getShippingFee());

            // Payment method, name and record are copied as they are. The three-argument overload
            // may replace the name afterwards.
            orderModel.setPaymentMethod(jmOrder.getPaymentMethod());
            orderModel.setPaymentMethodName(jmOrder.getPaymentMethodName());
            orderModel.setPaymentRecord(jmOrder.getPaymentRecord());

            orderModel.setType(jmOrder.getType());

            // Status, status number and both displayed update dates are set only when there is at
            // least one history entry. An order with no history keeps the model's defaults for
            // these fields.
            if (jmOrder.getStatusHistory() != null && !jmOrder.getStatusHistory().isEmpty()) {
                List<OrderStatusHistoryBiz> statusHistories = jmOrder.getStatusHistory();
                // Get the latest status
                int latestIndex = statusHistories.size() - 1;
                OrderStatusHistoryBiz latestStatus = statusHistories.get(latestIndex);
                // The last entry's display text is used both as the order status and as the
                // displayed payment status.
                orderModel.setStatus(latestStatus.getStatusDisplay());
                orderModel.setDisplayedPaymentStatus(latestStatus.getStatusDisplay());
                // The numeric status also comes from the last entry; for example, a history of
                // three entries uses entry index 2.
                orderModel.setStatusNumber(latestStatus.getStatus());

                // Both formatters are made fresh on each call, so these non-thread-safe
                // SimpleDateFormat instances are never shared. Both use the device's default
                // locale.
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                // The Z pattern letter expects a numeric zone offset such as +0800 after the
                // seconds.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

                // The timestamp is read from the model list with an index taken from the source
                // list. This works because the status history transform keeps the same size and
                // order. With three entries, both lists use index 2.
                String timeStamp = orderModel.getStatusHistory().get(latestIndex).getTimeStamp();

                Date date = null;
                try {
                    date = sdf.parse(timeStamp);
                } catch (ParseException e) {Crittercism.logHandledException(e);
                    // If parsing fails, the exception is logged and printed, date stays null, and
                    // the displayed date below stays an empty string.
                    e.printStackTrace();
                }

                String displayedDate = "";
                if (date != null) {
                    // Formats as day-month-year, then hours and minutes. The single space between
                    // date and time becomes CR LF plus a space, so the date and time show on two
                    // lines.
                    displayedDate = df.format(date).replace(" ", "\r\n ");
                }

                orderModel.setDisplayedUpdatedDate(displayedDate);
                // The date object comes from the raw timestamp through DateStringUtils and does
                // not depend on whether the parse above succeeded.
                orderModel.setDisplayedUpdatedDateObj(DateStringUtils.formatDate3(timeStamp));
            }

            // The displayed total price is taken ready-made from the domain order and is not
            // derived from the total price or currency here.
            orderModel.setDisplayedTotalPrice(jmOrder.getDisplayedTotalPrice());
            // The grand total value is read back from the model, so it equals the total price
            // copied from the order above.
            orderModel.setGrandTotalVal(orderModel.getTotalPrice());
        }

        return orderModel;
    }

    /**
     * History order includes quote order
     */
    public List<IOrderModel> transformHistoryOrders(List<IJmOrderBiz> jmHistoryOrders, boolean isQuoteOrder) {
        // Builds a list that can hold both Magento and Galririo models. A null input list throws
        // NullPointerException when the loop starts.
        List<IOrderModel> orders = new ArrayList<>();
        for (IJmOrderBiz jmOrder : jmHistoryOrders) {
            // Application types 1 and 3 are cast to MagentoHistoryOrderBiz and type 0 to
            // GalririoOrderBiz. Any other type is dropped from the result. A cast throws
            // ClassCastException if the runtime class does not match its type.
            if ((jmOrder.getApplicationType() == 1) || (jmOrder.getApplicationType() == 3)) {
                MagentoHistoryOrderBiz magentoHistoryOrder = (MagentoHistoryOrderBiz) jmOrder;
                // Magento history orders go through the Magento overload, which does not read the
                // quote flag.
                orders.add(transform(magentoHistoryOrder));
            }
            if (jmOrder.getApplicationType() == 0) {
                GalririoOrderBiz galririoOrder = (GalririoOrderBiz) jmOrder;
                GalririoOrderModel model = transform(galririoOrder);
                // Only Galririo orders get an order type. Quote lists get 2 and other lists get 0.
                // Magento orders keep whatever MagentoOrderModel sets by default.
                if (isQuoteOrder) {
                    model.setOrderType(2);
                } else {
                    model.setOrderType(0);
                }
                // The order type is set before the model is added, so every Galririo entry in the
                // result carries 0 or 2.
                orders.add(model);
            }
        }
        return orders;
    }


    /**
     * jmOrder must be non-null. Unlike the Galririo transform, this one has no null guard.
     */
    public MagentoOrderModel transform(MagentoHistoryOrderBiz jmOrder) {
        // Amount fields become display strings in the form of the currency code followed directly
        // by the amount. Several display fields are then replaced near the end by values the
        // domain order already holds.
        MagentoOrderModel model = new MagentoOrderModel();
        model.setCustomerId(jmOrder.getCustomerId());
        model.setSubtotal(jmOrder.getSubtotal());

        // TextUtils.isEmpty is true for both null and "", and then the raw value is stored.
        // Otherwise the currency code is added in front with no space and no rounding; for
        // example, EUR and "3.5" give "EUR3.5".
        if (!TextUtils.isEmpty(jmOrder.getTaxAmount())) {
            model.setTaxAmount(jmOrder.getOrderCurrencyCode().concat(jmOrder.getTaxAmount()));
        } else {
            model.setTaxAmount(jmOrder.getTaxAmount());
        }

        if (jmOrder.getShippingAmount() != null) {
            // Unlike tax, shipping is rounded to two decimals. For example, EUR and 4.5 give
            // "EUR4.50". String.format uses the default locale, so the decimal separator can be a
            // comma on some devices. A null shipping amount leaves the model field unset.
            model.setShippingAmount(jmOrder.getOrderCurrencyCode()
                    .concat(String.format("%.2f", jmOrder.getShippingAmount())));
        }
        // The addresses go to whichever transform overload matches the static type of the getter's
        // result.
        model.setBillingAddress(transform(jmOrder.getBillingAddress()));

        // The discount follows the same rule as shipping: null leaves the field unset, and
        // otherwise it is the currency code plus the amount rounded to two decimals.
        if (jmOrder.getDiscountAmount() != null) {
            model.setDiscountAmount(jmOrder.getOrderCurrencyCode()
                    .concat(String.format("%.2f", jmOrder.getDiscountAmount())));
        }

        try {
            double grandTotal = Double.valueOf(jmOrder.getGrandTotal());
            String.format("%.2f", grandTotal);
        } catch (Exception e) {Crittercism.logHandledException(e);
        }

        try {
            // Double.valueOf throws NumberFormatException for text that is not a number and
            // NullPointerException for null; the catch below handles both. For example, EUR and
            // "12.5" give "EUR12.50".
            double subTotal = Double.valueOf(jmOrder.getSubtotal());
            String subTotalStr = String.format("%.2f", subTotal);
            model.setDisplaySubtotal(jmOrder.getOrderCurrencyCode().concat(subTotalStr));
        } catch (Exception e) {Crittercism.logHandledException(e);
            // When parsing fails, the raw subtotal string is shown without the currency code.
            String subTotalStr = jmOrder.getSubtotal();
            model.setDisplaySubtotal(subTotalStr);
        }

        // Product lines are built by the injected product mapper, so their format is set there and
        // not in this class.
        model.setItems(productModelDataMapper.transformOrderProductModels(jmOrder.getOrderProductBizs()));

        model.setOrderIncrementId(jmOrder.getOrderIncrementId());
        model.setUpdatedAt(jmOrder.getUpdatedAt());
        model.setShippingMethod(jmOrder.getShippingMethod());
        // The numeric grand total is copied directly, separate from any formatted grand total
        // string.
        model.setGrandTotalVal(jmOrder.getGrandTotalVal());
        model.setShippingAddress(transform(jmOrder.getShippingAddress()));
        model.setPaymentMethod(jmOrder.getPaymentMethod());
        model.setStatus(jmOrder.getStatus());

        // for galririo display purpose
        model.setDisplayedUpdatedDate(jmOrder.getDisplayedUpdatedDateStr());
        // The display fields below come straight from the domain order's own display values.
        model.setDisplayedUpdatedDateObj(jmOrder.getDisplayedUpdatedDateObj());
        // This call replaces the display subtotal computed in the try block above, so the value
        // the model keeps is the domain order's display subtotal.
        model.setDisplaySubtotal(jmOrder.getDisplaySubtotalAmount());
        model.setDisplayDiscount(jmOrder.getDisplayDiscountAmount());
        model.setDisplayTax(jmOrder.getDisplayTaxAmount());
        model.setDisplayShipping(jmOrder.getDisplayShippingAmount());
        model.setDisplayedGrandTotal(jmOrder.getDisplayedGrandTotal());

        return model;
    }

    /**
     * Has no null guard: a null address throws NullPointerException on the first getter. Every
     * field is copied one to one.
     */
    public AddressModel transform(AddressBiz addressBiz) {
        AddressModel model = new AddressModel();
        model.setIsDefaultBilling(addressBiz.isDefaultBilling());
        model.setIsDefaultShipping(addressBiz.isDefaultShipping());

        model.setId(addressBiz.getId());
        model.setJmId(addressBiz.getJmId());
        model.setFirstName(addressBiz.getFirstName());
        model.setLastName(addressBiz.getLastName());
        model.setContactNumber(addressBiz.getContactNumber());
        model.setCountry(addressBiz.getCountry());

        model.setCountryId(addressBiz.getCountryId());
        model.setEmail(addressBiz.getEmail());
        model.setPostCode(addressBiz.getPostCode());
        model.setState(addressBiz.getState());
        model.setStreetAddress(addressBiz.getStreetAddress());
        model.setSuburb(addressBiz.getSuburb());
        model.setRegion(addressBiz.getRegion());
        // The same region value fills both region and region display, so the two match right after
        // mapping.
        model.setRegionDisplay(addressBiz.getRegion());

        model.setExtension(addressBiz.getExtension());
        model.setStreetNumber(addressBiz.getStreetNumber());

        return model;
    }

    /**
     * A static copy into the second address form. Suburb becomes city, contact number becomes
     * telephone, and street address becomes street. Default flags and email are not part of this
     * target. A null input throws NullPointerException.
     */
    public static Address2Biz transform2Biz(AddressBiz addressBiz) {
        Address2Biz address2Biz = new Address2Biz();
        address2Biz.setId(addressBiz.getId());
        address2Biz.setFirstname(addressBiz.getFirstName());
        address2Biz.setLastname(addressBiz.getLastName());
        address2Biz.setCompany(addressBiz.getCompany());
        address2Biz.setStreet(addressBiz.getStreetAddress());
        address2Biz.setCity(addressBiz.getSuburb());
        address2Biz.setRegion(addressBiz.getRegion());
        address2Biz.setPostcode(addressBiz.getPostCode());
        address2Biz.setCountryId(addressBiz.getCountryId());
        address2Biz.setTelephone(addressBiz.getContactNumber());

        address2Biz.setExtension(addressBiz.getExtension());
        address2Biz.setStreetNumber(addressBiz.getStreetNumber());

        return address2Biz;
    }

    /**
     * Turns a second-form address into an AddressModel. City becomes suburb, and region fills
     * region, state and region display. The country name is computed from the country code.
     */
    public AddressModel transform2AddressModel(Address2Biz jmAddress) {
        AddressModel model = new AddressModel();
        model.setId(jmAddress.getId());
        model.setFirstName(jmAddress.getFirstname());
        model.setLastName(jmAddress.getLastname());
        model.setContactNumber(jmAddress.getTelephone());
        model.setSuburb(jmAddress.getCity());

        // The Locale constructor throws NullPointerException for a null country code, so this
        // overload needs a non-null code. getDisplayCountry gives the country name in the device's
        // default language.
        Locale locale = new Locale("", jmAddress.getCountryId());
        if (locale != null) {
            model.setCountry(locale.getDisplayCountry());
        } else {
            model.setCountry(jmAddress.getCountryId());
        }

        // The raw code is kept next to the computed country name, and the id is set a second time
        // with the same value.
        model.setCountryId(jmAddress.getCountryId());
        model.setId(jmAddress.getId());
        model.setPostCode(jmAddress.getPostcode());
        model.setState(jmAddress.getRegion());
        model.setStreetAddress(jmAddress.getStreet());
        model.setRegion(jmAddress.getRegion());
        model.setRegionDisplay(jmAddress.getRegion());

        model.setIsDefaultShipping(jmAddress.isDefaultShipping());
        model.setIsDefaultBilling(jmAddress.isDefaultBilling());

        model.setStreetNumber(jmAddress.getStreetNumber());
        model.setExtension(jmAddress.getExtension());
        return model;
    }

    /**
     * Same mapping for a cart address, except that state comes from city and the country name goes
     * through a second lookup.
     */
    public AddressModel transform2AddressModel(CartAddressModel addressModel) {
        AddressModel model = new AddressModel();

        model.setId(addressModel.getId());

        model.setFirstName(addressModel.getFirstname());
        model.setLastName(addressModel.getLastname());
        model.setContactNumber(addressModel.getTelephone());
        model.setSuburb(addressModel.getCity());

        // Null becomes "" because the Locale constructor below throws NullPointerException on a
        // null country.
        String countryId = addressModel.getCountryId() == null ? "" : addressModel.getCountryId();
        Locale locale = new Locale("", countryId);
        if (locale != null) {
            model.setCountry(locale.getDisplayCountry());
        } else {
            model.setCountry(countryId);
        }

        // The result of StringUtils.getCountryName replaces the Locale display name whenever a
        // name was set. The lookup uses the null-safe code.
        if (model.getCountry() != null) {
            model.setCountry(StringUtils.getCountryName(countryId));
        }

        // The original code is stored here, so the model can hold a null country id even though
        // the lookup above used "".
        model.setCountryId(addressModel.getCountryId());

        model.setPostCode(addressModel.getPostcode());
        // For cart addresses, the state field is filled from the city and not from the region.
        model.setState(addressModel.getCity());
        model.setStreetAddress(addressModel.getStreet());

        model.setRegion(addressModel.getRegion());
        model.setRegionDisplay(addressModel.getRegion());
        return model;
    }

    /**
     * The reverse of the AddressBiz-to-model transform, and it also copies region id and company.
     * A null address throws NullPointerException.
     */
    public AddressBiz transform(AddressModel address) {
        AddressBiz addressBiz = new AddressBiz();
        addressBiz.setId(address.getId());
        addressBiz.setJmId(address.getJmId());
        addressBiz.setCountryId(address.getCountryId());
        addressBiz.setCountry(address.getCountry());
        addressBiz.setFirstName(address.getFirstName());
        addressBiz.setLastName(address.getLastName());
        addressBiz.setEmail(address.getEmail());
        addressBiz.setContactNumber(address.getContactNumber());
        addressBiz.setCompany(address.getCompany());
        addressBiz.setStreetAddress(address.getStreetAddress());
        addressBiz.setSuburb(address.getSuburb());
        addressBiz.setState(address.getState());
        addressBiz.setPostCode(address.getPostCode());
        addressBiz.setRegion(address.getRegion());
        // Region id exists only on this direction; the forward AddressBiz transform does not set
        // it on the model.
        addressBiz.setRegionId(address.getRegionId());

        addressBiz.setStreetNumber(address.getStreetNumber());
        addressBiz.setExtension(address.getExtension());

        return addressBiz;
    }

    /**
     * Maps each domain address in order. The input list must be non-null, because the enhanced for
     * loop throws NullPointerException on null.
     */
    public List<AddressModel> transformJmAddresses(List<AddressBiz> addressBizs) {
        List<AddressModel> addressModels = new ArrayList<>();
        for (AddressBiz addressBiz : addressBizs) {
            addressModels.add(transform(addressBiz));
        }
        return addressModels;
    }

    /**
     * Same one-to-one mapping for second-form addresses through transform2AddressModel. Each
     * element needs a non-null country code.
     */
    public List<AddressModel> transform2JmAddress2(List<Address2Biz> address2Bizs) {
        List<AddressModel> addressModels = new ArrayList<>();
        for (Address2Biz address2Biz : address2Bizs) {
            addressModels.add(transform2AddressModel(address2Biz));
        }
        return addressModels;
    }

    /**
     * Maps models back to domain addresses in order. A null list or a null element throws
     * NullPointerException.
     */
    public List<AddressBiz> transformAddresses(List<AddressModel> addressModels) {
        List<AddressBiz> addressBizs = new ArrayList<>();
        for (AddressModel address : addressModels) {
            addressBizs.add(transform(address));
        }
        return addressBizs;
    }

    /**
     * Builds a local user from a PayPal profile. No null guard, so the profile must be non-null.
     */
    public UserModel transform(PayPalUser payPalUser) {
        UserModel userModel = new UserModel();
        String userIdUrl = payPalUser.getUser_id();
        // The username is the id that StringUtils extracts from the user id URI, not the raw
        // value.
        String userId = StringUtils.parsePaypalIdFromURI(userIdUrl);
        userModel.setUsername(userId);
        // The password is set to an empty string, not left null.
        userModel.setPassword("");
        userModel.setFirstName(payPalUser.getGiven_name());
        userModel.setLastName(payPalUser.getFamily_name());
        userModel.setEmail(payPalUser.getEmail());
        userModel.setMobile(payPalUser.getPhone_number());
        // The user type is fixed to "paypal" for every user built here.
        userModel.setType("paypal");
        return userModel;
    }

    /**
     * Returns an empty list for a null user, otherwise a list with exactly one address. The name
     * and contact fields are always filled.
     */
    public List<AddressBiz> createAddressFromPaypalUser(PayPalUser payPalUser) {
        List<AddressBiz> addressBizs = new ArrayList<>();
        if (payPalUser != null) {
            AddressBiz addressBiz = new AddressBiz();
            addressBiz.setFirstName(payPalUser.getGiven_name());
            addressBiz.setLastName(payPalUser.getFamily_name());
            addressBiz.setContactNumber(payPalUser.getPhone_number());
            addressBiz.setEmail(payPalUser.getEmail());

            // The postal fields are set only when PayPal returned an address, so an address-less
            // profile gives an entry with just name, phone and email.
            PayPalUser.PaypalAddress paypalAddress = payPalUser.getAddress();
            if (paypalAddress != null) {
                addressBiz.setCountry(paypalAddress.getCountry());
                addressBiz.setPostCode(paypalAddress.getPostal_code());
                // PayPal's region fills state and locality fills suburb, matching how other
                // methods here use suburb for the city.
                addressBiz.setState(paypalAddress.getRegion());
                addressBiz.setSuburb(paypalAddress.getLocality());
                addressBiz.setStreetAddress(paypalAddress.getStreet_address());
            }
            addressBizs.add(addressBiz);
        }
        return addressBizs;
    }


    /**
     * Builds a second-form address from a model and stamps it with the given mode. Suburb becomes
     * city, contact number becomes telephone, and region is taken as it is. A null model throws
     * NullPointerException.
     */
    public Address2Biz transforms(AddressModel addressModel, String addressMode) {
        Address2Biz address2Biz = new Address2Biz();
        address2Biz.setMode(addressMode);
        address2Biz.setId(addressModel.getId());
        address2Biz.setFirstname(addressModel.getFirstName());
        address2Biz.setLastname(addressModel.getLastName());
        address2Biz.setCompany(addressModel.getCompany());
        address2Biz.setStreet(addressModel.getStreetAddress());
        address2Biz.setCity(addressModel.getSuburb());
        address2Biz.setRegion(addressModel.getRegion());
        address2Biz.setPostcode(addressModel.getPostCode());
        address2Biz.setCountryId(addressModel.getCountryId());
        address2Biz.setTelephone(addressModel.getContactNumber());
        return address2Biz;
    }

    /**
     * Only the token list is carried over. The response and its token list must be non-null,
     * because transformJmToken loops over the list directly.
     */
    public ThirdPartyResponseModel transform(ThirdPartyLoginResponseBiz jm) {
        ThirdPartyResponseModel model = new ThirdPartyResponseModel();
        model.setTokenModels(transformJmToken(jm.getTokens()));
        return model;
    }

    /**
     * Always returns a model. A null input gives an empty AddressInfoModel, which is why the
     * Galririo order's shipping and billing fields are never null.
     */
    private AddressInfoModel transformToAddressInfoModel(AddressInfoBiz addressInfoBiz) {
        AddressInfoModel addressInfoModel = new AddressInfoModel();
        if (addressInfoBiz != null) {
            addressInfoModel.setEmailAddress(addressInfoBiz.getEmailAddress());
            addressInfoModel.setName(addressInfoBiz.getName());
            addressInfoModel.setContactNumber(addressInfoBiz.getContactNumber());
            addressInfoModel.setCountry(addressInfoBiz.getCountry());
            // The empty flag is copied from the source and not worked out from whether the other
            // fields are blank.
            addressInfoModel.setEmpty(addressInfoBiz.getEmpty());
            addressInfoModel.setPostCode(addressInfoBiz.getPostCode());
            addressInfoModel.setState(addressInfoBiz.getState());
            addressInfoModel.setStreetAddress(addressInfoBiz.getStreetAddress());
            addressInfoModel.setSuburb(addressInfoBiz.getSuburb());
        }
        return addressInfoModel;
    }

    /**
     * The result is never null, and entries keep their input order. The Galririo transform indexes
     * into this list with positions taken from the source list.
     */
    private List<OrderStatusHistoryModel> transform(List<OrderStatusHistoryBiz> statusHistory) {
        List<OrderStatusHistoryModel> orderStatusHistories;
        if (statusHistory == null) {
            orderStatusHistories = new ArrayList<>();
        } else {
            orderStatusHistories = new ArrayList<>();
            OrderStatusHistoryModel model = null;
            // One new model per entry, appended in loop order, so index i in the result matches
            // index i in the input.
            for (OrderStatusHistoryBiz jmOrderHistory : statusHistory) {
                model = new OrderStatusHistoryModel();
                model.setSellerComments(jmOrderHistory.getSellerComments());
                model.setStatus(jmOrderHistory.getStatus());
                model.setStatusDisplay(jmOrderHistory.getStatusDisplay());
                model.setTimeStamp(jmOrderHistory.getTimeStamp());
                orderStatusHistories.add(model);
            }
        }
        return orderStatusHistories;
    }

    /**
     * A null item list gives an empty list. Otherwise each item becomes one model in input order,
     * with display prices taken ready-made from the domain item.
     */
    private List<OrderItemModel> transformOrderItems(List<OrderItemBiz> orderItemBizs, String currency) {
        List<OrderItemModel> models;
        if (orderItemBizs == null) {
            models = new ArrayList<>();
        } else {
            models = new ArrayList<>();
            OrderItemModel model = null;
            for (OrderItemBiz jmItem : orderItemBizs) {
                model = new OrderItemModel();
                model.setModuleId(jmItem.getModuleId());
                model.setItemId(jmItem.getItemId());
                model.setQuantity(jmItem.getQuantity());
                model.setProductStatus(jmItem.getProductStatus());
                model.setDescription(jmItem.getDescription());
                model.setTitle(jmItem.getTitle());
                model.setImage(jmItem.getImage());
                model.setExternalId(jmItem.getExternalId());
                model.setPrice(jmItem.getPrice());
                // Options are passed through as the same object, not converted.
                model.setOptions(jmItem.getOptions());

                // for galririo display purpose
                model.setDisplayedPrice(jmItem.getDisplayPrice());
                model.setDisplayedTotalPrice(jmItem.getDisplayTotalPrice());
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Always returns an AddressModel2. A null address gives an empty one, and otherwise the
     * default flags, mode and id are kept along with the postal fields.
     */
    private AddressModel2 transform(Address2Biz address) {
        AddressModel2 model;
        if (address == null) {
            model = new AddressModel2();
        } else {
            model = new AddressModel2();
            model.setCity(address.getCity());
            model.setCompany(address.getCompany());
            model.setCountryId(address.getCountryId());
            model.setFax(address.getFax());
            model.setFirstname(address.getFirstname());
            model.setLastname(address.getLastname());
            model.setIsDefaultBilling(address.isDefaultBilling());
            model.setIsDefaultShipping(address.isDefaultShipping());
            model.setJmId(address.getJmId());
            model.setMode(address.getMode());
            model.setPostcode(address.getPostcode());
            model.setStreet(address.getStreet());
            model.setId(address.getId());
            model.setTelephone(address.getTelephone());
            model.setRegion(address.getRegion());
        }
        return model;
    }

    /**
     * Always returns a model. A missing pickup address gives an empty PickupAddressModel instead
     * of null.
     */
    private PickupAddressModel transform(PickupAddressBiz pickupAddressBiz) {
        PickupAddressModel model;
        if (pickupAddressBiz == null) {
            model = new PickupAddressModel();
        } else {
            model = new PickupAddressModel();
            model.setAddress(pickupAddressBiz.getAddress());
            model.setInstruction(pickupAddressBiz.getInstruction());
            model.setPhoneNumber(pickupAddressBiz.getPhoneNumber());
            model.setStoreName(pickupAddressBiz.getStoreName());
        }
        return model;
    }

    /**
     * Each token's name becomes the display text and its value is kept. A null list throws
     * NullPointerException.
     */
    private List<TokenModel> transformJmToken(List<TokenBiz> tokenBizs) {
        List<TokenModel> models = new ArrayList<>();
        for (TokenBiz tokenBiz : tokenBizs) {
            TokenModel tokenModel = new TokenModel();
            tokenModel.setDisplay(tokenBiz.getName());
            tokenModel.setValue(tokenBiz.getValue());
            models.add(tokenModel);
        }
        return models;
    }

    /**
     * Copies code and message. A null error throws NullPointerException.
     */
    public ErrorModel2 transform(ErrorBiz error) {
        ErrorModel2 error1 = new ErrorModel2();
        error1.setCode(error.getCode());
        error1.setMessage(error.getMessage());
        return error1;
    }

    /**
     * A null list object or a null order list gives an empty list, so callers always get a list to
     * iterate.
     */
    public List<IOrderModel> transform2MagentoOrderListItemV2Biz(MagentoOrderListV2Biz orderListV2Biz) {
        List<IOrderModel> orders = new ArrayList<>();

        if (orderListV2Biz != null && orderListV2Biz.getOrders() != null) {
            for (MagentoOrderListItemV2Biz magentoOrderListItemV2Biz : orderListV2Biz.getOrders()) {
                orders.add(transforms(magentoOrderListItemV2Biz));
            }
        }

        return orders;
    }

    /**
     * Never returns null; a null list entry becomes an empty list item model, so the result size
     * matches the source order count.
     */
    private MagentoOrderListItemV2Model transforms(MagentoOrderListItemV2Biz orderListItemV2Biz) {
        MagentoOrderListItemV2Model magentoOrderListItemV2Model = new MagentoOrderListItemV2Model();
        if (orderListItemV2Biz != null) {
            magentoOrderListItemV2Model.setDisplayPrice(orderListItemV2Biz.getDisplayPrice());
            magentoOrderListItemV2Model.setStatus(orderListItemV2Biz.getStatus());
            magentoOrderListItemV2Model.setCreatedAt(orderListItemV2Biz.getCreatedAt());
            magentoOrderListItemV2Model.setCurrencyCode(orderListItemV2Biz.getCurrencyCode());
            magentoOrderListItemV2Model.setGrandTotal(orderListItemV2Biz.getGrandTotal());
            magentoOrderListItemV2Model.setId(orderListItemV2Biz.getId());
            magentoOrderListItemV2Model.setOrderIncrementId(orderListItemV2Biz.getOrderIncrementId());
        }
        return magentoOrderListItemV2Model;
    }

    /**
     * Builds the full V2 order detail. A null argument gives an empty model. A non-null argument
     * must have non-null totals and items lists, because both loops read them directly.
     */
    public MagentoOrderItemV2Model transform(MagentoOrderItemV2Biz orderItemV2Biz) {
        MagentoOrderItemV2Model orderItemV2Model = new MagentoOrderItemV2Model();
        if (orderItemV2Biz != null) {
            List<MagentoOrderPriceV2Model> orderPriceV2Models = new ArrayList<>();
            // Totals keep their source order; each one is mapped by the private price overload,
            // which turns null entries into empty models.
            for (MagentoOrderPriceV2Biz orderPriceV2Biz : orderItemV2Biz.getTotals()) {
                orderPriceV2Models.add(transform(orderPriceV2Biz));
            }

            List<MagentoOrderProductItemV2Model> orderProductItemV2Models = new ArrayList<>();
            // Product items are mapped in order, and each item maps its own options and their
            // values in turn.
            for (MagentoOrderProductItemV2Biz orderItemV2Data : orderItemV2Biz.getItems()) {
                orderProductItemV2Models.add(transform(orderItemV2Data));
            }

            // Billing and shipping both use the V2 address overload, so a missing address becomes
            // an empty MagentoOrderAddressV2Model.
            orderItemV2Model.setBillingAddress(transform(orderItemV2Biz.getBillingAddress()));
            orderItemV2Model.setCouponCode(orderItemV2Biz.getCouponCode());
            orderItemV2Model.setCreatedAt(orderItemV2Biz.getCreatedAt());
            orderItemV2Model.setCurrencyCode(orderItemV2Biz.getCurrencyCode());
            orderItemV2Model.setGrandTotal(orderItemV2Biz.getGrandTotal());
            orderItemV2Model.setId(orderItemV2Biz.getId());
            orderItemV2Model.setItems(orderProductItemV2Models);
            orderItemV2Model.setPaymentTitle(orderItemV2Biz.getPaymentTitle());
            orderItemV2Model.setShippingAddress(transform(orderItemV2Biz.getShippingAddress()));
            orderItemV2Model.setShippingAmount(orderItemV2Biz.getShippingAmount());
            orderItemV2Model.setShippingDescription(orderItemV2Biz.getShippingDescription());
            orderItemV2Model.setShippingTitle(orderItemV2Biz.getShippingTitle());
            orderItemV2Model.setStatus(orderItemV2Biz.getStatus());
            orderItemV2Model.setTotals(orderPriceV2Models);
        }
        return orderItemV2Model;
    }

    /**
     * Copies code, position, price, title and display price. Ordering is left to the source, and
     * position is only copied.
     */
    private MagentoOrderPriceV2Model transform(MagentoOrderPriceV2Biz orderPriceV2Biz) {
        MagentoOrderPriceV2Model orderPriceV2Model = new MagentoOrderPriceV2Model();
        if (orderPriceV2Biz != null) {
            orderPriceV2Model.setCode(orderPriceV2Biz.getCode());
            orderPriceV2Model.setPosition(orderPriceV2Biz.getPosition());
            orderPriceV2Model.setPrice(orderPriceV2Biz.getPrice());
            orderPriceV2Model.setTitle(orderPriceV2Biz.getTitle());
            orderPriceV2Model.setDisplayPrice(orderPriceV2Biz.getDisplayPrice());
        }
        return orderPriceV2Model;
    }

    /**
     * Never null. Both street lines are copied as separate fields.
     */
    private MagentoOrderAddressV2Model transform(MagentoOrderAddressV2Biz orderAddressV2Biz) {
        MagentoOrderAddressV2Model orderAddressV2Model = new MagentoOrderAddressV2Model();
        if (orderAddressV2Biz != null) {
            orderAddressV2Model.setCity(orderAddressV2Biz.getCity());
            orderAddressV2Model.setCountryId(orderAddressV2Biz.getCountryId());
            orderAddressV2Model.setEmail(orderAddressV2Biz.getEmail());
            orderAddressV2Model.setFirstname(orderAddressV2Biz.getFirstname());
            orderAddressV2Model.setId(orderAddressV2Biz.getId());
            orderAddressV2Model.setLastname(orderAddressV2Biz.getLastname());
            orderAddressV2Model.setMode(orderAddressV2Biz.getMode());
            orderAddressV2Model.setPostcode(orderAddressV2Biz.getPostcode());
            orderAddressV2Model.setRegion(orderAddressV2Biz.getRegion());
            orderAddressV2Model.setStreet(orderAddressV2Biz.getStreet());
            orderAddressV2Model.setStreet2(orderAddressV2Biz.getStreet2());
            orderAddressV2Model.setTelephone(orderAddressV2Biz.getTelephone());
        }
        return orderAddressV2Model;
    }

    /**
     * A null item gives an empty model. For a non-null item the options list must be non-null,
     * because the loop reads it directly.
     */
    private MagentoOrderProductItemV2Model transform(MagentoOrderProductItemV2Biz orderProductItemV2Biz) {
        MagentoOrderProductItemV2Model orderProductItemV2Model = new MagentoOrderProductItemV2Model();
        if (orderProductItemV2Biz != null) {
            List<MagentoOrderItemOptionV2Model> orderItemOptionV2Models = new ArrayList<>();
            // Options keep their order; each is mapped with its own nested option values.
            for (MagentoOrderItemOptionV2Biz orderItemOptionV2Biz : orderProductItemV2Biz.getOptions()) {
                orderItemOptionV2Models.add(transform(orderItemOptionV2Biz));
            }
            orderProductItemV2Model.setOptions(orderItemOptionV2Models);
            orderProductItemV2Model.setDiscountAmount(orderProductItemV2Biz.getDiscountAmount());
            orderProductItemV2Model.setDiscountPercent(orderProductItemV2Biz.getDiscountPercent());
            orderProductItemV2Model.setName(orderProductItemV2Biz.getName());
            orderProductItemV2Model.setPrice(orderProductItemV2Biz.getPrice());
            orderProductItemV2Model.setProductId(orderProductItemV2Biz.getProductId());
            orderProductItemV2Model.setProductType(orderProductItemV2Biz.getProductType());
            orderProductItemV2Model.setProductUrl(orderProductItemV2Biz.getProductUrl());
            orderProductItemV2Model.setQtyOrdered(orderProductItemV2Biz.getQtyOrdered());
            orderProductItemV2Model.setRowTotal(orderProductItemV2Biz.getRowTotal());
            orderProductItemV2Model.setSku(orderProductItemV2Biz.getSku());
            orderProductItemV2Model.setDisplayTotalPrice(orderProductItemV2Biz.getDisplayTotalPrice());
            orderProductItemV2Model.setDisplayItemPrice(orderProductItemV2Biz.getDisplayItemPrice());
            orderProductItemV2Model.setImage(orderProductItemV2Biz.getImage());
        }
        return orderProductItemV2Model;
    }

    /**
     * A null option gives an empty model. Otherwise the option values list must be non-null for
     * the loop below.
     */
    private MagentoOrderItemOptionV2Model transform(MagentoOrderItemOptionV2Biz orderItemOptionV2Biz) {
        MagentoOrderItemOptionV2Model orderItemOptionV2Model = new MagentoOrderItemOptionV2Model();
        if (orderItemOptionV2Biz != null) {
            orderItemOptionV2Model.setLabel(orderItemOptionV2Biz.getLabel());
            orderItemOptionV2Model.setValue(orderItemOptionV2Biz.getValue());
            orderItemOptionV2Model.setQty(orderItemOptionV2Biz.getQty());
            orderItemOptionV2Model.setPrice(orderItemOptionV2Biz.getPrice());
            orderItemOptionV2Model.setType(orderItemOptionV2Biz.getType());

            List<MagentoItemOptionV2Model> magentoItemOptionV2Models = new ArrayList<>();
            // Each option value becomes one model, in source order. Null values become empty
            // models.
            for (MagentoItemOptionV2Biz itemOptionV2Data : orderItemOptionV2Biz.getOptionValues()) {
                magentoItemOptionV2Models.add(transform(itemOptionV2Data));
            }

            orderItemOptionV2Model.setOptionValues(magentoItemOptionV2Models);
            orderItemOptionV2Model.setDisplayPrice(orderItemOptionV2Biz.getDisplayPrice());
        }
        return orderItemOptionV2Model;
    }

    /**
     * The innermost level of the V2 tree: value, price, quantity and display price, with no
     * further nesting.
     */
    private MagentoItemOptionV2Model transform(MagentoItemOptionV2Biz itemOptionV2Biz) {
        MagentoItemOptionV2Model itemOptionV2Model = new MagentoItemOptionV2Model();
        if (itemOptionV2Biz != null) {
            itemOptionV2Model.setValue(itemOptionV2Biz.getValue());
            itemOptionV2Model.setPrice(itemOptionV2Biz.getPrice());
            itemOptionV2Model.setQty(itemOptionV2Biz.getQty());
            itemOptionV2Model.setDisplayPrice(itemOptionV2Biz.getDisplayPrice());
        }
        return itemOptionV2Model;
    }

    /**
     * Builds the guest checkout form of a user from profile fields only. Id, username, password
     * and tokens are not carried over, and a null model throws NullPointerException.
     */
    public GuestUserBiz transformGuest(UserModel userModel) {
        GuestUserBiz userBiz = new GuestUserBiz();

        userBiz.setFirstname(userModel.getFirstName());
        userBiz.setLastname(userModel.getLastName());
        userBiz.setEmail(userModel.getEmail());
        userBiz.setMobile(userModel.getMobile());
        userBiz.setMiddleName(userModel.getMiddleName());
        userBiz.setPhone(userModel.getPhone());
        userBiz.setBirthDate(userModel.getBirthDate());
        userBiz.setNationalId(userModel.getNationalId());
        userBiz.setCompany(userModel.isCompany());
        userBiz.setCompanyName(userModel.getCompanyName());
        userBiz.setCompanyCoCNumber(userModel.getCompanyCoCNumber());
        userBiz.setCompanyVatNumber(userModel.getCompanyVatNumber());
        userBiz.setGender(userModel.getGender());
        return userBiz;
    }

}
