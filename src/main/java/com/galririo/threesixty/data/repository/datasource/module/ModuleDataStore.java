/*
 * Declares the operations a module data source provides, each returning an RxJava 1 Observable so
 * callers compose the result instead of receiving a value directly. It covers catalogue and
 * product lists, product details, search, reviews, lookbooks, cart reload and enquiries, most of
 * which take AppEntityData and UserData as context. It also covers saving and clearing module
 * data, module settings and sort options. ModuleDataMemoryStore implements only the settings and
 * sort-option members and throws for the rest, so the implementation a caller holds decides which
 * calls can succeed.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.server.RegisterAppResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductOfLookBook;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.net.response.ResponseGetSearchSuggestion;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;

import java.util.List;

import rx.Observable;

public interface ModuleDataStore {

    /**
     * Takes the app, the user and an ItemFilterData and emits a ResponseGetProductListData, unlike
     * the V2 list methods below.
     */
    Observable<ResponseGetProductListData> getModuleCatalogueItems(AppEntityData appEntity,
                                                                   UserData customerEntity,
                                                                   ItemFilterData filter);

    /**
     * Shares its parameter types and ResponseGetProductListV2 result with searchProductListV2, so
     * the two differ only in the implementation behind them.
     */
    Observable<ResponseGetProductListV2> getProductListV2(AppEntityData appData, ItemFilterData filter, UserData userData);

    Observable<ResponseGetProductDetailsV2> getProductDetailsV2(AppEntityData appData, String productCode, UserData userData);

    Observable<ResponseGetProductListV2> searchProductListV2(AppEntityData appData, ItemFilterData filter, UserData userData);

    Observable<ProductItemData> getModuleCatalogueItem(String itemId);

    Observable<List<ModuleData>> getAppModuleByType(String moduleType);

    Observable<ModuleData> getModuleById(String moduleId);

    /**
     * saveModuleData is overloaded for a raw JSON string, a RegisterAppResponseData and a
     * ResponseRegisterApp. Each overload emits a Boolean.
     */
    Observable<Boolean> saveModuleData(String appDataJson);

    Observable<Boolean> saveModuleData(RegisterAppResponseData responseEntity);

    Observable<Boolean> saveModuleData(ResponseRegisterApp responseEntity);

    Observable<List<ModuleData>> getModuleListByIds(List<String> moduleIds);

    Observable<Boolean> clearAllModuleData();

    Observable<Boolean> submitCustomerEnquiry(AppEntityData appData,
                                              UserData customerDetails,
                                              CustomerEnquiryData enquiryEntity);

    Observable<ModuleData> getUserAuthModule();

    Observable<List<ProductItemData>> getProductsByModuleId(String moduleId);

    /**
     * Takes only a module id, while saveModuleSettings takes the whole settings object and reads
     * the id from it. An implementation must derive the same key from both for a round trip to
     * work.
     */
    Observable<ModuleSettingData> getModuleSettings(String moduleId);

    Observable<Boolean> saveModuleSettings(ModuleSettingData moduleSettingData);

    /**
     * The sort-option pair is keyed directly by moduleId, and getSortingSettings must receive the
     * same id to find what was saved.
     */
    Observable<Boolean> saveSortingSettings(String moduleId, ProductSortOptData sortOpt);

    Observable<ProductSortOptData> getSortingSettings(String moduleId);

    /**
     * The memory implementation clears its whole cache here, sort options included.
     */
    Observable<Boolean> clearAllModulesSettings();

    Observable<List<ProductItemData>> getTemporaryProductData(String filterQuery, int pageStart);

    Observable<ResponseGetSearchSuggestion> getSearchSuggestion(AppEntityData appData, UserData userData,
                                                                DeviceFingerprintData deviceFingerprintData,
                                                                String searchTerm);

    Observable<ResponseGetReviewSetting> getReviewsSettings(AppEntityData appEntityData, String productId);

    Observable<ResponseGetReviewDisplay> getReviewsDisplay(AppEntityData appEntityData, String productId);

    /**
     * Emits a SuccessEntity rather than the Boolean used by the save methods, and takes the review
     * list together with a session id.
     */
    Observable<SuccessEntity> submitReview(AppEntityData appData,
                                           UserData member,
                                           List<ReviewItemData> listReview,
                                           String sessionId);

    Observable<ResponseGetProductOfLookBook> getProductOfLookBook(AppEntityData appEntity,
                                                                  UserData customer,
                                                                  String lookbookId,
                                                                  String pageId);

    /**
     * The final modifiers on these parameters bind nothing: Java does not carry them over to
     * implementing methods.
     */
    Observable<ResponseReloadProduct> reloadProduct(final AppEntityData appEntity,
                                                    final UserData customer,
                                                    final ProductItemData product,
                                                    final CartItemSelectionData cartItemSelection,
                                                    final String productId);

    /**
     * getRelated and getUpSell both take the current product id first. getCrossSell below takes no
     * product id, only app and customer data.
     */
    Observable<List<ProductFullData>> getRelated(String currentPrdId, AppEntityData appData, UserData userData);

    Observable<List<ProductFullData>> getUpSell(String currentPrdId, AppEntityData appData, UserData userData);

    Observable<List<ProductFullData>> getCrossSell(AppEntityData appData, UserData customerData);

    /**
     * Takes the device fingerprint as a JSON string, whereas getSearchSuggestion takes a
     * DeviceFingerprintData object. The version and app key are also passed as separate strings.
     */
    Observable<PhotoResponseData> uploadPhoto(String ver, String appKey,
                                              String deviceFingerprintJson,
                                              String imagePaths);

}
