/*
 * Converts app module configuration between three shapes: raw server records whose metadata and
 * items arrive as JSON strings, typed data entities, and domain objects for the rest of the app. A
 * server record first goes through the ModuleDataServerData overload of transform. That overload
 * picks a Gson target class from the module type string and parses the metadata and each item with
 * it. The ModuleData overload then branches on the same type string to a per-type builder, which
 * casts the metadata and items back to those classes, so the two type tables must stay in step.
 * Smaller overloads convert nested pieces, and a few convert domain objects back into data
 * objects; product, sorting and filter conversion is handed to two injected mappers.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.module.AlignInfoData;
import com.galririo.threesixty.data.entity.module.CategoryData;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleMetaAboutData;
import com.galririo.threesixty.data.entity.module.ModuleMetaAboutInstagramData;
import com.galririo.threesixty.data.entity.module.ModuleMetaAuthData;
import com.galririo.threesixty.data.entity.module.ModuleMetaCatalogueData;
import com.galririo.threesixty.data.entity.module.ModuleMetaCategoryData;
import com.galririo.threesixty.data.entity.module.ModuleMetaCusEnData;
import com.galririo.threesixty.data.entity.module.ModuleMetaEcomCatalogueData;
import com.galririo.threesixty.data.entity.module.ModuleMetaHomeData;
import com.galririo.threesixty.data.entity.module.ModuleMetaHomeDataV15;
import com.galririo.threesixty.data.entity.module.ModuleMetaLocationData;
import com.galririo.threesixty.data.entity.module.ModuleMetaLocationDataData;
import com.galririo.threesixty.data.entity.module.ModuleMetaLookBookData;
import com.galririo.threesixty.data.entity.module.ModuleMetaMainMenuData;
import com.galririo.threesixty.data.entity.module.ModuleMetaMainMenuItemData;
import com.galririo.threesixty.data.entity.module.ModuleMetaPushNotiData;
import com.galririo.threesixty.data.entity.module.ModuleMetaSocialData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.home.HomeButtonGroupData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityBackgroundStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityGalleryItemData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleButtonData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleDataItemData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleSlideData;
import com.galririo.threesixty.data.entity.module.item.GAItemData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.module.login.PaypalDataData;
import com.galririo.threesixty.data.entity.module.login.TwitterDataData;
import com.galririo.threesixty.data.entity.module.lookbook.LookBookData;
import com.galririo.threesixty.data.entity.module.lookbook.LookBookProductData;
import com.galririo.threesixty.data.entity.module.register.AccountInfoData;
import com.galririo.threesixty.data.entity.module.register.AdditionalFieldData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.AlignInfoBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationDataModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.SocialBiz;
import com.galririo.threesixty.domain.model.module.TrackerModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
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
import com.galririo.threesixty.domain.model.module.pushnotification.PushNotificationBiz;
import com.galririo.threesixty.domain.model.module.register.AccountInfoBiz;
import com.galririo.threesixty.domain.model.module.register.AdditionalFieldBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.JmCommon;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per injector. Between calls it holds only the reused Gson and the two
 * injected mappers, so every conversion depends only on its argument.
 */
@Singleton
public class ModuleEntityDataMapper {

    /**
     * Built once in the constructor and reused for every metadata and item parse in the
     * server-record transform.
     */
    private final Gson mGson;

    /**
     * Field-injected, so it is still null while the constructor runs. Only the module-setting
     * conversions use it, for the selected filters in both directions.
     */
    @Inject
    LayerNavigationEntityMapper mLayerNavigationEntityMapper;

    /**
     * Field-injected. It converts catalogue products, sorting data in both directions and lookbook
     * products, so those conversions need injection to have completed first.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Constructor of the class
     */
    @Inject
    public ModuleEntityDataMapper() {
        // Only the Gson instance is created here; the two mapper fields are filled by the injector
        // after construction.
        mGson = new Gson();
    }

