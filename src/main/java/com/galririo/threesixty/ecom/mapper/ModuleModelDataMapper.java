/*
 * Converts module data between domain-layer "Biz" objects and presentation-layer models. Most
 * methods go from Biz to model, and a few go the other way (customer enquiry, module settings,
 * align info, location) to carry data back to the domain layer. transformBaseModule is the entry
 * point for a generic module: it reads the module type string and hands off to a type-specific
 * converter, which calls private helpers for nested pieces such as menus, gallery items, slides,
 * buttons, social links and PayPal data. Many converters share the name transform, and Java picks
 * the overload by the argument's static type. Product, photo and layered-navigation work goes to
 * three injected mappers, and null handling differs from method to method.
 */
package com.galririo.threesixty.ecom.mapper;

import android.text.TextUtils;

import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.AlignInfoBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.model.module.LocationDataModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.SocialBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeGalleryItemBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeModuleBackgroundStyleBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeModuleButtonStyleBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeButtonStyleV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeButtonV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeModuleDataItemV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeSlideBiz;
import com.galririo.threesixty.domain.model.module.login.PayPalDataBiz;
import com.galririo.threesixty.domain.model.module.login.TwitterDataBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookProductBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.domain.model.module.register.AccountInfoBiz;
import com.galririo.threesixty.domain.model.module.register.AdditionalFieldBiz;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModuleModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookProductModel;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.module.SocialModel;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelBackgroundStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelButtonStyleV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.module.login.TwitterDataModel;
import com.galririo.threesixty.ecom.model.module.product.ProductModuleModel;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.utils.menu.MenuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no state of its own beyond the three injected mappers; each call builds new output
 * objects, so one instance can serve any number of conversions.
 */
public class ModuleModelDataMapper {

    @Inject
    public ModuleModelDataMapper() {
    }

    /**
     * Used only by transformBaseModule, for PRODUCT_CATALOG and PRODUCT_CATALOG_TEXT_BASE modules.
     */
    @Inject
    PhotoModelDataMapper mPhotoModelDataMapper;

    /**
     * Handles the product-side pieces: ECOMMERCE_CATALOG modules, category, sorting and sort
     * option in both directions of module settings, and the product lists inside look books.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    /**
     * Converts the selected filters of module settings, using transform for Biz to model and
     * transform2 for the reverse direction.
     */
    @Inject
    LayerNavigationDataMapper mLayerNavigationDataMapper;

    /**
     * Builds a version-1.0 home screen model, and a null input yields an empty HomeScreenModel
     * rather than null. When the input is present, its background style, button style and image
     * list must be non-null, because their helpers read them without a check. A null menu is
     * tolerated.
     */
    public HomeScreenModel transform(HomeScreenModuleBiz homeScreenModuleBiz) {
        final HomeScreenModel homeScreenModel = new HomeScreenModel();
        if (null != homeScreenModuleBiz) {
            homeScreenModel.setViewType(homeScreenModuleBiz.getViewtype());
            // Both style helpers dereference their argument directly, so a missing background or
            // button style throws a NullPointerException here.
            homeScreenModel.setBackgroundStyle(transform(homeScreenModuleBiz.getBackgroundStyle()));
            homeScreenModel.setButtonStyle(transform(homeScreenModuleBiz.getButtonStyle()));
            // transformGallery iterates the list directly, so the images list must be non-null; an
            // empty list yields an empty gallery.
            homeScreenModel.setImages(transformGallery(homeScreenModuleBiz.getImages()));
            // A null menu yields an empty MenuModel. A non-null menu whose item list is null fails
            // inside transformMenuItems.
            homeScreenModel.setMenu(transform(homeScreenModuleBiz.getMenu()));
            homeScreenModel.setModuleType(homeScreenModuleBiz.getModuleType());
            homeScreenModel.setModuleName(homeScreenModuleBiz.getModuleName());
            homeScreenModel.setId(homeScreenModuleBiz.getId());
            homeScreenModel.setEnabled(homeScreenModuleBiz.isEnabled());
            homeScreenModel.setChangeStatus(homeScreenModuleBiz.getChangeStatus());
        }
        return homeScreenModel;
    }

