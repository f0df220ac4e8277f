/*
 * Searches product titles, case-insensitively, across every module of the "PRODUCT_CATALOG" and
 * "PRODUCT_CATALOG_TEXT_BASE" types. setParameter must store the search key before the observable
 * is built. For each module, the app metadata, the module and its products are combined; products
 * are formatted and hung on the category tree by analyze; then filter walks that tree, adding
 * title matches to the shared mSearchResult map. Because that map is shared by all modules of one
 * build, each list emitted by the merged stream holds the matches from every module handled so
 * far.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GalriRioSearchProductUseCase extends GetGalriRioProductUseCase {

    /**
     * Search text compared against product titles; filter2 calls toLowerCase on it, so a null key
     * throws as soon as a product with a non-null title is checked.
     */
    String mKey;

    /**
     * Keyed by product id, so a product found in several categories or modules is kept once, with
     * a later match replacing an earlier one.
     */
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ProductRepository productRepository,
                                      AppRepository appRepository,
                                      ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository,
                moduleRepository);
    }

    @Override
    public void setParameter(Object param) {
        // A non-String parameter throws ClassCastException here; the key is read only when filter
        // runs, after subscription.
        mKey = (String) param;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The map is reused between builds and cleared here so a new search starts without the
        // previous key's matches; lists already emitted are separate copies and keep their
        // contents.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }

        final Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        Observable<List<BaseModuleBiz>> productCatalogObservable = mModuleRepository
                .getListModuleByType("PRODUCT_CATALOG");
        Observable<List<BaseModuleBiz>> productCatalogTextObservable = mModuleRepository
                .getListModuleByType("PRODUCT_CATALOG_TEXT_BASE");
        // zip pairs the first list from each module-type query into one list, catalogue modules
        // first; a null or empty side contributes nothing, so two empty sides give an empty list
        // and nothing is searched.
        Observable<List<BaseModuleBiz>> allProductCatalogObservable = Observable
                .zip(productCatalogObservable, productCatalogTextObservable,
                        (baseModules, baseModules2) -> {
                            List<BaseModuleBiz> allBaseModuleBiz = new ArrayList<>();

                            if (baseModules != null && !baseModules.isEmpty()) {
                                allBaseModuleBiz.addAll(baseModules);
                            }

                            if (baseModules2 != null && !baseModules2.isEmpty()) {
                                allBaseModuleBiz.addAll(baseModules2);
                            }

                            return allBaseModuleBiz;
                        });

        // One observable is built per module and merge interleaves them, so subscribers receive
        // one list (or null) per module in completion order rather than module order.
        return allProductCatalogObservable
                .flatMap(baseModules -> {
                    List<Observable<List<ProductBiz>>> observables = new ArrayList<>();
                    for (BaseModuleBiz module : baseModules) {
                        final String moduleId = module.getId();
                        Observable<BaseModuleBiz> appModuleObservable = mModuleRepository
                                .getModuleById(moduleId);
                        Observable<List<ProductBiz>> productsObservable = mProductRepository
                                .getProductsByModuleId(moduleId);
                        // The metadata observable is shared by every module's zip and is therefore
                        // subscribed again for each module.
                        Observable<PhotoCatalogueBiz> jmPhotoCatalogueObservable = Observable
                                .zip(appMetaDataObservable, appModuleObservable, productsObservable,
                                        (jmAppMetaData, baseModule, jmProducts) -> {

                                            PhotoCatalogueBiz biz = null;
                                            // Modules that are not PhotoCatalogueBiz produce null
                                            // here, which the map step below turns into a null
                                            // emission.
                                            if (baseModule instanceof PhotoCatalogueBiz) {

                                                biz = (PhotoCatalogueBiz) baseModule;

                                                List<ProductBiz> productBizList = new ArrayList<>();
                                                if (jmProducts != null && !jmProducts.isEmpty()) {
                                                    for (ProductBiz jmProduct : jmProducts) {
                                                        productBizList.add(formatJmProduct(jmProduct, jmAppMetaData,
                                                                biz));
                                                    }
                                                }

                                                // analyze must run before filter, because filter2
                                                // reads the product lists that analyze assigns to
                                                // each category.
                                                analyze(biz.getRootCategory(), productBizList);

                                                biz.setShoppingCartEnabled(
                                                        isShoppingCartEnabled(jmAppMetaData, biz));
                                                biz.setPriceEnabled(
                                                        isPriceEnabled(jmAppMetaData, biz));
                                                biz.setStockEnabled(
                                                        isStockEnabled(jmAppMetaData, biz));
                                                biz.setjMangoProductType(
                                                        parseGalriRioProductType(jmAppMetaData));
                                            }

                                            return biz;
                                        });

                        Observable<List<ProductBiz>> item = jmPhotoCatalogueObservable
                                .map(jmPhotoCatalogue -> {
                                    // A null is emitted for non-catalogue modules; filter itself
                                    // may also return null when nothing has matched yet.
                                    if (jmPhotoCatalogue != null) {
                                        return filter(jmPhotoCatalogue, mKey);
                                    }

                                    return null;
                                });
                        observables.add(item);
                    }

                    return Observable.merge(observables);
                });
    }

    private List<ProductBiz> findProductsForCategory(List<ProductBiz> productBizs,
                                                     String categoryId) {
        List<ProductBiz> list = null;
        if (productBizs != null && !productBizs.isEmpty()) {
            list = new ArrayList<>();
            // Parsing fails with NumberFormatException for a non-numeric category id; for id "12",
            // only products whose category list contains 12 are kept. A null or empty product list
            // returns null, while no matches gives an empty list.
            int id = Integer.valueOf(categoryId);
            for (ProductBiz productBiz : productBizs) {
                if (productBiz.getCategories() != null &&
                        productBiz.getCategories().contains(id)) {
                    list.add(productBiz);
                }
            }
        }

        return list;
    }

    /**
     * Recursively sets each category's product list and product size, where size is the category's
     * own products plus its subcategories' sizes; for example, 2 direct products and subcategories
     * with 3 and 1 give 6. A product listed in both a parent and its child is counted in both.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz photoCategoryBiz,
                                     List<ProductBiz> productBizs) {
        if (photoCategoryBiz != null) {
            int size = 0;

            final String id = photoCategoryBiz.getId();
            photoCategoryBiz.setProductList(findProductsForCategory(productBizs, id));
            if (photoCategoryBiz.getProductList() == null) {
                size = 0;
            } else {
                size = photoCategoryBiz.getProductList().size();
            }

            List<PhotoCategoryBiz> subCategoryList = photoCategoryBiz.getSubCategories();
            if (subCategoryList != null && !subCategoryList.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategoryList) {
                    analyze(subCategory, productBizs);
                    size += subCategory.getProductSize();
                }
            }

            photoCategoryBiz.setProductSize(size);
        }

        return photoCategoryBiz;
    }

    private List<ProductBiz> filter(PhotoCatalogueBiz photoCatalogueBiz,
                                    String search) {
        filter2(photoCatalogueBiz.getRootCategory(), search);

        // Returns a fresh copy of all matches accumulated so far in this build, not only this
        // catalogue's, or null when none exist.
        return mSearchResult != null
                && !mSearchResult.isEmpty()
                ? new ArrayList<>(mSearchResult.values())
                : null;
    }

    /**
     * Depth-first: subcategories are searched before the category's own products. A title matches
     * when it contains the key ignoring case, so "ring" matches "Gold Ring"; products without a
     * title are skipped.
     */
    private void filter2(PhotoCategoryBiz photoCategoryBiz, String search) {
        List<PhotoCategoryBiz> subCategories = photoCategoryBiz.getSubCategories();
        if (subCategories != null && !subCategories.isEmpty()) {
            for (PhotoCategoryBiz photoCategory : subCategories) {
                filter2(photoCategory, search);
            }
        }

        List<ProductBiz> productBizs = photoCategoryBiz.getProductList();
        if (productBizs != null && !productBizs.isEmpty()) {
            for (ProductBiz productBiz : productBizs) {
                if (productBiz.getTitle() != null &&
                        productBiz.getTitle().toLowerCase().contains(search.toLowerCase())) {
                    mSearchResult.put(productBiz.getId(), productBiz);
                }
            }
        }
    }
}
