/*
 * Converts shopping-cart data between the domain objects (the Biz classes) and the presentation
 * models, in both directions, and also builds order-item option data from presentation options.
 * Product objects are never mapped here: each item's product goes through the injected
 * ProductModelDataMapper, using transform for domain to presentation and transform2 for
 * presentation to domain. A whole cart flows through transformShoppingCart into the per-item
 * transform. A cart item being added flows through transformToJmCartItem, which uses the product's
 * type string to choose which selected options, attributes, grouped quantities or bundle choices
 * to collect. Null input gives null, empty lists or blank objects, depending on the method.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.domain.model.cart.SelectedBundleOptionBiz;
import com.galririo.threesixty.domain.model.cart.SelectedBundleOptionQtyBiz;
import com.galririo.threesixty.domain.model.cart.SelectedGroupItemBiz;
import com.galririo.threesixty.domain.model.cart.SelectedNameValuePairBiz;
import com.galririo.threesixty.domain.model.cart.SelectedProductOptionBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state except the injected product mapper, so one instance can convert any number of
 * carts, items and settings.
 */
public class ShoppingCartModelDataMapper {

    /**
     * Stays null until the injector fills it. Any method that maps a product (both item
     * transforms, transformShoppingCart with items, and transformToJmCartItem) would throw
     * NullPointerException on an instance built without injection.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    /**
     * Marked for injection so the container can create the mapper itself and then fill the
     * product-mapper field.
     */
    @Inject
    public ShoppingCartModelDataMapper() {
    }

    /* parse bizModel --> presentationModel */
    public ShoppingCartModel transformShoppingCart(ShoppingCartBiz shoppingCartBiz) {
        // shoppingCartBiz must be non-null, since its getters are called with no check.
        ShoppingCartModel shoppingCartModel = new ShoppingCartModel();
        shoppingCartModel.setCartId(shoppingCartBiz.getCartId());
        shoppingCartModel.setAmount(shoppingCartBiz.getAmount());
        shoppingCartModel.setCount(shoppingCartBiz.getCount());
        // The model's display price is filled from the cart's display amount, so the two sides use
        // different names for the same value.
        shoppingCartModel.setDisplayPrice(shoppingCartBiz.getDisplayAmount());

        List<ShoppingCartItemBiz> shoppingCartItemBizs = shoppingCartBiz.getShoppingCartItemBizList();
        // A null or empty item list leaves the model's items null, not an empty list, so callers
        // must null-check. transformListItem instead returns an empty list for the same input.
        if (shoppingCartItemBizs != null && !shoppingCartItemBizs.isEmpty()) {
            List<ShoppingCartItemModel> shoppingCartItemModels = new ArrayList<>();
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizs) {
                // Items are converted one by one in list order, so the model keeps the cart's item
                // order.
                shoppingCartItemModels.add(transform(shoppingCartItemBiz));
            }
            shoppingCartModel.setShoppingCartItemModels(shoppingCartItemModels);
        } else {
            shoppingCartModel.setShoppingCartItemModels(null);
        }