    /**
     * Converts the about-us module and turns its six optional contact fields into an ordered menu
     * list. A null input yields an empty AboutUsModuleModel with no menu list set at all.
     */
    public AboutUsModuleModel transform(AboutUsModuleBiz aboutUsModuleBiz) {
        AboutUsModuleModel aboutUsModuleModel = new AboutUsModuleModel();
        if (null != aboutUsModuleBiz) {
            aboutUsModuleModel.setId(aboutUsModuleBiz.getId());
            aboutUsModuleModel.setModuleName(aboutUsModuleBiz.getModuleName());
            aboutUsModuleModel.setModuleType(aboutUsModuleBiz.getModuleType());
            aboutUsModuleModel.setEnabled(aboutUsModuleBiz.isEnabled());
            aboutUsModuleModel.setEnabled(aboutUsModuleBiz.isEnabled());
            aboutUsModuleModel.setHtmlContent(aboutUsModuleBiz.getContent());
            aboutUsModuleModel.setImageUrl(aboutUsModuleBiz.getImage());
            aboutUsModuleModel.setChangeStatus(aboutUsModuleBiz.getChangeStatus());

            // menu types: 1 facebook, 7 instagram, 2 twitter, 3 email, 4 phone, 5 website
            List<AboutUsModuleModel.AboutUsMenu> menuList = new ArrayList<>();
            if (!TextUtils.isEmpty(aboutUsModuleBiz.getFacebook())) {
                // Facebook is the only entry built with the three-argument constructor, which also
                // carries the Facebook id URL. The id URL is passed along even when it is null or
                // empty, because only the Facebook name is checked.
                AboutUsModuleModel.AboutUsMenu aboutUsMenuFB = new AboutUsModuleModel.AboutUsMenu(aboutUsModuleBiz.getFacebook(), 1, aboutUsModuleBiz.getFacebookIdUrl());
                menuList.add(aboutUsMenuFB);
            }
            if (!TextUtils.isEmpty(aboutUsModuleBiz.getInstagram())) {
                AboutUsModuleModel.AboutUsMenu aboutUsMenuIg = new AboutUsModuleModel.AboutUsMenu(aboutUsModuleBiz.getInstagram(), 7);
                menuList.add(aboutUsMenuIg);
            }
            if (!TextUtils.isEmpty(aboutUsModuleBiz.getTwitter())) {
                AboutUsModuleModel.AboutUsMenu aboutUsMenuTw = new AboutUsModuleModel.AboutUsMenu(aboutUsModuleBiz.getTwitter(), 2);
                menuList.add(aboutUsMenuTw);
            }
            if (!TextUtils.isEmpty(aboutUsModuleBiz.getEmail())) {
                AboutUsModuleModel.AboutUsMenu aboutUsMenuMail = new AboutUsModuleModel.AboutUsMenu(aboutUsModuleBiz.getEmail(), 3);
                menuList.add(aboutUsMenuMail);
            }
            if (!TextUtils.isEmpty(aboutUsModuleBiz.getPhone())) {
                AboutUsModuleModel.AboutUsMenu aboutUsMenuPhone = new AboutUsModuleModel.AboutUsMenu(aboutUsModuleBiz.getPhone(), 4);
                menuList.add(aboutUsMenuPhone);
            }
            if (!TextUtils.isEmpty(aboutUsModuleBiz.getWebsite())) {
                AboutUsModuleModel.AboutUsMenu aboutUsMenuWebsite = new AboutUsModuleModel.AboutUsMenu(aboutUsModuleBiz.getWebsite(), 5);
                menuList.add(aboutUsMenuWebsite);
            }

            // The list is set even when it is empty, so a non-null input always gives callers a
            // list, never null.
            aboutUsModuleModel.setMenuList(menuList);
        }

        return aboutUsModuleModel;
    }

    /**
     * Biz-to-model direction for the enquiry module. It copies the module identity (id, module id,
     * type, name, enabled, change status) and the form configuration flags and messages, but none
     * of the user-entered fields such as name, subject or message. A null input yields an empty
     * model.
     */
    public CustomerEnquiryModuleModel transform(CustomerEnquiryModuleBiz customerEnquiryModuleBiz) {
        CustomerEnquiryModuleModel customerEnquiryModuleModel = new CustomerEnquiryModuleModel();
        if (null != customerEnquiryModuleBiz) {
            customerEnquiryModuleModel.setModuleId(customerEnquiryModuleBiz.getModuleId());
            customerEnquiryModuleModel.setId(customerEnquiryModuleBiz.getId());
            customerEnquiryModuleModel.setModuleType(customerEnquiryModuleBiz.getModuleType());
            customerEnquiryModuleModel.setModuleName(customerEnquiryModuleBiz.getModuleName());
            customerEnquiryModuleModel.setEnabled(customerEnquiryModuleBiz.isEnabled());
            customerEnquiryModuleModel.setInstructionalMessage(customerEnquiryModuleBiz.getInstructionalMessage());
            customerEnquiryModuleModel.setAcknowledgementMessage(customerEnquiryModuleBiz.getAcknowledgementMessage());
            customerEnquiryModuleModel.setEnquiryTypes(customerEnquiryModuleBiz.getEnquiryTypes());
            customerEnquiryModuleModel.setForwardEmail(customerEnquiryModuleBiz.getForwardEmail());
            customerEnquiryModuleModel.setShowEmail(customerEnquiryModuleBiz.isShowEmail());
            customerEnquiryModuleModel.setShowEnquiryType(customerEnquiryModuleBiz.isShowEnquiryType());
            customerEnquiryModuleModel.setShowMobile(customerEnquiryModuleBiz.isShowMobile());
            customerEnquiryModuleModel.setShowName(customerEnquiryModuleBiz.isShowName());
            customerEnquiryModuleModel.setChangeStatus(customerEnquiryModuleBiz.getChangeStatus());
        }
        return customerEnquiryModuleModel;
    }

    /**
     * Model-to-Biz direction, which carries a filled-in enquiry back to the domain layer. Besides
     * module id, form configuration and change status, it copies the user's email address, contact
     * number, message, subject and name; id, module type, module name and enabled are not carried.
     * There is no null check, so the model must be non-null.
     */
    public CustomerEnquiryModuleBiz transform(CustomerEnquiryModuleModel customerEnquiryModuleModel) {
        CustomerEnquiryModuleBiz customerEnquiryModuleBiz = new CustomerEnquiryModuleBiz();
        customerEnquiryModuleBiz.setModuleId(customerEnquiryModuleModel.getModuleId());
        customerEnquiryModuleBiz.setInstructionalMessage(customerEnquiryModuleModel.getInstructionalMessage());
        customerEnquiryModuleBiz.setAcknowledgementMessage(customerEnquiryModuleModel.getAcknowledgementMessage());
        customerEnquiryModuleBiz.setEnquiryTypes(customerEnquiryModuleModel.getEnquiryTypes());
        customerEnquiryModuleBiz.setForwardEmail(customerEnquiryModuleModel.getForwardEmail());
        customerEnquiryModuleBiz.setShowEmail(customerEnquiryModuleModel.isShowEmail());
        customerEnquiryModuleBiz.setShowEnquiryType(customerEnquiryModuleModel.isShowEnquiryType());
        customerEnquiryModuleBiz.setShowMobile(customerEnquiryModuleModel.isShowMobile());
        customerEnquiryModuleBiz.setShowName(customerEnquiryModuleModel.isShowName());
        customerEnquiryModuleBiz.setEmailAddress(customerEnquiryModuleModel.getEmailAddress());
        customerEnquiryModuleBiz.setContactNumber(customerEnquiryModuleModel.getContactNumber());
        customerEnquiryModuleBiz.setMessage(customerEnquiryModuleModel.getMessage());
        customerEnquiryModuleBiz.setSubject(customerEnquiryModuleModel.getSubject());
        customerEnquiryModuleBiz.setName(customerEnquiryModuleModel.getName());
        customerEnquiryModuleBiz.setChangeStatus(customerEnquiryModuleModel.getChangeStatus());

        return customerEnquiryModuleBiz;
    }