    /**
     * Transform a {@link ModuleData} into a {@link BaseModuleBiz}.
     *
     * @param moduleEntity Object to be transformed.
     * @return {@link BaseModuleBiz} if valid {@link ModuleData} otherwise
     * null.
     */
    public BaseModuleBiz transform(ModuleData moduleEntity) {
        BaseModuleBiz baseModuleBiz;
        // A null entity maps to null. Otherwise the type string must be non-null, because it is
        // compared with equalsIgnoreCase in every branch below.
        if (moduleEntity != null) {
            String moduleType = moduleEntity.getModuleType();
            // The common fields are copied first so that each type-specific builder receives a
            // filled base object and hands it to its own constructor.
            baseModuleBiz = new BaseModuleBiz();
            baseModuleBiz.setModuleName(moduleEntity.getModuleName());
            baseModuleBiz.setModuleType(moduleType);
            baseModuleBiz.setEnabled(moduleEntity.isEnabled());
            baseModuleBiz.setId(moduleEntity.get_id());
            baseModuleBiz.setChangeStatus(moduleEntity.getChangeStatus());
            // Matching ignores case, so "main_menu" and "MAIN_MENU" take the same branch. Each
            // builder casts the metadata to the class that the server-record transform parsed for
            // the same type string, so a type added here also needs a matching entry there.
            if (moduleType.equalsIgnoreCase("MAIN_MENU")) {
                baseModuleBiz = transformMenuModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                baseModuleBiz = transformEcomCatalogueModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("ABOUT_US")) {
                baseModuleBiz = transformAboutUsModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("HOME_SCREEN")) {
                // HOME_SCREEN and HOME_SCREEN2 build different domain classes: the first turns its
                // items into a menu, the second into button groups.
                baseModuleBiz = transformHomeScreenModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("HOME_SCREEN2")) {
                baseModuleBiz = transformHomeModuleV15(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
                baseModuleBiz = transformCustomerEnquiryModule(baseModuleBiz,
                        moduleEntity);
            } else if (moduleType.equalsIgnoreCase("STORE_LOCATIONS")) {
                baseModuleBiz = transformLocationModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("USER_AUTH")) {
                baseModuleBiz = transformAuthModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("WEB")) {
                baseModuleBiz = tranformWebActionModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("CALL")) {
                baseModuleBiz = transformPhoneActionModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("DIALOG")) {
                baseModuleBiz = transformDialogActionModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("EMAIL")
                    || moduleType.equalsIgnoreCase("SMS")) {
                // Email and SMS modules keep only the base module data
            } else if (moduleType.equalsIgnoreCase("PRODUCT_CATALOG")
                    || moduleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
                // Both catalogue type strings share one builder, mirroring the single metadata
                // class and item class chosen for them when the server record was parsed.
                baseModuleBiz = transformPhotoCatalogueModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("PUSH_NOTIFICATION")) {
                baseModuleBiz = transformPushNotification(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("GA_TRACKERS")) {
                // Tracker modules carry no metadata class, so this builder reads only the module
                // items.
                baseModuleBiz = transformGATracker(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("LOOKBOOK")) {
                baseModuleBiz = transformLookBook(baseModuleBiz, moduleEntity);
            }
        } else {
            baseModuleBiz = null;
        }
        // A type that matches no branch, like EMAIL and SMS, comes back as the plain base object
        // with only the common fields set.
        return baseModuleBiz;
    }

    /**
     * transform a collection of {@link ModuleData}.
     *
     * @param moduleEntityList Collection of ModuleData objects to be transformed.
     * @return {@link List}.
     */
    public List<BaseModuleBiz> transform(List<ModuleData> moduleEntityList) {
        // The output keeps the input order and size. A null element becomes a null entry, because
        // the single-entity overload returns null for it. The list itself must be non-null.
        List<BaseModuleBiz> baseModuleBizList = new ArrayList<>();
        for (ModuleData moduleEntity : moduleEntityList) {
            BaseModuleBiz baseModuleBiz = transform(moduleEntity);
            baseModuleBizList.add(baseModuleBiz);
        }
        return baseModuleBizList;
    }

    /**
     * Transform a {@link ModuleDataServerData} to ModuleEntity.
     *
     * @param moduleDataServerEntity Object to be transformed.
     * @return {@link ModuleData}.
     */
    public ModuleData transform(ModuleDataServerData moduleDataServerEntity) {
        // The envelope fields are copied one to one; only the metadata and item payloads need
        // parsing.
        ModuleData moduleEntity = new ModuleData();

        ///Insert module meta data into ModuleEntity
        moduleEntity.setEnabled(moduleDataServerEntity.isEnabled());
        moduleEntity.setModuleName(moduleDataServerEntity.getModuleName());
        moduleEntity.set_id(moduleDataServerEntity.get_id());
        moduleEntity.setVersion(moduleDataServerEntity.getVersion());
        moduleEntity.setModuleType(moduleDataServerEntity.getModuleType());
        moduleEntity.setChangeStatus(moduleDataServerEntity.getChangeStatus());
        // inserting meta data
        String appMetaDataJson = moduleDataServerEntity.getModuleMetaData().getData();
        if (appMetaDataJson != null) {
            GalriRioType appMetaData;
            // Stays null for types without a metadata class, such as GA_TRACKERS, EMAIL or SMS.
            // For those the metadata JSON is never parsed and the entity's metadata stays unset.
            Type customType = null;
            if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "ECOMMERCE_CATALOG")) {
                // Each anonymous TypeToken subclass captures its class as a reflective Type for
                // Gson. The class chosen here is exactly the one the matching builder in the
                // ModuleData transform casts the metadata back to, for example
                // ModuleMetaEcomCatalogueData for ECOMMERCE_CATALOG.
                customType = new TypeToken<ModuleMetaEcomCatalogueData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "MAIN_MENU")) {
                customType = new TypeToken<ModuleMetaMainMenuData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "PRODUCT_CATALOG")
                    || moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "PRODUCT_CATALOG_TEXT_BASE")) {
                customType = new TypeToken<ModuleMetaCatalogueData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "CUSTOMER_ENQUIRY")) {
                customType = new TypeToken<ModuleMetaCusEnData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "PUSH_NOTIFICATION")) {
                customType = new TypeToken<ModuleMetaPushNotiData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "USER_AUTH")) {
                customType = new TypeToken<ModuleMetaAuthData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "ABOUT_US")) {
                customType = new TypeToken<ModuleMetaAboutData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "HOME_SCREEN")) {
                customType = new TypeToken<ModuleMetaHomeData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "HOME_SCREEN2")) {
                customType = new TypeToken<ModuleMetaHomeDataV15>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "STORE_LOCATIONS")) {
                customType = new TypeToken<ModuleMetaLocationData>() {
                }.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                    "LOOKBOOK")) {
                customType = new TypeToken<ModuleMetaLookBookData>() {
                }.getType();
            }
            // Parsing happens only when a class was chosen above, so an unknown type never reaches
            // Gson.
            if (customType != null) {
                appMetaData = mGson.fromJson(appMetaDataJson, customType);
                moduleEntity.setModuleMetaData(appMetaData);
            }
        }

        ///Inserting module meta data item to ModuleEntity
        if (moduleDataServerEntity.getModuleDataItems() != null
                && !moduleDataServerEntity.getModuleDataItems().isEmpty()) {
            List<BaseData> moduleItemEntities = new ArrayList<>();
            for (DataItemServerData dataItemServerEntity : moduleDataServerEntity
                    .getModuleDataItems()) {
                // The class used for each item's JSON depends on the module type, not on the item,
                // so every item of one module becomes the same class.
                String moduleDataItemJson = dataItemServerEntity.getData();
                if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                        "STORE_LOCATIONS")) {
                    // Items that parse to null are skipped. The id is taken from the item envelope
                    // and set after parsing, so it overrides any id read from the JSON.
                    ModuleMetaLocationDataData dataEntity = mGson.fromJson(
                            moduleDataItemJson, ModuleMetaLocationDataData.class);
                    if (dataEntity != null) {
                        dataEntity.set_id(dataItemServerEntity.get_id());
                        moduleItemEntities.add(dataEntity);
                    }
                } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                        "PRODUCT_CATALOG")
                        || moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                        "PRODUCT_CATALOG_TEXT_BASE")) {
                    // Same pattern as the location branch: null results are skipped and the
                    // envelope id is applied after parsing. The product builder later hands each
                    // of these to the product mapper.
                    ProductItemData productItemEntity = mGson.fromJson(moduleDataItemJson,
                            ProductItemData.class);
                    if (productItemEntity != null) {
                        productItemEntity.set_id(dataItemServerEntity.get_id());
                        moduleItemEntities.add(productItemEntity);
                    }
                } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                        "HOME_SCREEN2")) {
                    // The position arrives as a string and is parsed before the JSON; a null or
                    // non-numeric position throws NumberFormatException. For example "3" becomes
                    // 3.
                    int position = Integer.parseInt(dataItemServerEntity.getPosition());
                    // The parsed group must be non-null, because its buttons are read on the next
                    // lines without a check.
                    HomeButtonGroupData item = mGson.fromJson(moduleDataItemJson,
                            HomeButtonGroupData.class);

                    // Only the buttons and the numeric position are kept.
                    // transformHomeModuleMetaData later reads exactly these two fields to build
                    // the button groups and put them in order.
                    HomeModuleDataItemData item2 = new HomeModuleDataItemData();
                    item2.setButtons(item.getButtons());
                    item2.setPosition(position);
                    moduleItemEntities.add(item2);
                } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                        "GA_TRACKERS")) {
                    // Tracker items are not parsed: the raw JSON string is stored as it is and
                    // later becomes one tracker id in transformGATracker.
                    GAItemData entity = new GAItemData();
                    entity.setData(moduleDataItemJson);
                    moduleItemEntities.add(entity);
                } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase(
                        "LOOKBOOK")) {
                    // Null results are skipped. The envelope id later becomes the lookbook page
                    // id. Integer.valueOf throws NumberFormatException for a null or non-numeric
                    // position.
                    LookBookData entity = mGson.fromJson(
                            moduleDataItemJson, LookBookData.class);
                    if (entity != null) {
                        entity.set_id(dataItemServerEntity.get_id());
                        entity.setPosition(Integer.valueOf(dataItemServerEntity.getPosition()));
                        moduleItemEntities.add(entity);
                    }
                } else {
                    // Covers MAIN_MENU, HOME_SCREEN and every other type not matched above,
                    // including USER_AUTH and ABOUT_US. The parsed item must be non-null, since
                    // its position and id are set without a check. The position stays a string
                    // here; the menu builders convert it to an integer.
                    ModuleMetaMainMenuItemData mainMenuModuleItemEntity = mGson.fromJson(
                            moduleDataItemJson, ModuleMetaMainMenuItemData.class);
                    mainMenuModuleItemEntity.setPosition(dataItemServerEntity.getPosition());
                    mainMenuModuleItemEntity.set_id(dataItemServerEntity.get_id());
                    moduleItemEntities.add(mainMenuModuleItemEntity);
                }
            }
            moduleEntity.setModuleDataItems(moduleItemEntities);
        }
        return moduleEntity;
    }

    /**
     * Transform a {@link com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz} into
     * a {@link
     * CustomerEnquiryData}.
     *
     * @param customerEnquiryModuleBiz Object to be transformed.
     * @return {@link CustomerEnquiryData}.
     */
    public CustomerEnquiryData transform(CustomerEnquiryModuleBiz customerEnquiryModuleBiz) {
        // Runs in the opposite direction to the module builders, copying a submitted enquiry field
        // by field into the data object. The argument must be non-null.
        CustomerEnquiryData customerEnquiryData = new CustomerEnquiryData();
        customerEnquiryData.setMessage(customerEnquiryModuleBiz.getMessage());
        customerEnquiryData.setAppKey(customerEnquiryModuleBiz.getAppKey());
        customerEnquiryData.setContactNumber(customerEnquiryModuleBiz.getContactNumber());
        customerEnquiryData.setDeviceKey(customerEnquiryModuleBiz.getDeviceKey());
        customerEnquiryData.setEmailAddress(customerEnquiryModuleBiz.getEmailAddress());
        customerEnquiryData.setModuleId(customerEnquiryModuleBiz.getModuleId());
        customerEnquiryData.setSubject(customerEnquiryModuleBiz.getSubject());
        customerEnquiryData.setName(customerEnquiryModuleBiz.getName());
        return customerEnquiryData;
    }

    /**
     * @param baseModuleBiz: module data
     * @param moduleEntity:  module entity
     * @return {@link LocationModuleBiz} is transformed data.
     */
    public LocationModuleBiz transformLocationModule(final BaseModuleBiz baseModuleBiz,
                                                     final ModuleData moduleEntity) {
        // The metadata must be the non-null ModuleMetaLocationData parsed for STORE_LOCATIONS,
        // because its list and map view flags are read without a check.
        LocationModuleBiz locationModuleBiz = new LocationModuleBiz(baseModuleBiz);
        ModuleMetaLocationData moduleMetaLocationData = (ModuleMetaLocationData) moduleEntity
                .getModuleMetaData();
        locationModuleBiz.setEnableListView(moduleMetaLocationData.isEnableListView());
        locationModuleBiz.setEnableMapView(moduleMetaLocationData.isEnableMapView());
        List<BaseData> moduleMetaLocationDataEntities = moduleEntity.getModuleDataItems();
        // Without items the location list is left unset rather than set to an empty list.
        if (moduleMetaLocationDataEntities != null && moduleMetaLocationDataEntities.size() > 0) {
            List<LocationDataModuleBiz> locationDataModuleBizs = new ArrayList<>();
            for (BaseData baseData : moduleMetaLocationDataEntities) {
                // The cast holds because the server transform parses every STORE_LOCATIONS item as
                // this class.
                ModuleMetaLocationDataData dataEntity = (ModuleMetaLocationDataData) baseData;
                LocationDataModuleBiz locationDataModuleBiz = new LocationDataModuleBiz();
                locationDataModuleBiz.setId(dataEntity.get_id());
                locationDataModuleBiz.setName(dataEntity.getName());
                locationDataModuleBiz.setAddress(dataEntity.getAddress());
                locationDataModuleBiz.setPhoto(dataEntity.getPhoto());
                locationDataModuleBiz.setPhonenumber(dataEntity.getPhonenumber());
                locationDataModuleBiz.setDetectAddressLocation(dataEntity.isDetectAddressLocation());
                locationDataModuleBiz.setLocationLat(dataEntity.getLocationLat());
                locationDataModuleBiz.setLocationLong(dataEntity.getLocationLong());
                locationDataModuleBiz.setEmail(dataEntity.getEmail());
                locationDataModuleBiz.setHomepageUrl(dataEntity.getHomepageUrl());
                ModuleMetaLocationDataData.OpeningHrs openingHrs = dataEntity.getOpeninghrs();
                // Opening hours are copied day by day only when present; otherwise the location
                // gets no hours object at all.
                if (openingHrs != null) {
                    LocationDataModuleBiz.OpeningHrs jmHrs = new LocationDataModuleBiz
                            .OpeningHrs();
                    jmHrs.setMon(openingHrs.getMon());
                    jmHrs.setTue(openingHrs.getTue());
                    jmHrs.setWed(openingHrs.getWed());
                    jmHrs.setThu(openingHrs.getThu());
                    jmHrs.setFri(openingHrs.getFri());
                    jmHrs.setSat(openingHrs.getSat());
                    jmHrs.setSun(openingHrs.getSun());
                    locationDataModuleBiz.setOpeninghrs(jmHrs);
                }
                locationDataModuleBizs.add(locationDataModuleBiz);
            }
            locationModuleBiz.setLocationDataModules(locationDataModuleBizs);
        }
        return locationModuleBiz;

    }

    /**
     * @param baseModuleBiz: base module info
     * @param moduleEntity:  module entity data
     * @return {@link PhotoCatalogueBiz} is transformed data.
     */
    public PhotoCatalogueBiz transformPhotoCatalogueModule(final BaseModuleBiz baseModuleBiz,
                                                           final ModuleData moduleEntity) {
        PhotoCatalogueBiz photoCatalogueBiz = new PhotoCatalogueBiz(baseModuleBiz);
        // The cast matches the class parsed for both PRODUCT_CATALOG types. The metadata must be
        // non-null, as its fields are read directly.
        ModuleMetaCatalogueData moduleMetaCatalogueData
                = (ModuleMetaCatalogueData) moduleEntity.getModuleMetaData();
        photoCatalogueBiz.setNavigationType(moduleMetaCatalogueData.getNavigationtype());
        photoCatalogueBiz.setCategories(moduleMetaCatalogueData.getCategories());
        photoCatalogueBiz.setDefaultLayout(moduleMetaCatalogueData.getDefaultLayout());
        photoCatalogueBiz.setShoppingCartEnabled(moduleMetaCatalogueData.isShoppingcartenabled());
        photoCatalogueBiz.setPriceEnabled(moduleMetaCatalogueData.isEnabledisplayprice());
        photoCatalogueBiz.setStockEnabled(moduleMetaCatalogueData.isDisplayStockEnabled());
        // Null align info stays null through the AlignInfoData overload; otherwise its card, grid
        // and list view values are copied.
        photoCatalogueBiz.setAlignInfo(transform(moduleMetaCatalogueData.getAlignInfo()));

        // The root category must be non-null, because transformPhotoCategoryModule reads its
        // fields without a check.
        ModuleMetaCategoryData moduleMetaCategoryEntities
                = moduleMetaCatalogueData.getRoot_category();
        PhotoCategoryBiz photoCategoryBiz = transformPhotoCategoryModule(moduleMetaCategoryEntities);
        photoCatalogueBiz.setRootCategory(photoCategoryBiz);

        List<BaseData> moduleDataItems = moduleEntity.getModuleDataItems();
        // When the item list exists but is empty, products are set to an empty list. They are left
        // unset only when the list is null.
        if (moduleDataItems != null) {
            List<ProductBiz> productBizs = new ArrayList<>();
            for (BaseData baseData : moduleDataItems) {
                ProductItemData productItemEntity = (ProductItemData) baseData;
                // Items the product mapper turns into null are dropped, so the product list can be
                // shorter than the item list.
                ProductBiz productBiz = mProductEntityDataMapper.transform(productItemEntity);
                if (productBiz != null) {
                    productBizs.add(productBiz);
                }
            }
            photoCatalogueBiz.setProductBizs(productBizs);
        }
        return photoCatalogueBiz;
    }

    /**
     * @param moduleMetaCategoryEntity: entity
     * @return {@link PhotoCategoryBiz} with sub categories whose status is not -1.
     */
    public PhotoCategoryBiz transformPhotoCategoryModule(
            final ModuleMetaCategoryData moduleMetaCategoryEntity) {
        // The category passed in is always copied whatever its status. The status -1 filter
        // applies only to its children, at every depth. For example, a root with children of
        // status 1, -1 and 0 keeps the first and third, each with its own filtered children.
        PhotoCategoryBiz photoCategoryBiz = new PhotoCategoryBiz();
        photoCategoryBiz.setId(moduleMetaCategoryEntity.get_id());
        photoCategoryBiz.setPosition(moduleMetaCategoryEntity.getPosition());
        photoCategoryBiz.setName(moduleMetaCategoryEntity.getName());
        photoCategoryBiz.setPhoto(moduleMetaCategoryEntity.getPhoto());
        photoCategoryBiz.setStatus(moduleMetaCategoryEntity.getStatus());
        List<ModuleMetaCategoryData> subCategories = moduleMetaCategoryEntity.getSubCategories();
        // A null child list leaves sub categories unset, while a list whose children all have
        // status -1 yields an empty list.
        if (subCategories != null) {
            List<PhotoCategoryBiz> jmSubCategories = new ArrayList<>();
            for (ModuleMetaCategoryData item : subCategories) {
                if (item.getStatus() != -1) {
                    PhotoCategoryBiz photoCategoryBiz1 =
                            transformPhotoCategoryModule(item);
                    jmSubCategories.add(photoCategoryBiz1);
                }
            }
            photoCategoryBiz.setSubCategories(jmSubCategories);
        }
        return photoCategoryBiz;
    }

    /**
     * Null in gives null out. The category, filters, sorting model and align info each go through
     * their own converter, and the timestamp is copied as is.
     */
    public ModuleSettingBiz transform(ModuleSettingData moduleSettingData) {
        ModuleSettingBiz moduleSettingBiz = null;
        if (moduleSettingData != null) {
            moduleSettingBiz = new ModuleSettingBiz();
            moduleSettingBiz.setModuleId(moduleSettingData.getModuleId());
            moduleSettingBiz.setCategory(transformCategory(moduleSettingData.getCategoryData()));

            // The layer-navigation mapper's transform2 handles the data-to-domain direction here,
            // while the reverse method below uses its transform.
            moduleSettingBiz.setSelectedFilters(
                    mLayerNavigationEntityMapper.transform2(moduleSettingData.getSelectedFilters()));
            moduleSettingBiz.setTimeStamp(moduleSettingData.getTimeStamp());

            moduleSettingBiz.setSortingModel(
                    mProductEntityDataMapper.transform(moduleSettingData.getSortingData()));

            moduleSettingBiz.setAlignInfo(transform(moduleSettingData.getAlignInfo()));
        }
        return moduleSettingBiz;
    }

    /**
     * Mirror of the method above, rebuilding stored settings from the domain object. The category
     * is converted by the domain-to-data overload, which copies only top-level category fields, so
     * children do not survive a round trip.
     */
    public ModuleSettingData transform(ModuleSettingBiz moduleSettingBiz) {
        ModuleSettingData moduleSettingData = null;
        if (moduleSettingBiz != null) {
            moduleSettingData = new ModuleSettingData();
            moduleSettingData.setModuleId(moduleSettingBiz.getModuleId());
            moduleSettingData.setCategoryData(transformCategory(moduleSettingBiz.getCategory()));

            moduleSettingData.setSelectedFilters(
                    mLayerNavigationEntityMapper.transform(moduleSettingBiz.getSelectedFilters()));
            moduleSettingData.setTimeStamp(moduleSettingBiz.getTimeStamp());

            moduleSettingData.setSortingData(
                    mProductEntityDataMapper.transform(moduleSettingBiz.getSortingModel()));

            moduleSettingData.setAlignInfo(transform(moduleSettingBiz.getAlignInfo()));
        }
        return moduleSettingData;
    }

    private BaseModuleBiz transformDialogActionModule(final BaseModuleBiz baseModuleBiz,
                                                      final ModuleData moduleEntity) {
        return null;
    }

    private BaseModuleBiz transformPhoneActionModule(final BaseModuleBiz baseModuleBiz,
                                                     final ModuleData moduleEntity) {
        return null;
    }

    private BaseModuleBiz tranformWebActionModule(final BaseModuleBiz baseModuleBiz,
                                                  final ModuleData moduleEntity) {
        return null;
    }

    /**
     * Transform a {@link ModuleData} where module is an about us
     * module
     */
    private AboutUsModuleBiz transformAboutUsModule(final BaseModuleBiz baseModuleBiz,
                                                    final ModuleData moduleEntity) {
        // The metadata must be the non-null ModuleMetaAboutData parsed for ABOUT_US. All contact
        // fields are copied as they are.
        AboutUsModuleBiz aboutUsModuleBiz = new AboutUsModuleBiz(baseModuleBiz);
        ModuleMetaAboutData moduleMetaAboutData = (ModuleMetaAboutData) moduleEntity
                .getModuleMetaData();
        aboutUsModuleBiz.setContent(moduleMetaAboutData.getContent());
        aboutUsModuleBiz.setEmail(moduleMetaAboutData.getEmail());
        aboutUsModuleBiz.setFacebook(moduleMetaAboutData.getFacebook());
        aboutUsModuleBiz.setImage(moduleMetaAboutData.getImage());
        aboutUsModuleBiz.setPhone(moduleMetaAboutData.getPhone());
        aboutUsModuleBiz.setTwitter(moduleMetaAboutData.getTwitter());
        aboutUsModuleBiz.setWebsite(moduleMetaAboutData.getWebsite());
        aboutUsModuleBiz.setFacebookIdUrl(moduleMetaAboutData.getFacebookIdUrl());
        ModuleMetaAboutInstagramData instagram = moduleMetaAboutData.getInstagram();
        // The nested Instagram object is reduced to its url, or to null when it is absent.
        aboutUsModuleBiz.setInstagram((instagram != null) ? instagram.getUrl() : null);
        return aboutUsModuleBiz;
    }

    /**
     * Map data from ModuleMetaHomeDataV15 to HomeScreenModuleV15Biz
     *
     * @param baseModuleBiz Base data of the module
     * @param moduleEntity  ModuleData which holds the information of home screen
     * @return {@link HomeScreenModuleV15Biz} is transformed data.
     */
    private HomeScreenModuleV15Biz transformHomeModuleV15(BaseModuleBiz baseModuleBiz,
                                                          ModuleData moduleEntity) {
        // Combines metadata (title, logo, slides, button style and feature flags) with the module
        // items, which the server transform turned into HomeModuleDataItemData button groups.
        HomeScreenModuleV15Biz homeModule = new HomeScreenModuleV15Biz(baseModuleBiz);

        // The cast matches the class parsed for HOME_SCREEN2. The metadata must be non-null.
        ModuleMetaHomeDataV15 homeModuleEntity = (ModuleMetaHomeDataV15) moduleEntity
                .getModuleMetaData();

        homeModule.setScreenTitle(homeModuleEntity.getScreenTitleText());

        homeModule.setHomeSlides(transformHomeSlide(homeModuleEntity.getSlides()));

        // The button style in the metadata must be non-null, because transformButtonStyle reads it
        // without a check.
        homeModule.setButtonStyleV15(transformButtonStyle(
                homeModuleEntity.getButtonStyleEntity()));

        homeModule.setIsSlideShowEnabled(homeModuleEntity.isSlideShowEnabled());

        homeModule.setIsDisplayScreenTitle(homeModuleEntity.isDisplayScreenTitle());

        homeModule.setScreenTitleLogoUrl(homeModuleEntity.getLogoUrl());

        homeModule.setHomeButtonGroups(transformHomeModuleMetaData(moduleEntity.getModuleDataItems()));

        homeModule.setSearchOptionEnabled(homeModuleEntity.isSearchOptionEnabled());

        homeModule.setShoppingCartEnabled(homeModuleEntity.isShoppingCartEnabled());

        return homeModule;
    }

    /**
     * Map data from HomeModuleDataItemData to a list of HomeModuleDataItemV15Biz
     *
     * @param moduleDataItems items of the home screen module
     * @return button groups sorted by position
     */
    private List<HomeModuleDataItemV15Biz> transformHomeModuleMetaData(
            List<BaseData> moduleDataItems) {
        // Always returns a list, empty when there are no items. Items are cast to
        // HomeModuleDataItemData, which holds for HOME_SCREEN2 modules built by the server
        // transform.
        List<HomeModuleDataItemV15Biz> homeModuleDataItems = new ArrayList<>();
        if (moduleDataItems != null && !moduleDataItems.isEmpty()) {
            for (BaseData entity : moduleDataItems) {
                HomeModuleDataItemData dataItem = (HomeModuleDataItemData) entity;
                HomeModuleDataItemV15Biz moduleDataItem = new HomeModuleDataItemV15Biz();

                // A group whose buttons are null is skipped entirely. A group with an empty button
                // list is kept, with layout 0 and no buttons.
                if (dataItem.getButtons() != null) {
                    // The layout comes from the button count alone; for example a group of four
                    // buttons gets layout 3.
                    moduleDataItem.setLayout(transformButtonGroupLayout(
                            dataItem.getButtons().size()));
                    moduleDataItem.setButtons(transformHomeButton(dataItem.getButtons()));
                    moduleDataItem.setPosition(dataItem.getPosition());
                    homeModuleDataItems.add(moduleDataItem);
                }

                // The list is sorted again after each item, so the result is in ascending position
                // order; positions 2, 0 and 1 come out as 0, 1 and 2.
                Collections.sort(homeModuleDataItems,
                        (lhs, rhs) -> lhs.getPosition() < rhs.getPosition() ? -1 : 1);
            }
        }

        return homeModuleDataItems;
    }

    /**
     * Map data from HomeModuleButtonData to a list of HomeButtonV15Biz
     *
     * @param buttons buttons of a button group
     * @return transformed buttons
     */
    private List<HomeButtonV15Biz> transformHomeButton(List<HomeModuleButtonData> buttons) {
        // The button list must be non-null; the caller checks this. An empty list gives an empty
        // result.
        List<HomeButtonV15Biz> jmButtons = new ArrayList<>();
        if (!buttons.isEmpty()) {
            for (HomeModuleButtonData button : buttons) {
                HomeButtonV15Biz jmButton = new HomeButtonV15Biz();
                jmButton.setAction(button.getAction());
                // Each entry of the shared menu item type table is turned into a string and tested
                // as a prefix of the action. The loop does not stop at a match, so when several
                // entries are prefixes the last one in table order sets the type and content.
                for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                    String dataType = "" + JmCommon.Menu.Type.MENU_ITEMS[i];
                    if (jmButton.getAction() != null && jmButton.getAction().startsWith(dataType)) {
                        // The content is the rest of the action after the prefix, trimmed. For
                        // example, the action "LOADMODULE  42" matched by an entry "LOADMODULE"
                        // gives type "LOADMODULE" and content "42".
                        String actionForType = ""
                                + jmButton.getAction().substring(dataType.length(),
                                jmButton.getAction().length());
                        jmButton.setActionType(dataType);
                        jmButton.setActionContent(actionForType.trim());
                        // Only actions that do not start with the exact uppercase LOADMODULE get a
                        // module type. A load-module action leaves it unset and is identified by
                        // its module id instead.
                        if (!button.getAction().startsWith("LOADMODULE")) {
                            jmButton.setActionModuleType(dataType);
                        }
                    }
                }

                // A load-module action with content stores that content as the target module id.
                // Every other button gets the literal "none", so the module id is never null.
                if (jmButton.getActionType() != null && jmButton.getActionType()
                        .equalsIgnoreCase("LOADMODULE")
                        && jmButton.getActionContent() != null) {
                    String moduleId = jmButton.getActionContent();

                    jmButton.setModuleId(moduleId);
                } else {
                    jmButton.setModuleId("none");
                }

                jmButton.setText(button.getText());
                jmButton.setScalingMethod(button.getScalingMethod());
                jmButton.setPosition(button.getPosition());
                jmButton.setColor(button.getColor());
                jmButton.setImage(button.getImage());
                jmButton.setWebLinked(button.isWebLinked());
                jmButton.setWebLink(button.getWebLink());
                // Social links go through the SocialBiz overload, so a missing link stays null
                // rather than becoming an empty object.
                jmButton.setFacebook(transform(button.getFacebook()));
                jmButton.setTwitter(transform(button.getTwitter()));
                jmButton.setInstagram(transform(button.getInstagram()));

                jmButtons.add(jmButton);
            }
        }
        return jmButtons;
    }

    /**
     * Map number of button in a group to an layout. There are 3 layout for button group.
     *
     * @param size: number of button in this group
     * @return layout
     */
    private int transformButtonGroupLayout(int size) {
        // One button gives layout 1, two give layout 2, and three or more give layout 3. Zero or
        // negative counts fall through the default branch and keep layout 0.
        int layout = 0;
        switch (size) {
            case 1:
                layout = 1;
                break;
            case 2:
                layout = 2;
                break;
            default:
                if (size >= 3) {
                    layout = 3;
                }
                break;
        }

        return layout;
    }

    /**
     * Only the background colour is carried over. Unlike the older button-style overload, this one
     * reads the style without a null check, so the style must be present.
     */
    private HomeButtonStyleV15Biz transformButtonStyle(HomeModuleButtonStyleData buttonStyleEntity) {
        HomeButtonStyleV15Biz styleV15 = new HomeButtonStyleV15Biz();
        styleV15.setBgColor(buttonStyleEntity.getBgColor());
        return styleV15;
    }

    /**
     * Always returns a list. Actions are parsed as in transformHomeButton, but only actions longer
     * than two characters are examined. A null or shorter action leaves type and content unset,
     * and the slide's module id then becomes "none".
     */
    private List<HomeSlideBiz> transformHomeSlide(List<HomeModuleSlideData> slides) {
        List<HomeSlideBiz> homeSlideBizs = new ArrayList<>();
        if (slides != null && !slides.isEmpty()) {
            for (HomeModuleSlideData slide : slides) {
                HomeSlideBiz jmSlide = new HomeSlideBiz();
                jmSlide.setAction(slide.getAction());
                if (jmSlide.getAction() != null && jmSlide.getAction().length() > 2) {
                    String itemAction = jmSlide.getAction();
                    // As with buttons, the loop does not stop at a match, so the last matching
                    // prefix in table order sets the type and content.
                    for (int j = 0; j < JmCommon.Menu.Type.MENU_ITEMS.length; j++) {
                        String dataType = "" + JmCommon.Menu.Type.MENU_ITEMS[j];
                        if (itemAction.startsWith(dataType)) {
                            String actionForType = ""
                                    + itemAction.substring(dataType.length(), itemAction.length());
                            jmSlide.setActionType(dataType);
                            jmSlide.setActionContent(actionForType.trim());
                            if (!itemAction.startsWith("LOADMODULE")) {
                                jmSlide.setActionModuleType(dataType);
                            }
                        }
                    }
                }

                if (jmSlide.getActionType() != null && jmSlide.getActionType()
                        .equalsIgnoreCase("LOADMODULE")
                        && jmSlide.getActionContent() != null) {
                    String moduleId = jmSlide.getActionContent();

                    jmSlide.setModuleId(moduleId);
                } else {
                    jmSlide.setModuleId("none");
                }

                jmSlide.setColor(slide.getColor());
                jmSlide.setImage(slide.getImage());
                jmSlide.setPosition(slide.getPosition());
                jmSlide.setScalingMethod(slide.getScalingMethod());
                jmSlide.setText(slide.getText());
                jmSlide.setWebLinked(slide.getWebLinked());
                jmSlide.setWebLink(slide.getWebLink());
                homeSlideBizs.add(jmSlide);
            }
        }
        return homeSlideBizs;
    }

    /**
     * Map data from ModuleData to HomeScreenModuleBiz
     *
     * @param baseModuleBiz Base data of the module
     * @param moduleEntity  ModuleData which holds the information of home screen
     * @return {@link HomeScreenModuleBiz} is transformed data.
     */
    private HomeScreenModuleBiz transformHomeScreenModule(final BaseModuleBiz baseModuleBiz,
                                                          final ModuleData moduleEntity) {
        // Items of a HOME_SCREEN module went through the default server branch, so they are menu
        // item entities; here they become the screen's menu.
        HomeScreenModuleBiz homeScreenModuleBiz = new HomeScreenModuleBiz(baseModuleBiz);
        ModuleMetaHomeData moduleMetaHomeData = (ModuleMetaHomeData) moduleEntity
                .getModuleMetaData();
        List<ModuleMetaMainMenuItemData> homeMenuEntities =
                transformModuleDataItems(moduleEntity.getModuleDataItems());
        // Both style overloads return an empty style object rather than null when the metadata has
        // no style.
        homeScreenModuleBiz.setBackgroundStyle(transform(moduleMetaHomeData.getBackgroundStyle()));
        homeScreenModuleBiz.setButtonStyle(transform(moduleMetaHomeData.getButtonStyle()));
        // The gallery image list must be non-null, as transformGalleryItems iterates it directly.
        homeScreenModuleBiz.setImages(transformGalleryItems(moduleMetaHomeData.getImages()));
        homeScreenModuleBiz.setViewtype(moduleMetaHomeData.getViewtype());
        homeScreenModuleBiz.setMenu(transformMenu(homeMenuEntities));
        homeScreenModuleBiz.setModuleName(moduleEntity.getModuleName());
        homeScreenModuleBiz.setModuleType(moduleEntity.getModuleType());
        return homeScreenModuleBiz;
    }


    /*this method transform menu items from ModuleMetaMainMenuItemData to MenuBiz*/
    private MenuBiz transformMenu(List<ModuleMetaMainMenuItemData> homeEntities) {
        // The menu wraps a fresh empty base object rather than the home module's base, and its
        // view type is fixed to the empty string.
        MenuBiz menu = new MenuBiz(new BaseModuleBiz());
        menu.setMenuItems(transformMenuItem(homeEntities));
        menu.setViewType("");
        return menu;

    }

    /*
    * this method return ModuleMetaMainMenuItemData from ModuleDataItems
    * */
    private List<ModuleMetaMainMenuItemData> transformModuleDataItems(List<BaseData>
                                                                              moduleDataItems) {
        // Casts each item to a menu item entity, which holds for HOME_SCREEN items. A null or
        // empty item list gives an empty list, never null.
        List<ModuleMetaMainMenuItemData> entities = new ArrayList<>();
        if (moduleDataItems != null && moduleDataItems.size() != 0) {
            for (BaseData entity : moduleDataItems) {
                ModuleMetaMainMenuItemData item = (ModuleMetaMainMenuItemData) entity;
                entities.add(item);
            }

        } else {
            entities = new ArrayList<>();
        }
        return entities;
    }

    private List<MenuItemBiz> transformMenuItem(List<ModuleMetaMainMenuItemData> homeMenuEntities) {
        // Unlike transformMenuModule, every item is kept whatever its action, and no social links
        // are copied.
        List<MenuItemBiz> menuItems = new ArrayList<>();
        for (ModuleMetaMainMenuItemData entity : homeMenuEntities) {
            MenuItemBiz menuItemBiz = new MenuItemBiz();
            menuItemBiz.setData(entity.getAction());
            menuItemBiz.setImageUrl(entity.getIcon());
            menuItemBiz.setName(entity.getLabel());
            menuItemBiz.setSideMenuDisabled(entity.isSideMenuDisabled());
            // A position that is present must be numeric; for example "5" becomes 5, and
            // Integer.valueOf throws NumberFormatException otherwise. A null position leaves the
            // item's position unset.
            if (entity.getPosition() != null) {
                menuItemBiz.setPosition(Integer
                        .valueOf(entity.getPosition()));
            }
            menuItems.add(menuItemBiz);
        }
        return menuItems;
    }

    private List<HomeGalleryItemBiz> transformGalleryItems(
            List<HomeEntityGalleryItemData> images) {
        // The image list must be non-null; each image's action, scaling method, image and text are
        // copied in order.
        List<HomeGalleryItemBiz> moduleList = new ArrayList<>();
        for (HomeEntityGalleryItemData image : images) {
            HomeGalleryItemBiz item = new HomeGalleryItemBiz();
            item.setAction(image.getAction());
            item.setScalingMethod(image.getScalingMethod());
            item.setImage(image.getImage());
            item.setText(image.getText());
            moduleList.add(item);
        }
        return moduleList;
    }

    /*this method transform buttonStyleEntity to HomeModuleButtonStyleBiz*/
    private HomeModuleButtonStyleBiz transform(HomeEntityButtonStyleData buttonStyle) {
        // Returns an empty style object when the input is null, so callers never receive null.
        HomeModuleButtonStyleBiz buttonStyleModule = new HomeModuleButtonStyleBiz();
        if (buttonStyle != null) {
            buttonStyleModule.setBgColor(buttonStyle.getBgColor());
            buttonStyleModule.setFgColor(buttonStyle.getFgColor());
            buttonStyleModule.setPressedColor(buttonStyle.getPressedColor());
        }
        return buttonStyleModule;
    }

    /*this method transform backgroundStyleEntity to HomeModuleBackgroundStyleBiz*/
    private HomeModuleBackgroundStyleBiz transform(HomeEntityBackgroundStyleData
                                                           backgroundStyleEntity) {
        // Like the button-style overload, a null input gives an empty style object, never null.
        HomeModuleBackgroundStyleBiz backgroundStyleModule = new HomeModuleBackgroundStyleBiz();
        if (backgroundStyleEntity != null) {
            backgroundStyleModule.setBgColor(backgroundStyleEntity.getBgColor());
        }
        return backgroundStyleModule;
    }

    /**
     * Transform a {@link ModuleData} where the module is an e-commerce
     * catalogue module.
     *
     * @param baseModuleBiz Base data of the module
     * @param moduleEntity  ModuleData which holds the catalogue meta data
     * @return {@link EcomCatalogueBiz} is transformed data.
     */
    private EcomCatalogueBiz transformEcomCatalogueModule(final BaseModuleBiz baseModuleBiz,
                                                          final ModuleData moduleEntity) {
        // The metadata must be the non-null ModuleMetaEcomCatalogueData. Unlike the photo
        // catalogue, this builder reads no module items.
        EcomCatalogueBiz ecomCatalogueBiz = new EcomCatalogueBiz(baseModuleBiz);
        ModuleMetaEcomCatalogueData moduleMetaEcomCatalogueData
                = (ModuleMetaEcomCatalogueData) moduleEntity.getModuleMetaData();
        ecomCatalogueBiz.setCategoryId(moduleMetaEcomCatalogueData.getCategoryId());
        ecomCatalogueBiz.setEnableDisplayPrice(moduleMetaEcomCatalogueData.isEnabledisplayprice());
        ecomCatalogueBiz.setShoppingCartEnabled(moduleMetaEcomCatalogueData.isShoppingcartenabled());
        // Both the flat category list and the category tree are converted recursively, and each
        // comes back null when it is absent or empty.
        ecomCatalogueBiz.setCategories(transformCategories(moduleMetaEcomCatalogueData
                .getCategories()));
        ecomCatalogueBiz.setDefaultLayout(moduleMetaEcomCatalogueData.getDefaultLayout());
        ecomCatalogueBiz.setCategoryTree(transformCategories(moduleMetaEcomCatalogueData
                .getCategoryTree()));
        ecomCatalogueBiz.setAlignInfo(transform(moduleMetaEcomCatalogueData.getAlignInfo()));
        return ecomCatalogueBiz;
    }

    private List<CategoryBiz> transformCategories(List<CategoryData> categoryEntities) {
        // Null or empty input gives null, not an empty list. A null element becomes a null entry.
        List<CategoryBiz> list = null;
        if (categoryEntities != null && !categoryEntities.isEmpty()) {
            list = new ArrayList<>();
            for (CategoryData categoryData : categoryEntities) {
                // Each element goes through transformCategory, which recurses back here for its
                // children, so a whole tree is copied depth by depth.
                CategoryBiz categoryBiz = transformCategory(categoryData);
                list.add(categoryBiz);
            }
        }
        return list;
    }

    /**
     * A category without children ends up with null children, because transformCategories returns
     * null for null or empty lists.
     */
    private CategoryBiz transformCategory(CategoryData categoryData) {
        CategoryBiz biz = null;
        if (categoryData != null) {
            biz = new CategoryBiz();
            biz.setId(categoryData.getId());
            biz.setName(categoryData.getName());
            biz.setSize(categoryData.getSize());
            biz.setImage(categoryData.getImage());
            biz.setChildren(transformCategories(categoryData.getChildren()));
        }
        return biz;
    }

    /**
     * The opposite direction, used for stored module settings. Only the id, name, size and image
     * are copied; children are not.
     */
    private CategoryData transformCategory(CategoryBiz categoryBiz) {
        CategoryData data = null;
        if (categoryBiz != null) {
            data = new CategoryData();
            data.setId(categoryBiz.getId());
            data.setName(categoryBiz.getName());
            data.setSize(categoryBiz.getSize());
            data.setImage(categoryBiz.getImage());
        }
        return data;
    }

    /**
     * Transform a {@link ModuleData} where the module is a
     * menu module.
     *
     * @param baseModuleBiz Base data of the module
     * @param moduleEntity  ModuleData which holds the menu meta data and items
     * @return {@link MenuBiz} is transformed data.
     */
    private MenuBiz transformMenuModule(final BaseModuleBiz baseModuleBiz,
                                        final ModuleData moduleEntity) {
        // Set meta data
        MenuBiz menuBiz = new MenuBiz(baseModuleBiz);
        // The metadata must be the non-null ModuleMetaMainMenuData parsed for MAIN_MENU, since its
        // view type is read directly.
        ModuleMetaMainMenuData mainMenuModuleMetaEntity
                = (ModuleMetaMainMenuData) moduleEntity.getModuleMetaData();
        menuBiz.setViewType(mainMenuModuleMetaEntity.getViewtype());

        // Set data
        List<MenuItemBiz> menuItemBizList = new ArrayList<>();
        // With a null item list the menu still gets an empty item list.
        if (moduleEntity.getModuleDataItems() != null) {
            for (BaseData baseData : moduleEntity.getModuleDataItems()) {
                ModuleMetaMainMenuItemData mainMenuModuleItemEntity
                        = (ModuleMetaMainMenuItemData) baseData;
                MenuItemBiz menuItemBiz = new MenuItemBiz();
                String action = mainMenuModuleItemEntity.getAction();
                // Items with a null or empty action are dropped entirely, so the menu can have
                // fewer items than the module.
                if (action != null && !action.isEmpty()) {
                    menuItemBiz.setData(mainMenuModuleItemEntity.getAction());
                    menuItemBiz.setImageUrl(mainMenuModuleItemEntity.getIcon());
                    menuItemBiz.setName(mainMenuModuleItemEntity.getLabel());
                    menuItemBiz.setSideMenuDisabled(mainMenuModuleItemEntity.isSideMenuDisabled());
                    menuItemBiz.setFacebook(transform(mainMenuModuleItemEntity.getFacebook()));
                    menuItemBiz.setTwitter(transform(mainMenuModuleItemEntity.getTwitter()));
                    menuItemBiz.setInstagram(transform(mainMenuModuleItemEntity.getInstagram()));
                    // A position that is present must be numeric, because Integer.valueOf throws
                    // NumberFormatException otherwise. A null position leaves the item's position
                    // unset.
                    if (mainMenuModuleItemEntity.getPosition() != null) {
                        menuItemBiz.setPosition(Integer
                                .valueOf(mainMenuModuleItemEntity.getPosition()));
                    }
                    menuItemBizList.add(menuItemBiz);
                }
            }
        }
        menuBiz.setMenuItems(menuItemBizList);

        return menuBiz;
    }

    /**
     * Transform a {@link ModuleData} where the module is a
     * user auth module to AuthModuleBiz
     *
     * @param baseModuleBiz Base data of the module
     * @param moduleEntity  ModuleData which holds the auth meta data
     * @return {@link AuthModuleBiz} is transformed data.
     */
    private AuthModuleBiz transformAuthModule(final BaseModuleBiz baseModuleBiz,
                                              final ModuleData moduleEntity) {
        // The metadata must be the non-null ModuleMetaAuthData. Flags and urls are copied as they
        // are. The Twitter, PayPal and account-info parts use their own overloads, which handle
        // null differently: Twitter data becomes an empty object, while PayPal data and account
        // info stay null.
        AuthModuleBiz authModule = new AuthModuleBiz(baseModuleBiz);
        ModuleMetaAuthData authEntity = (ModuleMetaAuthData) moduleEntity.getModuleMetaData();
        authModule.setEnableCreateAccount(authEntity.isEnableCreateAccount());
        authModule.setLogo(authEntity.getLogo());
        authModule.setUsernameType(authEntity.getUsernameType());
        authModule.setPasswordType(authEntity.getPasswordType());
        authModule.setLoginRequired(authEntity.isLoginRequired());


        authModule.setEnableFacebook(authEntity.isEnableFacebook());

        authModule.setEnableTwitter(authEntity.isEnableTwitter());
        authModule.setTwitterAppData(transform(authEntity.getTwitterAppData()));

        authModule.setEnablePaypal(authEntity.isEnablePaypal());
        authModule.setPaypalAppData(transform(authEntity.getPaypalAppData()));
        authModule.setEnablePasswordReset(authEntity.isEnablePasswordReset());


        authModule.setWebSignupUsed(authEntity.isWebSignupUsed());
        authModule.setWebAddressCreationUsed(authEntity.isWebAddressCreationUsed());
        authModule.setWebCheckoutUsed(authEntity.isWebCheckoutUsed());
        authModule.setSignUpUrl(authEntity.getSignUpUrl());
        authModule.setEditAccountUrl(authEntity.getEditAccountUrl());
        authModule.setAddressCreationUrl(authEntity.getAddressCreationUrl());
        authModule.setCheckoutUrl(authEntity.getCheckoutUrl());
        authModule.setAccountInfo(transform(authEntity.getAccountInfo()));
        authModule.setEditWebAddressUsed(authEntity.isEditWebAddressUsed());
        authModule.setEditAddressUrl(authEntity.getEditAddressUrl());
        return authModule;
    }

    private HashMap<String, PayPalDataBiz> transform(HashMap<String, PaypalDataData>
                                                             paypalAppData) {
        HashMap<String, PayPalDataBiz> payPalData;
        // A null map gives null. Otherwise every key is kept and its value converted into a new
        // HashMap, so iteration order carries no meaning.
        if (paypalAppData == null) {
            payPalData = null;
        } else {
            payPalData = new HashMap<>();
            // The entries are walked with a raw iterator, and keys and values are cast back to
            // String and PaypalDataData.
            Iterator it = paypalAppData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                String key = (String) pair.getKey();
                // Values must be non-null, because the single-value overload reads them without a
                // check.
                PaypalDataData value = (PaypalDataData) pair.getValue();
                payPalData.put(key, transform(value));
            }
        }
        return payPalData;
    }

    /**
     * Copies the six PayPal app settings field by field; the argument must be non-null.
     */
    private PayPalDataBiz transform(PaypalDataData value) {
        PayPalDataBiz data = new PayPalDataBiz();
        data.setAppScopes(value.getAppScopes());
        data.setMethodName(value.getMethodName());
        data.setPaypalClientId(value.getPaypalClientId());
        data.setPaypalSecret(value.getPaypalSecret());
        data.setReturnUrl(value.getReturnUrl());
        data.setSelected(value.isSelected());
        return data;
    }

    private TwitterDataBiz transform(TwitterDataData twitterAppData) {
        // A null input gives an empty object rather than null, so the auth module always has a
        // Twitter data object.
        TwitterDataBiz twitterDataBiz = new TwitterDataBiz();
        if (twitterAppData != null) {
            twitterDataBiz.setAppKey(twitterAppData.getAppKey());
            twitterDataBiz.setAppSecret(twitterAppData.getAppSecret());
        }
        return twitterDataBiz;
    }

    /**
     * Transform a {@link ModuleData} where the module is a
     * customer enquiry module.
     *
     * @param baseModuleBiz Base data of the module
     * @param moduleEntity  ModuleData containing module's data.
     * @return {@link CustomerEnquiryModuleBiz} is transformed data.
     */
    private CustomerEnquiryModuleBiz transformCustomerEnquiryModule(final BaseModuleBiz
                                                                            baseModuleBiz,
                                                                    final ModuleData moduleEntity) {
        // The metadata must be the non-null ModuleMetaCusEnData parsed for CUSTOMER_ENQUIRY.
        // Display flags, messages, forward email and enquiry types are copied as they are.
        CustomerEnquiryModuleBiz customerEnquiryModuleBiz = new CustomerEnquiryModuleBiz
                (baseModuleBiz);
        ModuleMetaCusEnData moduleMetaCustomerEnquiryEntity = (ModuleMetaCusEnData) moduleEntity
                .getModuleMetaData();
        customerEnquiryModuleBiz.setInstructionalMessage(moduleMetaCustomerEnquiryEntity
                .getInstructionalMessage());
        customerEnquiryModuleBiz.setShowEmail(moduleMetaCustomerEnquiryEntity.isShowEmail());
        customerEnquiryModuleBiz.setShowName(moduleMetaCustomerEnquiryEntity.isShowName());
        customerEnquiryModuleBiz.setShowMobile(moduleMetaCustomerEnquiryEntity
                .isShowMobile());
        customerEnquiryModuleBiz.setForwardEmail(moduleMetaCustomerEnquiryEntity
                .getForwardEmail());
        customerEnquiryModuleBiz.setShowEnquiryType(moduleMetaCustomerEnquiryEntity
                .isShowEnquiryType());
        customerEnquiryModuleBiz.setEnquiryTypes(moduleMetaCustomerEnquiryEntity
                .getEnquiryTypes());
        customerEnquiryModuleBiz.setAcknowledgementMessage(moduleMetaCustomerEnquiryEntity
                .getAcknowledgementMessage());
        return customerEnquiryModuleBiz;
    }

    private PushNotificationBiz transformPushNotification(BaseModuleBiz baseModuleBiz,
                                                          ModuleData moduleEntity) {
        // The metadata must be the non-null ModuleMetaPushNotiData. Its server id value becomes
        // the push module's app id.
        PushNotificationBiz pushNotificationBiz = new PushNotificationBiz(baseModuleBiz);
        ModuleMetaPushNotiData pushNotificationEntity = (ModuleMetaPushNotiData) moduleEntity
                .getModuleMetaData();
        pushNotificationBiz.setGcmAppId(pushNotificationEntity.getGcmserverid());
        return pushNotificationBiz;
    }

    private TrackerModuleBiz transformGATracker(BaseModuleBiz baseModuleBiz,
                                                ModuleData moduleEntity) {
        // Tracker modules have no metadata. Each item's raw JSON string, stored unparsed by the
        // server transform, becomes one tracker id, in item order. With no items the tracker list
        // is left unset.
        TrackerModuleBiz trackerModuleBiz = new TrackerModuleBiz(baseModuleBiz);
        if (moduleEntity.getModuleDataItems() != null
                && !moduleEntity.getModuleDataItems().isEmpty()) {
            List<String> trackerList = new ArrayList<>();
            for (BaseData baseData : moduleEntity.getModuleDataItems()) {
                // The cast holds because the server transform builds every GA_TRACKERS item as a
                // GAItemData.
                GAItemData item = (GAItemData) baseData;
                String trackerId = item.getData();
                trackerList.add(trackerId);
            }
            trackerModuleBiz.setListTracker(trackerList);
        }
        return trackerModuleBiz;
    }

    private AdditionalFieldBiz transform(AdditionalFieldData additionalFieldData) {
        AdditionalFieldBiz additionalFieldBiz;
        // A null field gives null; otherwise all seven field attributes are copied.
        if (additionalFieldData == null) {
            additionalFieldBiz = null;
        } else {
            additionalFieldBiz = new AdditionalFieldBiz();
            additionalFieldBiz.setRequired(additionalFieldData.isRequired());
            additionalFieldBiz.setVisible(additionalFieldData.isVisible());
            additionalFieldBiz.setType(additionalFieldData.getType());
            additionalFieldBiz.setKey(additionalFieldData.getKey());
            additionalFieldBiz.setLabel(additionalFieldData.getLabel());
            additionalFieldBiz.setOptions(additionalFieldData.getOptions());
            additionalFieldBiz.setPosition(additionalFieldData.getPosition());
        }
        return additionalFieldBiz;
    }

    private List<AdditionalFieldBiz> transformAdditionalFields(List<AdditionalFieldData>
                                                                       additionalFieldDatas) {
        List<AdditionalFieldBiz> additionalFieldBizs;
        // Null or empty input gives null rather than an empty list. A null element becomes a null
        // entry through the single-field overload.
        if (additionalFieldDatas == null || additionalFieldDatas.isEmpty()) {
            additionalFieldBizs = null;
        } else {
            additionalFieldBizs = new ArrayList<>();
            for (AdditionalFieldData additionalFieldData : additionalFieldDatas) {
                additionalFieldBizs.add(transform(additionalFieldData));
            }
        }
        return additionalFieldBizs;
    }

    private AccountInfoBiz transform(AccountInfoData accountInfoData) {
        AccountInfoBiz accountInfoBiz;
        // A null input gives null. The additional fields go through transformAdditionalFields, so
        // an empty field list also ends up null.
        if (accountInfoData == null) {
            accountInfoBiz = null;
        } else {
            accountInfoBiz = new AccountInfoBiz();
            accountInfoBiz.setDisclaimerModuleId(accountInfoData.getDisclaimerModuleId());
            accountInfoBiz.setShowTerms(accountInfoData.isShowTerms());
            accountInfoBiz.setSpecifyPassword(accountInfoData.isSpecifyPassword());
            accountInfoBiz.setTermsModuleId(accountInfoData.getTermsModuleId());
            accountInfoBiz.setAdditionalFields(transformAdditionalFields(accountInfoData
                    .getAdditionalFields()));
        }
        return accountInfoBiz;
    }

    // ---------------------------------- LOOKBOOK --------------------------------------------

    public LookBookProductBiz transform(LookBookProductData lookBookProductData) {
        // Copies a lookbook product field by field, including all price variants. The argument
        // must be non-null.
        LookBookProductBiz lookBookProductBiz = new LookBookProductBiz();
        lookBookProductBiz.setId(lookBookProductData.getId());
        lookBookProductBiz.setImage(lookBookProductData.getImage());
        lookBookProductBiz.setPosition(lookBookProductData.getPosition());
        lookBookProductBiz.setTitle(lookBookProductData.getTitle());
        lookBookProductBiz.setCustomLabel(lookBookProductData.getCustomLabel());
        lookBookProductBiz.setBasePrice(lookBookProductData.getBasePrice());
        lookBookProductBiz.setFinalPrice(lookBookProductData.getFinalPrice());
        lookBookProductBiz.setType(lookBookProductData.getType());
        lookBookProductBiz.setPriceType(lookBookProductData.getPriceType());
        lookBookProductBiz.setPriceView(lookBookProductData.getPriceView());
        lookBookProductBiz.setMinimalPrice(lookBookProductData.getMinimalPrice());
        lookBookProductBiz.setToPrice(lookBookProductData.getToPrice());
        lookBookProductBiz.setFromPrice(lookBookProductData.getFromPrice());
        return lookBookProductBiz;
    }

    public List<LookBookProductBiz> transformLookBookProduct(List<LookBookProductData>
                                                                     lookBookProductDatas) {
        List<LookBookProductBiz> lookBookProductBizs;
        // Null or empty input gives null rather than an empty list. Each element must be non-null
        // for the single-product overload.
        if (lookBookProductDatas == null || lookBookProductDatas.isEmpty()) {
            lookBookProductBizs = null;
        } else {
            lookBookProductBizs = new ArrayList<>();
            for (LookBookProductData data : lookBookProductDatas) {
                lookBookProductBizs.add(transform(data));
            }
        }
        return lookBookProductBizs;
    }

    public LookBookBiz transform(LookBookData lookBookData) {
        // Products go through the product mapper's V2 conversion. The page id is the item id the
        // server transform took from the envelope, and the position is the integer parsed there.
        LookBookBiz lookBookBiz = new LookBookBiz();
        lookBookBiz.setImage(lookBookData.getImage());
        lookBookBiz.setProducts(mProductEntityDataMapper.transformProductsV2(lookBookData
                .getProducts()));
        lookBookBiz.setPageId(lookBookData.get_id());
        lookBookBiz.setPosition(lookBookData.getPosition());
        return lookBookBiz;
    }

    private LookBookModuleBiz transformLookBook(BaseModuleBiz baseModuleBiz,
                                                ModuleData moduleEntity) {
        // Both the metadata and the item list are read without checks, so both must be non-null.
        // The server transform parsed each item as LookBookData, and the items are converted in
        // their original order.
        LookBookModuleBiz lookBookModuleBiz = new LookBookModuleBiz(baseModuleBiz);
        ModuleMetaLookBookData moduleMetaData = (ModuleMetaLookBookData) moduleEntity
                .getModuleMetaData();
        lookBookModuleBiz.setShoppingCartEnabled(moduleMetaData.getShoppingCartEnabled());
        List<LookBookBiz> lookBookBizs = new ArrayList<>();
        List<BaseData> baseDatas = moduleEntity.getModuleDataItems();
        for (BaseData baseData : baseDatas) {
            LookBookData lookBookData = (LookBookData) baseData;
            LookBookBiz lookBookBiz = transform(lookBookData);
            lookBookBizs.add(lookBookBiz);
        }
        lookBookModuleBiz.setLookBooks(lookBookBizs);
        return lookBookModuleBiz;
    }

    private AlignInfoBiz transform(AlignInfoData alignInfoData) {
        AlignInfoBiz alignInfoBiz;
        // A null input gives null. Otherwise the card, grid and list view values are copied.
        if (alignInfoData == null) {
            alignInfoBiz = null;
        } else {
            alignInfoBiz = new AlignInfoBiz();
            alignInfoBiz.setCardView(alignInfoData.getCardView());
            alignInfoBiz.setGridView(alignInfoData.getGridView());
            alignInfoBiz.setListView(alignInfoData.getListView());
        }
        return alignInfoBiz;
    }

    private AlignInfoData transform(AlignInfoBiz alignInfoBiz) {
        // The opposite direction, used when module settings are stored. A null input gives null.
        AlignInfoData alignInfoData;
        if (alignInfoBiz == null) {
            alignInfoData = null;
        } else {
            alignInfoData = new AlignInfoData();
            alignInfoData.setCardView(alignInfoBiz.getCardView());
            alignInfoData.setListView(alignInfoBiz.getListView());
            alignInfoData.setGridView(alignInfoBiz.getGridView());
        }
        return alignInfoData;
    }

    private SocialBiz transform(ModuleMetaSocialData socialData) {
        // A null link gives null. Otherwise the id, location, post id, tag and url are copied.
        SocialBiz socialBiz;
        if (socialData == null) {
            socialBiz = null;
        } else {
            socialBiz = new SocialBiz();
            socialBiz.setId(socialData.getId());
            socialBiz.setLocation(socialData.getLocation());
            socialBiz.setPostId(socialData.getPostId());
            socialBiz.setTag(socialData.getTag());
            socialBiz.setUrl(socialData.getUrl());
        }
        return socialBiz;
    }
}