        return shoppingCartModel;
    }

    /**
     * shoppingCartItemBiz must be non-null. The product is converted by the injected mapper, and
     * all other fields are copied as they are.
     */
    public ShoppingCartItemModel transform(ShoppingCartItemBiz shoppingCartItemBiz) {
        ShoppingCartItemModel shoppingCartItemModel = new ShoppingCartItemModel();
        shoppingCartItemModel.setHashCode(shoppingCartItemBiz.getHashCode());
        shoppingCartItemModel.setProduct(mProductModelDataMapper.transform(shoppingCartItemBiz.getProductBiz()));
        shoppingCartItemModel.setQuantity(shoppingCartItemBiz.getQuantity());
        // The model's price comes from the item's final price, and its display price from the
        // display form of that final price.
        shoppingCartItemModel.setPrice(shoppingCartItemBiz.getFinalPrice());
        shoppingCartItemModel.setDisplayPrice(shoppingCartItemBiz.getDisplayFinalPrice());
        shoppingCartItemModel.setTotalPrice(shoppingCartItemBiz.getTotalPrice());
        shoppingCartItemModel.setDisplayTotalPrice(shoppingCartItemBiz.getDisplayTotalPrice());
        return shoppingCartItemModel;
    }

    /**
     * Always returns a non-null list, which is empty when the input is null or empty. Each element
     * is converted by the single-item transform.
     */
    public List<ShoppingCartItemModel> transformListItem(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        List<ShoppingCartItemModel> shoppingCartItemModelList = new ArrayList<>();

        if (shoppingCartItemBizList != null && !shoppingCartItemBizList.isEmpty()) {
            for (ShoppingCartItemBiz shoppingCartItemBiz : shoppingCartItemBizList) {
                shoppingCartItemModelList.add(transform(shoppingCartItemBiz));
            }
        }
        return shoppingCartItemModelList;
    }

    /**
     * Returns null, not an empty model, when the response is null.
     */
    public CartResponseModel transform(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        CartResponseModel cartResponseModel = null;

        if (shoppingCartResponseBiz != null) {
            cartResponseModel = new CartResponseModel();
            cartResponseModel.setCartId(shoppingCartResponseBiz.getCartId());
            // The amount list goes through the private list overload, so a missing or empty amount
            // list leaves amountModels null.
            cartResponseModel.setAmountModels(transform(shoppingCartResponseBiz.getAmounts()));
        }

        return cartResponseModel;
    }

    /**
     * Builds a bare item from a hash code, product and quantity. Unlike transformToJmCartItem, it
     * sets no options, attributes, grouped items or bundle choices.
     */
    public ShoppingCartItemBiz transform(String hashCode, ProductBaseModel product, int quantity) {
        ShoppingCartItemBiz shoppingCartItemBiz = new ShoppingCartItemBiz();
        shoppingCartItemBiz.setHashCode(hashCode);
        shoppingCartItemBiz.setQuantity(quantity);
        shoppingCartItemBiz.setProductBiz(mProductModelDataMapper.transform2(product));

        return shoppingCartItemBiz;
    }

    /* parse presentationModel --> bizModel */
    public ShoppingCartItemBiz transformToJmCartItem(ProductBaseModel productBaseModel, int quantity) {

        /* build the basic information */
        ShoppingCartItemBiz shoppingCartItemBiz = new ShoppingCartItemBiz();
        // The product and quantity are set before the type check, so an unrecognised type still
        // gives an item with these two fields and nothing else.
        shoppingCartItemBiz.setProductBiz(mProductModelDataMapper.transform2(productBaseModel));
        shoppingCartItemBiz.setQuantity(quantity);

        /* get the list of selection from the product, based on the type of product */
        String type = productBaseModel.getType();

        // Assigned only in the branches that collect basic options.
        List<SelectedProductOptionBiz> options;
        // All lists are created up front, but each branch passes only the ones it fills to the
        // item.
        List<SelectedBundleOptionBiz> bundleOption = new ArrayList<>();
        List<SelectedBundleOptionQtyBiz> bundleOptionQty = new ArrayList<>();
        List<SelectedNameValuePairBiz> superAttribute = new ArrayList<>();
        List<SelectedNameValuePairBiz> superLink = new ArrayList<>();
        List<SelectedGroupItemBiz> groupedProducts = new ArrayList<>();

        // Each branch casts the product to the class that matches its type string. A type string
        // that does not match the object's real class throws ClassCastException.
        if (type.equalsIgnoreCase("configurable_scp")) {
            // Super attributes for SCP
            List<SCAttributeModel> scAttributeModels = ((SCProductModel) productBaseModel).getScAttributeModelList();

            // The attribute list and each option list must be non-null, since they are iterated
            // with no check.
            for (SCAttributeModel scAttributeModel : scAttributeModels) {
                List<SCOptionModel> scOptionModels = scAttributeModel.getOptionModelList();

                for (SCOptionModel scOptionModel : scOptionModels) {
                    // Adds one pair for every selected option, keyed by its attribute id. For
                    // example, attribute 92 with options 5 and 7 selected adds (92, 5) and (92,
                    // 7).
                    if (scOptionModel.isSelected()) {
                        superAttribute.add(
                                new SelectedNameValuePairBiz(scAttributeModel.getId(),
                                        scOptionModel.getId()));
                    }
                }
            }

            // An empty list is still set when nothing is selected.
            shoppingCartItemBiz.setSuperAttribute(superAttribute);

        } else if (type.equalsIgnoreCase("grouped")) {
            // Grouped items
            List<GroupedItemModel> groupedItemModels = ((GroupedProductModel) productBaseModel).getGroupedItems();
            // The grouped item list must be non-null.
            for (GroupedItemModel groupedItemModel : groupedItemModels) {
                // Only entries with a positive typed quantity are sent. For example, quantities 2,
                // 0 and 1 give two entries, carrying 2 and 1.
                if (groupedItemModel.getInputQuantity() > 0) {
                    groupedProducts.add(new SelectedGroupItemBiz(
                            groupedItemModel.getProductId(),
                            groupedItemModel.getInputQuantity()));
                }
            }
            // If no quantity is positive, an empty list is still set.
            shoppingCartItemBiz.setGroupedItems(groupedProducts);

        } else if (type.equalsIgnoreCase("configurable") ||
                type.equalsIgnoreCase("configurable_lp")) {

            // Basic Options
            options = getMapperSimpleOptions(productBaseModel);
            shoppingCartItemBiz.setOptions(options);

            // Super Attributes
            List<AssociatedAttributeModel> associatedAttributeModels = ((ConfigurableProductModel)
                    productBaseModel).getAssociatedAttributes();
            // The associated attribute list and each value list must be non-null.
            for (AssociatedAttributeModel associatedAttributeModel : associatedAttributeModels) {
                List<AttributeValueModel> attributeValueModels = associatedAttributeModel.getValueList();
                for (AttributeValueModel attributeValueModel : attributeValueModels) {
                    // Like the SCP branch, this adds one (attribute id, value id) pair for each
                    // selected value.
                    if (attributeValueModel.isSelected()) {
                        superAttribute.add(new SelectedNameValuePairBiz(
                                associatedAttributeModel.getId(),
                                attributeValueModel.getId()));
                    }
                }
            }
            shoppingCartItemBiz.setSuperAttribute(superAttribute);

        } else if (type.equalsIgnoreCase("simple")) {

            // Basic Options
            options = getMapperSimpleOptions(productBaseModel);
            // Simple products send only their selected basic options.
            shoppingCartItemBiz.setOptions(options);

        } else if (type.equalsIgnoreCase("bundle")) {

            // Basic Options
            options = getMapperSimpleOptions(productBaseModel);
            // Bundles send basic options as well as their bundle choices.
            shoppingCartItemBiz.setOptions(options);

            // Bundle Options
            List<BundleOptionModel> bundleOptionModels = ((BundleProductModel)
                    productBaseModel).getBundleOptions();

            // For each selected selection, one choice entry and one quantity entry are added at
            // the same index, both keyed by the option id as a string. For example, option 3 with
            // selection 11 and quantity 2 adds ("3", "11") and ("3", "2").
            for (BundleOptionModel item : bundleOptionModels) {
                List<BundleSelectionModel> bundleSelectionModels = item.getSelections();
                for (BundleSelectionModel bundleSelectionModel : bundleSelectionModels) {
                    if (bundleSelectionModel.isSelected()) {
                        bundleOption.add(new SelectedBundleOptionBiz(
                                String.valueOf(item.getOptionId()),
                                String.valueOf(bundleSelectionModel.getSelectionId())));
                        bundleOptionQty.add(new SelectedBundleOptionQtyBiz(
                                String.valueOf(item.getOptionId()),
                                String.valueOf(bundleSelectionModel.getInputQuantity())));
                    }
                }
            }
            // Both lists are set even when empty, so they always have the same length.
            shoppingCartItemBiz.setBundleOption(bundleOption);
            shoppingCartItemBiz.setBundleOptionQty(bundleOptionQty);
        }

        return shoppingCartItemBiz;
    }

    /**
     * Always returns a model. A null setting gives a model whose fields keep their defaults.
     */
    public ProductOrderingSettingModel transform(ProductOrderingSettingBiz productOrderingSettingBiz) {
        ProductOrderingSettingModel productOrderingSettingModel = new ProductOrderingSettingModel();
        if (productOrderingSettingBiz != null) {
            productOrderingSettingModel.setShowPrices(productOrderingSettingBiz.isShowPrices());
            productOrderingSettingModel.setShippingFee(productOrderingSettingBiz.getShippingFee());
            productOrderingSettingModel.setAllowGuestCheckout(productOrderingSettingBiz.isAllowGuestCheckout());
            productOrderingSettingModel.setDeliveryEnabled(productOrderingSettingBiz.isDeliveryEnabled());
            productOrderingSettingModel.setDeliveryTimeRequired(productOrderingSettingBiz.getDeliveryTimeRequired());
            productOrderingSettingModel.setOrderSuccessMessage(productOrderingSettingBiz.getOrderSuccessMessage());
            // Pickup addresses go through transforms, so this list is empty rather than null when
            // the source has none.
            productOrderingSettingModel.setPickupAddresses(transforms(productOrderingSettingBiz.getPickupAddresses()));
            productOrderingSettingModel.setPickupEnabled(productOrderingSettingBiz.isPickupEnabled());
            productOrderingSettingModel.setPickupTimeRequired(productOrderingSettingBiz.getPickupTimeRequired());
            productOrderingSettingModel.setShippingFeeDisplay(productOrderingSettingBiz.getShippingFeeDisplay());
            productOrderingSettingModel.setCurrencySymbol(productOrderingSettingBiz.getCurrencySymbol());
            productOrderingSettingModel.setDeliveryTotalPrice(productOrderingSettingBiz.getDeliveryTotalPrice());
            productOrderingSettingModel.setPickupTotalPrice(productOrderingSettingBiz.getPickupTotalPrice());
            productOrderingSettingModel.setCurrency(productOrderingSettingBiz.getCurrency());
        }
        return productOrderingSettingModel;
    }

    /**
     * simpleOptions and each option's selections must be non-null. An option with no selected
     * choices is left out. For example, an option with one selected and one unselected choice
     * gives one ProductOption holding one selection.
     */
    public List<OrderItemData.ProductOption> transforms2ProductOption(List<SimpleOptionModel> simpleOptions) {
        List<OrderItemData.ProductOption> productOptions = new ArrayList<>();
        for (SimpleOptionModel simpleOptionModel : simpleOptions) {
            List<OrderItemData.Selections> optionSelection = transform2Selection(simpleOptionModel.getSelections());
            // transform2Selection keeps only selected choices, so this test drops options where
            // the user picked nothing.
            if (optionSelection != null && optionSelection.size() > 0) {
                OrderItemData.ProductOption productOption = new OrderItemData.ProductOption();
                productOption.setTitle(simpleOptionModel.getTitle());
                productOption.setOptionId(simpleOptionModel.getOptionId());
                productOption.setSelections(optionSelection);
                productOptions.add(productOption);
            }
        }
        return productOptions;
    }

    /**
     * A null amount maps to null, so the list overload can hold null entries.
     */
    private AmountModel transform(AmountBiz amountBiz) {
        AmountModel model = null;
        if (amountBiz != null) {
            model = new AmountModel();
            model.setTitle(amountBiz.getTitle());
            model.setAmount(amountBiz.getAmount());
            model.setDisplayAmount(amountBiz.getDisplayAmount());
        }
        return model;
    }

    /**
     * Returns null, not an empty list, for a null or empty input. Otherwise it returns one entry
     * per input, in order.
     */
    private List<AmountModel> transform(List<AmountBiz> amountBizList) {
        List<AmountModel> amountModelList = null;

        if (amountBizList != null && !amountBizList.isEmpty()) {
            amountModelList = new ArrayList<>();

            for (AmountBiz amountBiz : amountBizList) {
                amountModelList.add(transform(amountBiz));
            }
        }
        return amountModelList;
    }

    /**
     * Always returns a list, which is empty for null input. Each element maps to a model.
     */
    private List<PickupAddressModel> transforms(List<PickupAddressBiz> pickupAddressBizs) {
        List<PickupAddressModel> pickupAddressModels = new ArrayList<>();
        if (pickupAddressBizs != null) {
            for (PickupAddressBiz pickupAddressBiz : pickupAddressBizs) {
                pickupAddressModels.add(transform(pickupAddressBiz));
            }
        }
        return pickupAddressModels;
    }

    /**
     * A null address gives a blank model rather than null, so the list never holds null entries.
     */
    private PickupAddressModel transform(PickupAddressBiz pickupAddressBiz) {
        PickupAddressModel pickupAddressModel = new PickupAddressModel();
        if (pickupAddressBiz != null) {
            pickupAddressModel.setAddress(pickupAddressBiz.getAddress());
            pickupAddressModel.setInstruction(pickupAddressBiz.getInstruction());
            pickupAddressModel.setPhoneNumber(pickupAddressBiz.getPhoneNumber());
            pickupAddressModel.setStoreName(pickupAddressBiz.getStoreName());
        }
        return pickupAddressModel;
    }

    /**
     * simpleSelectionModels must be non-null. Only selected choices are copied, and the result is
     * never null.
     */
    private List<OrderItemData.Selections> transform2Selection(List<SimpleSelectionModel> simpleSelectionModels) {
        List<OrderItemData.Selections> selections = new ArrayList<>();
        for (SimpleSelectionModel simpleSelectionModel : simpleSelectionModels) {
            if (simpleSelectionModel.isSelected()) {
                OrderItemData.Selections selection = new OrderItemData.Selections();
                selection.setValueId(simpleSelectionModel.getValueId());
                selection.setPrice(simpleSelectionModel.getPrice());
                selection.setName(simpleSelectionModel.getName());
                selections.add(selection);
            }
        }
        return selections;
    }

    /**
     * Always returns an object. A null model gives a ShippingOptionBiz with default fields.
     */
    public ShippingOptionBiz transform(ShippingOptionModel shippingOptionModel) {
        ShippingOptionBiz shippingOptionBiz = new ShippingOptionBiz();

        if (shippingOptionModel != null) {
            shippingOptionBiz.setValue(shippingOptionModel.getValue());
            shippingOptionBiz.setType(shippingOptionModel.getType());
            shippingOptionBiz.setDisplay(shippingOptionModel.getDisplay());
        }

        return shippingOptionBiz;
    }

    /**
     * The product's option list must be non-null. Options whose selections are null or empty are
     * skipped, and each selected choice adds one entry, so an option with several selected choices
     * adds several entries.
     */
    private List<SelectedProductOptionBiz> getMapperSimpleOptions(ProductBaseModel productBaseModel) {
        List<SelectedProductOptionBiz> options = new ArrayList<>();

        // Basic Options
        List<SimpleOptionModel> simpleOptionModels = productBaseModel.getOptions();

        for (SimpleOptionModel simpleOptionModel : simpleOptionModels) {
            List<SimpleSelectionModel> simpleSelectionModels = simpleOptionModel.getSelections();
            if (simpleSelectionModels == null || simpleSelectionModels.isEmpty()) {
                continue;
            }

            String inputType = simpleOptionModel.getInputType();

            for (SimpleSelectionModel simpleSelectionModel : simpleSelectionModels) {
                if (!simpleSelectionModel.isSelected()) {
                    continue;
                }

                // Free-entry input types send the text the user typed. Every other type sends the
                // chosen value's id. For example, a "field" option with id 4 and typed text "blue"
                // gives (4, "blue").
                if ("field".equalsIgnoreCase(inputType) ||
                        "area".equalsIgnoreCase(inputType) ||
                        "date".equalsIgnoreCase(inputType) ||
                        "date_time".equalsIgnoreCase(inputType) ||
                        "time".equalsIgnoreCase(inputType)) {
                    options.add(new SelectedProductOptionBiz(simpleOptionModel.getOptionId(),
                            simpleSelectionModel.getInputValue()));
                } else {
                    options.add(new SelectedProductOptionBiz(simpleOptionModel.getOptionId(),
                            simpleSelectionModel.getValueId()));
                }
            }
        }

        return options;
    }
}