    /**
     * Converts authentication settings: feature flags, logo, username and password types, web flow
     * URLs, and the nested Twitter, PayPal and account-info data. The argument has no null check
     * and must be non-null. The Twitter data must also be non-null because its helper dereferences
     * it, while a null PayPal map becomes an empty map and null account info stays null.
     */
    public AuthModuleModel transformAuthModule(AuthModuleBiz authModuleBiz) {
        AuthModuleModel authModuleModel = new AuthModuleModel();
        authModuleModel.setEnableCreateAccount(authModuleBiz.isEnableCreateAccount());
        authModuleModel.setLogo(authModuleBiz.getLogo());
        authModuleModel.setUsernameType(authModuleBiz.getUsernameType());
        authModuleModel.setPasswordType(authModuleBiz.getPasswordType());
        authModuleModel.setLoginRequired(authModuleBiz.isLoginRequired());
        authModuleModel.setEnableFacebook(authModuleBiz.isEnableFacebook());
        authModuleModel.setEnableTwitter(authModuleBiz.isEnableTwitter());
        authModuleModel.setTwitterAppData(transform(authModuleBiz.getTwitterAppData()));
        authModuleModel.setEnablePaypal(authModuleBiz.isEnablePaypal());
        // The PayPal data is rebuilt entry by entry into a new HashMap under the same keys.
        authModuleModel.setPaypalAppData(transformPaypalAppData(authModuleBiz.getPaypalAppData()));
        authModuleModel.setEnablePasswordReset(authModuleBiz.isEnablePasswordReset());
        authModuleModel.setWebSignupUsed(authModuleBiz.isWebSignupUsed());
        authModuleModel.setWebAddressCreationUsed(authModuleBiz.isWebAddressCreationUsed());
        authModuleModel.setWebCheckoutUsed(authModuleBiz.isWebCheckoutUsed());
        authModuleModel.setSignUpUrl(authModuleBiz.getSignUpUrl());
        authModuleModel.setEditAccountUrl(authModuleBiz.getEditAccountUrl());
        authModuleModel.setAddressCreationUrl(authModuleBiz.getAddressCreationUrl());
        authModuleModel.setCheckoutUrl(authModuleBiz.getCheckoutUrl());
        // Account info goes through the null-preserving converter, so auth modules without
        // registration settings get null here.
        authModuleModel.setAccountInfo(transform(authModuleBiz.getAccountInfo()));
        authModuleModel.setEditWebAddressUsed(authModuleBiz.isEditWebAddressUsed());
        authModuleModel.setEditAddressUrl(authModuleBiz.getEditAddressUrl());
        return authModuleModel;
    }

    /**
     * Converts the store-locations module, including one LocationDataModuleModel per location with
     * its contact details, coordinates and opening hours. A null input yields an empty model.
     */
    public LocationModuleModel transformLocationModule(LocationModuleBiz locationModuleBiz) {
        LocationModuleModel moduleModel = new LocationModuleModel();
        if (null != locationModuleBiz) {
            moduleModel.setId(locationModuleBiz.getId());
            moduleModel.setModuleName(locationModuleBiz.getModuleName());
            moduleModel.setModuleType(locationModuleBiz.getModuleType());
            moduleModel.setEnabled(locationModuleBiz.isEnabled());
            moduleModel.setEnableListView(locationModuleBiz.isEnableListView());
            moduleModel.setEnableMapView(locationModuleBiz.isEnableMapView());
            moduleModel.setChangeStatus(locationModuleBiz.getChangeStatus());

            List<LocationDataModuleBiz> locationDataModuleBizs = locationModuleBiz.getLocationDataModules();
            // The list is assigned only when at least one location exists. A null or empty source
            // leaves the model's location list at whatever default LocationModuleModel holds,
            // rather than setting an empty list.
            if (null != locationDataModuleBizs && !locationDataModuleBizs.isEmpty()) {
                List<LocationDataModuleModel> locationDataModuleModels = new ArrayList<>();

                // Locations keep their source order; a null element in the list throws a
                // NullPointerException at its first getter.
                for (LocationDataModuleBiz locationDataModuleBiz : locationDataModuleBizs) {
                    LocationDataModuleModel locationDataModuleModel = new LocationDataModuleModel();
                    locationDataModuleModel.setId(locationDataModuleBiz.getId());
                    locationDataModuleModel.setName(locationDataModuleBiz.getName());
                    locationDataModuleModel.setDetectAddressLocation(locationDataModuleBiz.isDetectAddressLocation());
                    locationDataModuleModel.setAddress(locationDataModuleBiz.getAddress());
                    locationDataModuleModel.setPhonenumber(locationDataModuleBiz.getPhonenumber());
                    locationDataModuleModel.setPhoto(locationDataModuleBiz.getPhoto());
                    locationDataModuleModel.setLocationLong(locationDataModuleBiz.getLocationLong());
                    locationDataModuleModel.setLocationLat(locationDataModuleBiz.getLocationLat());
                    locationDataModuleModel.setEmail(locationDataModuleBiz.getEmail());
                    locationDataModuleModel.setHomepageUrl(locationDataModuleBiz.getHomepageUrl());

                    // An OpeningHrs object is always attached, even when the source has no hours,
                    // so every location model carries one. Days without data keep OpeningHrs'
                    // default value.
                    LocationDataModuleModel.OpeningHrs hrs = new LocationDataModuleModel.OpeningHrs();
                    LocationDataModuleBiz.OpeningHrs jmHrs = locationDataModuleBiz.getOpeninghrs();
                    // Each day is copied only if it is non-empty, and is trimmed on the way; for
                    // example " 09:00 - 17:00 " becomes "09:00 - 17:00". A day that is null or ""
                    // is skipped. A day of only spaces passes the check and is stored as "".
                    if (null != jmHrs) {
                        if (!TextUtils.isEmpty(jmHrs.getMon())) {
                            hrs.setMon(jmHrs.getMon().trim());
                        }
                        if (!TextUtils.isEmpty(jmHrs.getTue())) {
                            hrs.setTue(jmHrs.getTue().trim());
                        }
                        if (!TextUtils.isEmpty(jmHrs.getWed())) {
                            hrs.setWed(jmHrs.getWed().trim());
                        }
                        if (!TextUtils.isEmpty(jmHrs.getThu())) {
                            hrs.setThu(jmHrs.getThu().trim());
                        }
                        if (!TextUtils.isEmpty(jmHrs.getFri())) {
                            hrs.setFri(jmHrs.getFri().trim());
                        }
                        if (!TextUtils.isEmpty(jmHrs.getSat())) {
                            hrs.setSat(jmHrs.getSat().trim());
                        }
                        if (!TextUtils.isEmpty(jmHrs.getSun())) {
                            hrs.setSun(jmHrs.getSun().trim());
                        }
                    }

                    locationDataModuleModel.setOpeninghrs(hrs);

                    locationDataModuleModels.add(locationDataModuleModel);
                }

                moduleModel.setLocationDataModuleModels(locationDataModuleModels);
            }
        }

        return moduleModel;
    }

