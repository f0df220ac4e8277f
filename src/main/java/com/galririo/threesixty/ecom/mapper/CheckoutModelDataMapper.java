/*
 * Converts checkout data between the domain-layer Biz objects and the presentation-layer Model
 * objects, in both directions. The cart-response path fans out: the public cart transform first
 * replaces missing lists with empty ones. It then hands each element to a private per-type mapper,
 * and the shipping-method mapper in turn maps its options list. Most mappers return an empty
 * target object when given null. The address-with-mode mapper, the cart-response mapper, the
 * payment-parameter mapper and the private amount, shipping-method and payment-method mappers read
 * their input directly, and the contact-detail mapper returns null.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ContactDetailBiz;
import com.galririo.threesixty.domain.model.checkout.PaymentMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.payment.NabParameterBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.ecom.model.checkout.NabParameterModel;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckoutModelDataMapper {
    private final ProductModelDataMapper productModelDataMapper;

    @Inject
    public CheckoutModelDataMapper(ProductModelDataMapper productModelDataMapper) {
        this.productModelDataMapper = productModelDataMapper;
    }

    /**
     * Copies a presentation address into a domain address tagged with the given mode. addressModel
     * must be non-null, or the first getter throws NullPointerException. Suburb becomes city and
     * contact number becomes telephone, the reverse of the pairing used by
     * transforms(Address2Biz); email and country name are not carried over, only countryId.
     */
    public Address2Biz transforms(AddressModel addressModel, String addressMode) {
        Address2Biz address2Biz = new Address2Biz();
        address2Biz.setMode(addressMode);
        address2Biz.setId(addressModel.getId());
        address2Biz.setFirstname(addressModel.getFirstName());
        address2Biz.setLastname(addressModel.getLastName());
        address2Biz.setCompany(addressModel.getCompany());
        address2Biz.setStreet(addressModel.getStreetAddress());
        address2Biz
                .setCity(addressModel.getSuburb());
        address2Biz.setRegion(addressModel.getRegion());
        address2Biz.setPostcode(addressModel.getPostCode());
        address2Biz.setCountryId(addressModel.getCountryId());
        address2Biz.setTelephone(addressModel.getContactNumber());
        // jmId, guestId, streetNumber and extension are copied here, but transforms(Address2Biz)
        // does not read them back, so a round trip through both methods drops them.
        address2Biz.setJmId(addressModel.getJmId());
        address2Biz.setGuestId(addressModel.getGuestId());
        address2Biz.setStreetNumber(addressModel.getStreetNumber());
        address2Biz.setExtension(addressModel.getExtension());

        return address2Biz;
    }

    /**
     * Builds the cart response model from the domain response, which must itself be non-null. Each
     * of the four lists may be null and is replaced with an empty list first. The result therefore
     * always carries non-null lists and a non-null shipping method code, an empty string when
     * absent.
     */
    public CartResponseModel transforms(ShoppingCartResponseBiz shoppingCartResponseBiz) {

        CartResponseModel cartResponseModel = new CartResponseModel();
        List<AmountBiz> jmAmounts = shoppingCartResponseBiz.getAmounts();
        List<ShippingMethodBiz> jmShippingMethods = shoppingCartResponseBiz.getShippingMethods();
        List<PaymentMethodBiz> jmPaymentMethods = shoppingCartResponseBiz.getPaymentMethods();
        List<Address2Biz> address2Bizs = shoppingCartResponseBiz.getAddress2s();

        List<AmountModel> amountModels = new ArrayList<>();
        List<ShippingMethodModel> shippingMethodModels = new ArrayList<>();
        List<PaymentMethodModel> paymentMethodModels = new ArrayList<>();
        List<AddressModel> addressModels = new ArrayList<>();
        String shippingMethodCode = shoppingCartResponseBiz.getShippingMethodCode();

        // Defaulting here lets the loops below run unconditionally, so a cart with no amounts
        // yields an empty amount list rather than null.
        if (jmAmounts == null) {
            jmAmounts = new ArrayList<>();
        }

        if (jmShippingMethods == null) {
            jmShippingMethods = new ArrayList<>();
        }

        if (jmPaymentMethods == null) {
            jmPaymentMethods = new ArrayList<>();
        }

        if (address2Bizs == null) {
            address2Bizs = new ArrayList<>();
        }

        if (shippingMethodCode == null) {
            shippingMethodCode = "";
        }

        // The per-element mappers for amounts, shipping methods and payment methods do not check
        // for null, so a null entry in any of those lists throws NullPointerException. A null
        // address entry instead becomes an empty AddressModel.
        for (AmountBiz jmAmount : jmAmounts) {
            AmountModel amountModel = transforms(jmAmount);
            amountModels.add(amountModel);
        }

        for (ShippingMethodBiz jmShippingMethod : jmShippingMethods) {
            ShippingMethodModel shippingMethodModel = transforms(jmShippingMethod);
            shippingMethodModels.add(shippingMethodModel);
        }

        for (PaymentMethodBiz jmPaymentMethod : jmPaymentMethods) {
            PaymentMethodModel paymentMethodModel = transforms(jmPaymentMethod);
            paymentMethodModels.add(paymentMethodModel);
        }

        for (Address2Biz address2Biz : address2Bizs) {
            AddressModel addressModel = transforms(address2Biz);
            addressModels.add(addressModel);
        }

        cartResponseModel.setAmountModels(amountModels);
        cartResponseModel.setShippingMethodModels(shippingMethodModels);
        cartResponseModel.setPaymentMethodModels(paymentMethodModels);
        cartResponseModel.setAddressModels(addressModels);
        cartResponseModel.setShippingMethodCode(shippingMethodCode);

        return cartResponseModel;
    }

    /**
     * Flattens an address into order address info; a null input yields an empty AddressInfoBiz
     * instead of null.
     */
    public AddressInfoBiz transform(AddressModel addressModel) {
        AddressInfoBiz addressInfoBiz = new AddressInfoBiz();
        if (addressModel != null) {
            addressInfoBiz.setEmailAddress(addressModel.getEmail());
            // String concatenation turns a missing name part into the text null: first name null
            // and last name Smith gives "null Smith".
            addressInfoBiz.setName(addressModel.getFirstName() + " " + addressModel.getLastName());
            addressInfoBiz.setContactNumber(addressModel.getContactNumber());
            // Prefers the country name and falls back to the country id only when the name is
            // null; an empty name is still used as is.
            addressInfoBiz.setCountry(addressModel.getCountry() == null
                    ? addressModel.getCountryId() : addressModel.getCountry());
            addressInfoBiz.setPostCode(addressModel.getPostCode());
            addressInfoBiz.setState(addressModel.getRegion());
            addressInfoBiz.setStreetAddress(addressModel.getStreetAddress());
            addressInfoBiz.setSuburb(addressModel.getSuburb());
        }

        return addressInfoBiz;
    }

    /**
     * A null input yields an empty PickupAddressBiz with no fields set.
     */
    public PickupAddressBiz transform(PickupAddressModel pickupAddressModel) {
        PickupAddressBiz pickupAddressBiz = new PickupAddressBiz();
        if (pickupAddressModel != null) {
            pickupAddressBiz.setStoreName(pickupAddressModel.getStoreName());
            pickupAddressBiz.setPhoneNumber(pickupAddressModel.getPhoneNumber());
            pickupAddressBiz.setAddress(pickupAddressModel.getAddress());
            pickupAddressBiz.setInstruction(pickupAddressModel.getInstruction());
        }

        return pickupAddressBiz;
    }

    /**
     * Unlike the neighbouring mappers, a null contact detail produces null rather than an empty
     * object, so callers must null-check the result.
     */
    public ContactDetailBiz transform(ContactDetailModel contactDetailModel) {
        ContactDetailBiz contactDetailBiz = new ContactDetailBiz();
        if (contactDetailModel == null) {
            contactDetailBiz = null;
        } else {
            contactDetailBiz.setEmail(contactDetailModel.getEmail());
            contactDetailBiz.setName(contactDetailModel.getName());
            contactDetailBiz.setPhone(contactDetailModel.getPhone());
        }

        return contactDetailBiz;
    }

    /**
     * Joins first and last name with one space, so a null name part appears as the text null; a
     * null user gives an empty model.
     */
    public ContactDetailModel transform(UserBiz userBiz) {
        ContactDetailModel contactDetailModel = new ContactDetailModel();
        if (userBiz != null) {
            contactDetailModel.setEmail(userBiz.getEmailAddress());
            contactDetailModel.setName(userBiz.getFirstName() + " " + userBiz.getLastName());
            contactDetailModel.setPhone(userBiz.getMobile());
        }

        return contactDetailModel;
    }

    /**
     * The response must be non-null, since its post URL is read directly. Its parameter list goes
     * through the list mapper, which turns a null list into an empty one and keeps entry order.
     */
    public NabTransactParametersModel transform(
            NabTransactParameterResponseBiz nabTransactParameterResponseBiz) {
        NabTransactParametersModel nabTransactParametersModel = new NabTransactParametersModel();

        nabTransactParametersModel.setPostUrl(nabTransactParameterResponseBiz.getPostUrl());
        nabTransactParametersModel
                .setParameters(transform(nabTransactParameterResponseBiz.getParameters()));

        return nabTransactParametersModel;
    }

    /**
     * Performs the same field copy as GeneralSettingModelDataMapper.transform(MagentoSettingBiz).
     * A null input yields a model with no fields set, and the list tracker is not copied.
     */
    public MagentoSettingModel transform(MagentoSettingBiz magentoSettingBiz) {
        MagentoSettingModel magentoSettingModel = new MagentoSettingModel();
        if (magentoSettingBiz != null) {
            magentoSettingModel.setUsername(magentoSettingBiz.getUsername());
            magentoSettingModel.setBaseUrl(magentoSettingBiz.getBaseUrl());
            magentoSettingModel.setApiKey(magentoSettingBiz.getApiKey());
            magentoSettingModel.setCheckoutType(magentoSettingBiz.getCheckoutType());
            magentoSettingModel.setSupportAutoLogin(magentoSettingBiz.isSupportAutoLogin());
            magentoSettingModel.setUsingBuitInPaymentMethods(magentoSettingBiz.isUsingBuitInPaymentMethods());
            magentoSettingModel.setUsingMagentoPaymentMethods(magentoSettingBiz.isUsingMagentoPaymentMethods());
            magentoSettingModel.setEnableOnlineWishlist(magentoSettingBiz.isEnableOnlineWishlist());
            magentoSettingModel.setEnableProductApiV2(magentoSettingBiz.isEnableProductApiV2());
        }
        return magentoSettingModel;
    }


    /**
     * Copies amount, title and display amount, and jmAmount must be non-null. The code is not
     * carried to the model; the reverse mapping transformAmountModel rebuilds it from the title.
     */
    private AmountModel transforms(AmountBiz jmAmount) {
        AmountModel amountModel = new AmountModel();
        amountModel.setAmount(jmAmount.getAmount());
        amountModel.setTitle(jmAmount.getTitle());
        amountModel.setDisplayAmount(jmAmount.getDisplayAmount());
        return amountModel;
    }

    /**
     * Options go through the list mapper, so a null options list still ends up as an empty list on
     * the model; jmShippingMethod itself must be non-null.
     */
    private ShippingMethodModel transforms(ShippingMethodBiz jmShippingMethod) {
        ShippingMethodModel shippingMethodModel = new ShippingMethodModel();
        shippingMethodModel.setCarrier(jmShippingMethod.getCarrier());
        shippingMethodModel.setCode(jmShippingMethod.getCode());
        shippingMethodModel.setCarrierTitle(jmShippingMethod.getCarrierTitle());
        shippingMethodModel.setMethod(jmShippingMethod.getMethod());
        shippingMethodModel.setMethodTitle(jmShippingMethod.getMethodTitle());
        shippingMethodModel.setPrice(jmShippingMethod.getPrice());
        shippingMethodModel.setDisplayPrice(jmShippingMethod.getDisplayPrice());
        shippingMethodModel.setOptions(transforms(jmShippingMethod.getOptions()));
        shippingMethodModel.setMethodDescription(jmShippingMethod.getMethodDescription());

        return shippingMethodModel;
    }

    /**
     * Copies the scalar fields back into the domain form, but not the options; a null model yields
     * an empty ShippingMethodBiz.
     */
    public ShippingMethodBiz transformsShippingBiz(ShippingMethodModel shippingMethodModel) {
        ShippingMethodBiz shippingMethodBiz = new ShippingMethodBiz();
        if (shippingMethodModel != null) {
            shippingMethodBiz.setCarrier(shippingMethodModel.getCarrier());
            shippingMethodBiz.setCode(shippingMethodModel.getCode());
            shippingMethodBiz.setCarrierTitle(shippingMethodModel.getCarrierTitle());
            shippingMethodBiz.setMethod(shippingMethodModel.getMethod());
            shippingMethodBiz.setMethodTitle(shippingMethodModel.getMethodTitle());
            shippingMethodBiz.setPrice(shippingMethodModel.getPrice());
            shippingMethodBiz.setDisplayPrice(shippingMethodModel.getDisplayPrice());
            shippingMethodBiz.setMethodDescription(shippingMethodModel.getMethodDescription());
        }

        return shippingMethodBiz;
    }

    /**
     * Preserves order and length: each entry, null ones included, becomes one model, and a null
     * entry gives an empty option.
     */
    private List<ShippingOptionModel> transforms(List<ShippingOptionBiz> shippingOptionBizs) {
        List<ShippingOptionModel> shippingOptionModels = new ArrayList<>();
        if (shippingOptionBizs != null) {
            for (ShippingOptionBiz shippingOptionBiz : shippingOptionBizs) {
                shippingOptionModels.add(transform(shippingOptionBiz));
            }
        }
        return shippingOptionModels;
    }

    private ShippingOptionModel transform(ShippingOptionBiz shippingOptionBiz) {
        ShippingOptionModel shippingOptionModel = new ShippingOptionModel();
        if (shippingOptionBiz != null) {
            shippingOptionModel.setDisplay(shippingOptionBiz.getDisplay());
            shippingOptionModel.setType(shippingOptionBiz.getType());
            shippingOptionModel.setValue(shippingOptionBiz.getValue());
        }

        return shippingOptionModel;
    }

    /**
     * Copies code, hosting and result URLs, title and type; jmPaymentMethod must be non-null.
     */
    private PaymentMethodModel transforms(PaymentMethodBiz jmPaymentMethod) {
        PaymentMethodModel paymentMethodModel = new PaymentMethodModel();
        paymentMethodModel.setCode(jmPaymentMethod.getCode());
        paymentMethodModel.setHostingUrl(jmPaymentMethod.getHostingUrl());
        paymentMethodModel.setResultUrl(jmPaymentMethod.getResultUrl());
        paymentMethodModel.setTitle(jmPaymentMethod.getTitle());
        paymentMethodModel.setType(jmPaymentMethod.getType());

        return paymentMethodModel;
    }

    /**
     * Transforms Business classes to Model classes
     */
    public AddressModel transforms(Address2Biz address2Biz) {
        // A null input yields an empty model. The region fills region, regionDisplay and state,
        // and countryId fills both country and countryId, so transform(AddressModel) later sees a
        // non-null country whenever the id was set.
        AddressModel addressModel = new AddressModel();

        if (address2Biz != null) {
            addressModel.setCompany(address2Biz.getCompany());
            addressModel.setContactNumber(address2Biz.getTelephone());
            addressModel.setCountry(address2Biz.getCountryId());
            addressModel.setCountryId(address2Biz.getCountryId());
            addressModel.setFirstName(address2Biz.getFirstname());
            addressModel.setId(address2Biz.getId());
            addressModel.setLastName(address2Biz.getLastname());
            addressModel.setPostCode(address2Biz.getPostcode());
            addressModel.setRegion(address2Biz.getRegion());
            addressModel.setRegionDisplay(address2Biz.getRegion());
            addressModel.setState(address2Biz.getRegion());
            addressModel.setStreetAddress(address2Biz.getStreet());
            addressModel.setSuburb(address2Biz.getCity());
        }

        return addressModel;
    }

    /**
     * Each parameter, null ones included, becomes one model in the same position; a null list
     * gives an empty list.
     */
    private List<NabParameterModel> transform(List<NabParameterBiz> nabParameterBizs) {
        List<NabParameterModel> nabParameterModels = new ArrayList<>();
        if (nabParameterBizs != null) {
            for (NabParameterBiz nabParameterBiz : nabParameterBizs) {
                nabParameterModels.add(transform(nabParameterBiz));
            }
        }

        return nabParameterModels;
    }

    private NabParameterModel transform(NabParameterBiz nabParameterBiz) {
        NabParameterModel nabParameterModel = new NabParameterModel();

        // A null parameter gives a model with no key or value.
        if (nabParameterBiz != null) {
            nabParameterModel.setKey(nabParameterBiz.getKey());
            nabParameterModel.setValue(nabParameterBiz.getValue());
        }

        return nabParameterModel;
    }

    /**
     * Maps an online-cart address into the address model, with city becoming suburb. Unlike
     * transforms(Address2Biz), it leaves country and company unset.
     */
    public AddressModel transform(CartAddressModel cartAddressModel) {
        AddressModel addressModel = new AddressModel();
        if (cartAddressModel != null) {
            addressModel.setCountryId(cartAddressModel.getCountryId());
            addressModel.setFirstName(cartAddressModel.getFirstname());
            addressModel.setId(cartAddressModel.getId());
            addressModel.setLastName(cartAddressModel.getLastname());
            addressModel.setPostCode(cartAddressModel.getPostcode());
            addressModel.setRegion(cartAddressModel.getRegion());
            addressModel.setRegionDisplay(cartAddressModel.getRegion());
            addressModel.setStreetAddress(cartAddressModel.getStreet());
            addressModel.setContactNumber(cartAddressModel.getTelephone());
            addressModel.setState(cartAddressModel.getRegion());
            addressModel.setSuburb(cartAddressModel.getCity());
        }

        return addressModel;
    }

    /**
     * Rebuilds domain amounts from the model's amount list only, and each entry gets a code
     * derived from its title. A null model or null list gives an empty list.
     */
    public List<AmountBiz> transform(CartResponseModel cartResponseModel) {
        List<AmountBiz> amountBizs = new ArrayList<>();
        if (cartResponseModel != null && cartResponseModel.getAmountModels() != null) {
            for (AmountModel amountModel : cartResponseModel.getAmountModels()) {
                amountBizs.add(transformAmountModel(amountModel));
            }
        }

        return amountBizs;
    }

    private AmountBiz transformAmountModel(AmountModel amountModel) {
        AmountBiz amountBiz = new AmountBiz();
        // A null entry becomes an empty AmountBiz with no code.
        if (amountModel != null) {
            amountBiz.setAmount(amountModel.getAmount());
            amountBiz.setDisplayAmount(amountModel.getDisplayAmount());
            amountBiz.setTitle(amountModel.getTitle());
            amountBiz.setCode(getPriceCodeByTitle(amountModel.getTitle()));
        }

        return amountBiz;
    }

    /**
     * The checks run in order on the lower-cased title and the first match wins. "Grand Total
     * (Incl. Tax)" has no "subtotal" but contains "grand total", giving grand_total. "Tax" alone
     * gives grand_total_incl, "Subtotal" gives subtotal, and null or any other title gives an
     * empty string.
     */
    private String getPriceCodeByTitle(String title) {
        return title != null && title.toLowerCase().contains("subtotal") ? "subtotal"
                : title != null && title.toLowerCase().contains("grand total") ? "grand_total"
                : title != null && title.toLowerCase().contains("tax") ? "grand_total_incl" : "";
    }

}