    /**
     * Returns null for a null input, unlike the module converters that return an empty model, and
     * copies only the default layout. transformBaseModule does not call this for
     * ECOMMERCE_CATALOG; it uses the product mapper instead.
     */
    public ProductModuleModel transform(EcomCatalogueBiz ecomCatalogueBiz) {
        ProductModuleModel productModuleModel = null;
        if (null != ecomCatalogueBiz) {
            productModuleModel = new ProductModuleModel();
            productModuleModel.setDefaultLayout(ecomCatalogueBiz.getDefaultLayout());
        }
        return productModuleModel;
    }

    /**
     * Returns null for a null input. Category, filters, sorting and sort option are delegated to
     * the injected mappers, so injection must have happened first. Alignment uses the local
     * AlignInfo converter, which keeps null as null.
     */
    public ModuleSettingModel transform(ModuleSettingBiz moduleSettingBiz) {
        ModuleSettingModel moduleSettingModel = null;
        if (null != moduleSettingBiz) {
            moduleSettingModel = new ModuleSettingModel();
            moduleSettingModel.setModuleId(moduleSettingBiz.getModuleId());
            moduleSettingModel.setCategoryItemModel(
                    mProductModelDataMapper.transform(moduleSettingBiz.getCategory()));
            moduleSettingModel.setSelectedFilters(
                    mLayerNavigationDataMapper.transform(moduleSettingBiz.getSelectedFilters()));
            moduleSettingModel.setDefaultLayout(moduleSettingBiz.getDefaultLayout());
            moduleSettingModel.setSortingModel(
                    mProductModelDataMapper.transform(moduleSettingBiz.getSortingModel()));
            moduleSettingModel.setSortOptModel(
                    mProductModelDataMapper.transform(moduleSettingBiz.getSortOpt()));
            moduleSettingModel.setAlignInfo(transform(moduleSettingBiz.getAlignInfo()));
        }
        return moduleSettingModel;
    }

    /**
     * Model-to-Biz counterpart of the previous method, also returning null for a null input.
     * Filters go through transform2, the reverse of the transform used in the other direction, and
     * alignment uses the null-preserving AlignInfo converter.
     */
    public ModuleSettingBiz transform(ModuleSettingModel moduleSettingModel) {
        ModuleSettingBiz moduleSettingBiz = null;
        if (null != moduleSettingModel) {
            moduleSettingBiz = new ModuleSettingBiz();
            moduleSettingBiz.setModuleId(moduleSettingModel.getModuleId());
            moduleSettingBiz.setCategory(
                    mProductModelDataMapper.transform(moduleSettingModel.getCategoryItemModel()));
            moduleSettingBiz.setSelectedFilters(
                    mLayerNavigationDataMapper.transform2(moduleSettingModel.getSelectedFilters()));
            moduleSettingBiz.setSortingModel(
                    mProductModelDataMapper.transform(moduleSettingModel.getSortingModel()));
            moduleSettingBiz.setSortOpt(
                    mProductModelDataMapper.transform(moduleSettingModel.getSortOptModel()));
            moduleSettingBiz.setAlignInfo(transform(moduleSettingModel.getAlignInfo()));
        }
        return moduleSettingBiz;
    }

    /**
     * Builds a LocationBiz holding address, latitude and longitude; a null input gives a null
     * result.
     */
    public LocationBiz transform(LocationModel locationModel) {
        LocationBiz locationBiz = null;
        if (null != locationModel) {
            locationBiz = new LocationBiz();
            locationBiz.setAddress(locationModel.getAddress());
            locationBiz.setLat(locationModel.getLat());
            locationBiz.setLng(locationModel.getLng());
        }
        return locationBiz;
    }

    /**
     * A null menu yields an empty MenuModel with no items. For a non-null menu, the item list must
     * be non-null.
     */
    private MenuModel transform(MenuBiz menu) {
        MenuModel menuModel = new MenuModel();
        if (null != menu) {
            menuModel.setViewType(menu.getViewType());
            menuModel.setMenuItemModels(transformMenuItems(menu.getMenuItems()));
        }

        return menuModel;
    }

    /**
     * Converts each menu item in source order, then passes the new list to MenuUtils.sort before
     * returning it, so the final order is decided there, not by the source.
     */
    private List<MenuItemModel> transformMenuItems(List<MenuItemBiz> menuItems) {
        List<MenuItemModel> menuItemModels = new ArrayList<>();
        MenuItemModel menuItemModel;
        // A null list throws here. A null element does not, since the single-item transform
        // returns an empty MenuItemModel for null.
        for (MenuItemBiz menuItemBiz : menuItems) {
            menuItemModel = transform(menuItemBiz);

            menuItemModels.add(menuItemModel);
        }

        // sorts the menu
        MenuUtils.sort(menuItemModels);

        return menuItemModels;
    }

    /**
     * Full menu-item conversion for the home menu: type and action fields, name, image, position,
     * data, the side-menu flag, and three social links that become null when absent. A null input
     * yields an empty MenuItemModel.
     */
    private MenuItemModel transform(MenuItemBiz menuItemBiz) {
        MenuItemModel menuItemModel = new MenuItemModel();
        if (null != menuItemBiz) {
            menuItemModel.setActionForType(menuItemBiz.getActionForType());
            menuItemModel.setType(menuItemBiz.getType());
            menuItemModel.setName(menuItemBiz.getName());
            menuItemModel.setImageUrl(menuItemBiz.getImageUrl());
            menuItemModel.setActionModuleType(menuItemBiz.getActionModuleType());
            menuItemModel.setActionModuleId(menuItemBiz.getActionForType());
            menuItemModel.setPosition(menuItemBiz.getPosition());
            menuItemModel.setData(menuItemBiz.getData());
            menuItemModel.setSideMenuDisabled(menuItemBiz.isSideMenuDisabled());
            menuItemModel.setFacebook(transform(menuItemBiz.getFacebook()));
            menuItemModel.setTwitter(transform(menuItemBiz.getTwitter()));
            menuItemModel.setInstagram(transform(menuItemBiz.getInstagram()));
        }

        return menuItemModel;
    }

    /**
     * Lighter variant used for home gallery items. It copies only the action fields, type and
     * side-menu flag, leaving name, image, position, data and social links unset, and a null input
     * gives an empty MenuItemModel.
     */
    private MenuItemModel transformGalleryMenuItem(MenuItemBiz menuItemBiz) {
        MenuItemModel menuItemModel = new MenuItemModel();
        if (null != menuItemBiz) {
            menuItemModel.setActionForType(menuItemBiz.getActionForType());
            menuItemModel.setType(menuItemBiz.getType());
            menuItemModel.setActionModuleType(menuItemBiz.getActionModuleType());
            menuItemModel.setActionModuleId(menuItemBiz.getActionForType());
            menuItemModel.setSideMenuDisabled(menuItemBiz.isSideMenuDisabled());
        }

        return menuItemModel;
    }

    /**
     * Builds one HomeModelGalleryItem per image, in source order. The list and each of its
     * elements must be non-null, and an empty list gives an empty result.
     */
    private List<HomeModelGalleryItem> transformGallery(List<HomeGalleryItemBiz> images) {
        List<HomeModelGalleryItem> homeModelGalleryItems = new ArrayList<>();

        HomeModelGalleryItem homeModelGalleryItem;
        for (HomeGalleryItemBiz image : images) {
            homeModelGalleryItem = new HomeModelGalleryItem();
            homeModelGalleryItem.setAction(image.getAction());
            homeModelGalleryItem.setScalingMethod(image.getScalingMethod());
            homeModelGalleryItem.setText(image.getText());
            homeModelGalleryItem.setImage(image.getImage());
            // A missing menu item becomes an empty MenuItemModel, so each gallery item always
            // holds a menu item object.
            homeModelGalleryItem.setMenuItemModel(transformGalleryMenuItem(image.getMenuItem()));

            homeModelGalleryItems.add(homeModelGalleryItem);
        }

        return homeModelGalleryItems;
    }

    /**
     * Copies only the background color. There is no null check, so the argument must be non-null.
     */
    private HomeModelBackgroundStyle transform(HomeModuleBackgroundStyleBiz backgroundStyle) {
        HomeModelBackgroundStyle backgroundStyleModel = new HomeModelBackgroundStyle();
        backgroundStyleModel.setBgColor(backgroundStyle.getBgColor());

        return backgroundStyleModel;
    }

    /**
     * Copies background, foreground and pressed colors; the argument must be non-null.
     */
    private HomeModelButtonStyle transform(HomeModuleButtonStyleBiz buttonStyle) {
        HomeModelButtonStyle buttonStyleModel = new HomeModelButtonStyle();
        buttonStyleModel.setBgColor(buttonStyle.getBgColor());
        buttonStyleModel.setFgColor(buttonStyle.getFgColor());
        buttonStyleModel.setPressedColor(buttonStyle.getPressedColor());

        return buttonStyleModel;
    }

    /**
     * Rebuilds the map entry by entry into a new HashMap under the same keys. A null input gives
     * an empty map, never null, and an empty map gives an empty map. A null value inside the map
     * would throw in the single-entry transform.
     */
    private HashMap<String, PaypalDataModel> transformPaypalAppData(HashMap<String, PayPalDataBiz> paypalAppData) {
        HashMap<String, PaypalDataModel> payPalModel = new HashMap<>();
        if (null != paypalAppData) {
            PayPalDataBiz value;
            String key;
            for (Object o : paypalAppData.entrySet()) {
                // The raw Map.Entry casts rely on the map's declared types: keys are read as
                // String and values as PayPalDataBiz.
                Map.Entry map = (Map.Entry) o;
                key = (String) map.getKey();
                value = (PayPalDataBiz) map.getValue();
                payPalModel.put(key, transform(value));
            }
        }

        return payPalModel;
    }

    /**
     * Copies method name, client id, secret, return URL, scopes and the selected flag. The value
     * must be non-null.
     */
    private PaypalDataModel transform(PayPalDataBiz value) {
        PaypalDataModel model = new PaypalDataModel();
        model.setAppScopes(value.getAppScopes());
        model.setMethodName(value.getMethodName());
        model.setPaypalClientId(value.getPaypalClientId());
        model.setPaypalSecret(value.getPaypalSecret());
        model.setReturnUrl(value.getReturnUrl());
        model.setSelected(value.isSelected());

        return model;
    }

    /**
     * Copies the app key and secret. The argument must be non-null, so auth data without Twitter
     * data cannot pass through transformAuthModule.
     */
    private TwitterDataModel transform(TwitterDataBiz twitterAppData) {
        TwitterDataModel model = new TwitterDataModel();
        model.setAppKey(twitterAppData.getAppKey());
        model.setAppSecret(twitterAppData.getAppSecret());

        return model;
    }

    /**
     * Builds a version-1.5 home screen model, and a null input yields an empty model. Otherwise
     * the slides, button groups and button style must be non-null, because their helpers iterate
     * or dereference them directly.
     */
    public HomeScreenModelV15 transformHomeScreenModelV15(HomeScreenModuleV15Biz homeScreenModule) {
        HomeScreenModelV15 homeScreenModuleModel = new HomeScreenModelV15();
        if (null != homeScreenModule) {
            homeScreenModuleModel.setId(homeScreenModule.getId());
            homeScreenModuleModel.setModuleName(homeScreenModule.getModuleName());
            homeScreenModuleModel.setModuleType(homeScreenModule.getModuleType());
            homeScreenModuleModel.setEnabled(homeScreenModule.isEnabled());
            homeScreenModuleModel.setScreenTitle(homeScreenModule.getScreenTitle());
            homeScreenModuleModel.setScreenTitleLogoUrl(homeScreenModule.getScreenTitleLogoUrl());

            homeScreenModuleModel.setHomeSlides(transformHomeSlides(homeScreenModule.getHomeSlides()));
            homeScreenModuleModel.setHomeButtonGroups(transformButtonGroups(homeScreenModule.getHomeButtonGroups()));
            homeScreenModuleModel.setButtonStyleV15(transformButtonStyle(homeScreenModule.getButtonStyleV15()));
            homeScreenModuleModel.setIsSlideShowEnabled(!homeScreenModule.isSlideShowEnabled());
            homeScreenModuleModel.setIsDisplayScreenTitle(homeScreenModule.isDisplayScreenTitle());
            homeScreenModuleModel.setSearchOptionEnabled(homeScreenModule.isSearchOptionEnabled());
            homeScreenModuleModel.setShoppingCartEnabled(homeScreenModule.isShoppingCartEnabled());
        }
        return homeScreenModuleModel;
    }

    /**
     * Copies only the background color; there is no null check.
     */
    private HomeModelButtonStyleV15 transformButtonStyle(HomeButtonStyleV15Biz buttonStyleV15) {
        HomeModelButtonStyleV15 buttonStyle = new HomeModelButtonStyleV15();
        buttonStyle.setBgColor(buttonStyleV15.getBgColor());
        return buttonStyle;
    }

    /**
     * Each group keeps its layout and has its buttons converted in order. The group list and every
     * group's button list must be non-null, and empty lists give empty results.
     */
    private List<HomeModuleDataItemV15> transformButtonGroups(List<HomeModuleDataItemV15Biz> homeButtonGroups) {
        List<HomeModuleDataItemV15> moduleDataItems = new ArrayList<>();

        HomeModuleDataItemV15 modelItem;
        for (HomeModuleDataItemV15Biz jmItem : homeButtonGroups) {
            modelItem = new HomeModuleDataItemV15();
            modelItem.setLayout(jmItem.getLayout());
            modelItem.setButtons(transformButton(jmItem.getButtons()));
            moduleDataItems.add(modelItem);
        }

        return moduleDataItems;
    }

    /**
     * Copies every button field, including the module target and web link, in source order. The
     * three social links become null when absent, because the SocialBiz converter maps null to
     * null.
     */
    private List<HomeButtonV15> transformButton(List<HomeButtonV15Biz> buttons) {
        List<HomeButtonV15> models = new ArrayList<>();

        HomeButtonV15 model;
        for (HomeButtonV15Biz button : buttons) {
            model = new HomeButtonV15();
            model.setActionType(button.getActionType());
            model.setAction(button.getAction());
            model.setModuleId(button.getModuleId());
            model.setText(button.getText());
            model.setColor(button.getColor());
            model.setActionModuleType(button.getActionModuleType());
            model.setActionContent(button.getActionContent());
            model.setScalingMethod(button.getScalingMethod());
            model.setPosition(button.getPosition());
            model.setImage(button.getImage());
            model.setModuleName(button.getModuleName());
            model.setWebLinked(button.isWebLinked());
            model.setWebLink(button.getWebLink());
            model.setFacebook(transform(button.getFacebook()));
            model.setTwitter(transform(button.getTwitter()));
            model.setInstagram(transform(button.getInstagram()));
            models.add(model);
        }

        return models;
    }

    /**
     * Copies each slide's image, scaling, action, color, module target, text and web link, in
     * source order; the list must be non-null.
     */
    private List<HomeModelSlide> transformHomeSlides(List<HomeSlideBiz> homeSlides) {
        List<HomeModelSlide> slides = new ArrayList<>();

        HomeModelSlide slide;
        for (HomeSlideBiz jmSlide : homeSlides) {
            slide = new HomeModelSlide();
            slide.setImage(jmSlide.getImage());
            slide.setScalingMethod(jmSlide.getScalingMethod());
            slide.setActionType(jmSlide.getActionType());
            slide.setAction(jmSlide.getAction());
            slide.setActionContent(jmSlide.getActionContent());
            slide.setActionModuleType(jmSlide.getActionModuleType());
            slide.setColor(jmSlide.getColor());
            slide.setModuleId(jmSlide.getModuleId());
            slide.setText(jmSlide.getText());
            slide.setModuleName(jmSlide.getModuleName());
            slide.setWebLink(jmSlide.getWebLink());
            slide.setWebLinked(jmSlide.isWebLinked());
            slides.add(slide);
        }

        return slides;
    }

    /**
     * Dispatches on the module type string, compared case-insensitively; "home_screen" and
     * "HOME_SCREEN" both reach the v1.0 home converter, while "HOME_SCREEN2" reaches the v1.5 one.
     * Each branch casts the input to the class that type implies, so a mismatch between type
     * string and runtime class throws ClassCastException. A null input, a null type or any
     * unlisted type returns null.
     */
    public ModuleModel transformBaseModule(BaseModuleBiz baseModuleBiz) {
        ModuleModel moduleModel = null;

        if (null != baseModuleBiz) {
            String moduleType = baseModuleBiz.getModuleType();
            if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)) {
                EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModuleBiz;
                // The e-commerce catalog goes to the injected product mapper rather than this
                // class's transform(EcomCatalogueBiz), so the result is whatever model that mapper
                // builds.
                moduleModel = mProductModelDataMapper.transform(ecomCatalogueBiz);
            } else if ("PRODUCT_CATALOG".equalsIgnoreCase(moduleType)
                    || "PRODUCT_CATALOG_TEXT_BASE".equalsIgnoreCase(moduleType)) {
                // Both photo catalog type strings share one Biz class and one converter.
                PhotoCatalogueBiz photoCatalogueBiz = (PhotoCatalogueBiz) baseModuleBiz;
                moduleModel = mPhotoModelDataMapper.transform(photoCatalogueBiz);
            } else if ("CUSTOMER_ENQUIRY".equalsIgnoreCase(moduleType)) {
                CustomerEnquiryModuleBiz customerEnquiryModuleBiz = (CustomerEnquiryModuleBiz) baseModuleBiz;
                // The local enquiry, about-us, home and location converters never return null for
                // a non-null input, so these branches always yield a model.
                moduleModel = transform(customerEnquiryModuleBiz);
            } else if ("ABOUT_US".equalsIgnoreCase(moduleType)) {
                AboutUsModuleBiz aboutUsModuleBiz = (AboutUsModuleBiz) baseModuleBiz;
                moduleModel = transform(aboutUsModuleBiz);
            } else if ("HOME_SCREEN".equalsIgnoreCase(moduleType)) {
                HomeScreenModuleBiz homeScreenModuleBiz = (HomeScreenModuleBiz) baseModuleBiz;
                moduleModel = transform(homeScreenModuleBiz);
            } else if ("HOME_SCREEN2".equalsIgnoreCase(moduleType)) {
                HomeScreenModuleV15Biz homeScreenModuleV15Biz = (HomeScreenModuleV15Biz) baseModuleBiz;
                moduleModel = transformHomeScreenModelV15(homeScreenModuleV15Biz);
            } else if ("STORE_LOCATIONS".equalsIgnoreCase(moduleType)) {
                LocationModuleBiz locationModuleBiz = (LocationModuleBiz) baseModuleBiz;
                moduleModel = transformLocationModule(locationModuleBiz);
            } else if ("LOOKBOOK".equalsIgnoreCase(moduleType)) {
                LookBookModuleBiz lookBookModuleBiz = (LookBookModuleBiz) baseModuleBiz;
                moduleModel = transformLookBookModule(lookBookModuleBiz);
            }
        }

        return moduleModel;
    }

    /**
     * Copies one registration field definition (required, visible, type, key, label, options,
     * position); a null input gives null.
     */
    private AdditionalFieldModel transform(AdditionalFieldBiz additionalFieldBiz) {
        if (null == additionalFieldBiz) {
            return null;
        }

        AdditionalFieldModel additionalFieldModel = new AdditionalFieldModel();
        additionalFieldModel.setRequired(additionalFieldBiz.isRequired());
        additionalFieldModel.setVisible(additionalFieldBiz.isVisible());
        additionalFieldModel.setType(additionalFieldBiz.getType());
        additionalFieldModel.setKey(additionalFieldBiz.getKey());
        additionalFieldModel.setLabel(additionalFieldBiz.getLabel());
        additionalFieldModel.setOptions(additionalFieldBiz.getOptions());
        additionalFieldModel.setPosition(additionalFieldBiz.getPosition());

        return additionalFieldModel;
    }

    /**
     * Returns null, not an empty list, for both null and empty input, so callers must check for
     * null. A null element becomes a null entry in the result, since the single-field converter
     * maps null to null.
     */
    private List<AdditionalFieldModel> transformAdditionalFields(List<AdditionalFieldBiz> additionalFieldBizs) {
        if (null == additionalFieldBizs || additionalFieldBizs.isEmpty()) {
            return null;
        }

        List<AdditionalFieldModel> additionalFieldModels = new ArrayList<>();
        for (AdditionalFieldBiz additionalFieldData : additionalFieldBizs) {
            additionalFieldModels.add(transform(additionalFieldData));
        }


        return additionalFieldModels;
    }

    /**
     * A null input gives null. Additional fields follow transformAdditionalFields, so an account
     * with no fields gets null there rather than an empty list.
     */
    private AccountInfoModel transform(AccountInfoBiz accountInfoBiz) {
        if (null == accountInfoBiz) {
            return null;
        }

        AccountInfoModel accountInfoModel = new AccountInfoModel();
        accountInfoModel.setDisclaimerModuleId(accountInfoBiz.getDisclaimerModuleId());
        accountInfoModel.setShowTerms(accountInfoBiz.isShowTerms());
        accountInfoModel.setSpecifyPassword(accountInfoBiz.isSpecifyPassword());
        accountInfoModel.setTermsModuleId(accountInfoBiz.getTermsModuleId());
        accountInfoModel.setAdditionalFields(transformAdditionalFields(accountInfoBiz.getAdditionalFields()));

        return accountInfoModel;
    }

    /**
     * Copies the identity, image, title, label, type and all price values of one look-book
     * product. The argument must be non-null.
     */
    public LookBookProductModel transform(LookBookProductBiz lookBookProductBiz) {
        LookBookProductModel lookBookProductModel = new LookBookProductModel();
        lookBookProductModel.setId(lookBookProductBiz.getId());
        lookBookProductModel.setImage(lookBookProductBiz.getImage());
        lookBookProductModel.setPosition(lookBookProductBiz.getPosition());
        lookBookProductModel.setTitle(lookBookProductBiz.getTitle());
        lookBookProductModel.setCustomLabel(lookBookProductBiz.getCustomLabel());
        lookBookProductModel.setBasePrice(lookBookProductBiz.getBasePrice());
        lookBookProductModel.setFinalPrice(lookBookProductBiz.getFinalPrice());
        lookBookProductModel.setType(lookBookProductBiz.getType());
        lookBookProductModel.setPriceType(lookBookProductBiz.getPriceType());
        lookBookProductModel.setPriceView(lookBookProductBiz.getPriceView());
        lookBookProductModel.setMinimalPrice(lookBookProductBiz.getMinimalPrice());
        lookBookProductModel.setToPrice(lookBookProductBiz.getToPrice());
        lookBookProductModel.setFromPrice(lookBookProductBiz.getFromPrice());
        return lookBookProductModel;
    }

    /**
     * Null or empty input returns null; otherwise it returns one model per product in source
     * order, and every element must be non-null.
     */
    private List<LookBookProductModel> transformLookBookProduct(List<LookBookProductBiz> lookBookProductBizs) {
        if (null == lookBookProductBizs || lookBookProductBizs.isEmpty()) {
            return null;
        }

        List<LookBookProductModel> lookBookProductModels = new ArrayList<>();
        for (LookBookProductBiz data : lookBookProductBizs) {
            lookBookProductModels.add(transform(data));
        }
        return lookBookProductModels;
    }

    /**
     * The look book's products are converted by the injected product mapper, not by
     * transformLookBookProduct. The argument must be non-null.
     */
    private LookBookModel transform(LookBookBiz lookBookBiz) {
        LookBookModel lookBookModel = new LookBookModel();
        lookBookModel.setImage(lookBookBiz.getImage());
        lookBookModel.setProducts(mProductModelDataMapper.transform(lookBookBiz.getProducts()));
        lookBookModel.setPageId(lookBookBiz.getPageId());
        lookBookModel.setPosition(lookBookBiz.getPosition());
        return lookBookModel;
    }

    /**
     * Null or empty input returns null; a non-empty list must not contain null elements.
     */
    private List<LookBookModel> transformLookBook(List<LookBookBiz> lookBookBizs) {
        if (null == lookBookBizs || lookBookBizs.isEmpty()) {
            return null;
        }

        List<LookBookModel> lookBookModels = new ArrayList<>();
        for (LookBookBiz lookBookBiz : lookBookBizs) {
            lookBookModels.add(transform(lookBookBiz));
        }
        return lookBookModels;
    }

    /**
     * A null input yields an empty model. A module with no look books ends up with null look
     * books, not an empty list.
     */
    private LookBookModuleModel transformLookBookModule(LookBookModuleBiz lookBookModuleBiz) {
        LookBookModuleModel lookBookModuleModel = new LookBookModuleModel();
        if (null != lookBookModuleBiz) {
            lookBookModuleModel.setModuleName(lookBookModuleBiz.getModuleName());
            lookBookModuleModel.setModuleType(lookBookModuleBiz.getModuleType());
            lookBookModuleModel.setId(lookBookModuleBiz.getId());
            lookBookModuleModel.setChangeStatus(lookBookModuleBiz.getChangeStatus());
            lookBookModuleModel.setEnabled(lookBookModuleBiz.isEnabled());
            lookBookModuleModel.setShoppingCartEnabled(lookBookModuleBiz.isShoppingCartEnabled());
            lookBookModuleModel.setLookBooks(transformLookBook(lookBookModuleBiz.getLookBooks()));
        }
        return lookBookModuleModel;
    }

    /**
     * Model-to-Biz alignment copy of the card, grid and list view values. Null stays null, so
     * module settings without alignment pass through unchanged.
     */
    private AlignInfoBiz transform(AlignInfoModel alignInfoModel) {
        if (null == alignInfoModel) {
            return null;
        }

        AlignInfoBiz alignInfoBiz = new AlignInfoBiz();
        alignInfoBiz.setCardView(alignInfoModel.getCardView());
        alignInfoBiz.setGridView(alignInfoModel.getGridView());
        alignInfoBiz.setListView(alignInfoModel.getListView());

        return alignInfoBiz;
    }

    /**
     * Biz-to-model counterpart of the previous method, with the same rule that null stays null.
     */
    private AlignInfoModel transform(AlignInfoBiz alignInfoBiz) {
        if (null == alignInfoBiz) {
            return null;
        }

        AlignInfoModel alignInfoModel = new AlignInfoModel();
        alignInfoModel.setCardView(alignInfoBiz.getCardView());
        alignInfoModel.setListView(alignInfoBiz.getListView());
        alignInfoModel.setGridView(alignInfoBiz.getGridView());

        return alignInfoModel;
    }

    /**
     * A null input gives null, so menu items and buttons without a given social link keep that
     * link null; otherwise it copies id, location, post id, tag and URL.
     */
    private SocialModel transform(SocialBiz socialBiz) {
        if (null == socialBiz) {
            return null;
        }
        SocialModel socialModel = new SocialModel();
        socialModel.setId(socialBiz.getId());
        socialModel.setLocation(socialBiz.getLocation());
        socialModel.setPostId(socialBiz.getPostId());
        socialModel.setTag(socialBiz.getTag());
        socialModel.setUrl(socialBiz.getUrl());
        return socialModel;
    }

}
