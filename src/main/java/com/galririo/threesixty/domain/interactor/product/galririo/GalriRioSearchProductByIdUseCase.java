/*
 * Searches every product catalogue module for products whose id contains the requested text,
 * ignoring case. Modules of two catalogue types are collected into one list. For each module, the
 * app metadata, the module and its products are fetched together. The products are formatted with
 * inherited helpers and attached to the matching nodes of the module's category tree, which is
 * then walked depth first. Matches collect in the shared mSearchResult map, keyed by product id,
 * which is only emptied when the observable is built, so each per-catalogue emission holds every
 * match found so far across catalogues.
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

public class GalriRioSearchProductByIdUseCase extends GetGalriRioProductUseCase {

    /**
     * Search text set by setParameter and read only when each catalogue is searched, so it must be
     * non-null by then or toLowerCase throws.
     */
    String mProductId;

    // Use to keep searching result for category
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductByIdUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          ProductRepository productRepository,
                                          AppRepository appRepository,
                                          ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException here; nothing else checks it.
        mProductId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Rebuilding resets the map so matches from an earlier run do not carry over; it is not
        // cleared again between catalogues.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }

        Observable<AppMetaDataBiz> jmAppMetaDatObservable = mAppRepository.getAppMetaData();

        Observable<List<BaseModuleBiz>> jmProductCatalogObservable =
                mModuleRepository.getListModuleByType("PRODUCT_CATALOG");

        Observable<List<BaseModuleBiz>> jmProductCatalogTextObservable =
                mModuleRepository.getListModuleByType("PRODUCT_CATALOG_TEXT_BASE");

        // zip pairs one emission from each type lookup, so the combined list appears only once
        // both have emitted; null or empty lists add nothing, and if both are empty the flatMap
        // below merges nothing and emits no result.
        Observable<List<BaseModuleBiz>> jmAllProductCatalogObservable =
                Observable.zip(jmProductCatalogObservable, jmProductCatalogTextObservable,
                        (baseModuleBizs, baseModuleBizs2) -> {
                            List<BaseModuleBiz> allBaseModuleBiz = new ArrayList<>();
                            if (baseModuleBizs != null && !baseModuleBizs.isEmpty()) {
                                allBaseModuleBiz.addAll(baseModuleBizs);
                            }

                            if (baseModuleBizs2 != null && !baseModuleBizs2.isEmpty()) {
                                allBaseModuleBiz.addAll(baseModuleBizs2);
                            }

                            return allBaseModuleBiz;
                        });

        return jmAllProductCatalogObservable
                .flatMap(baseModuleBizs -> {
                    List<Observable<List<ProductBiz>>> jmListCatalogObservable = new ArrayList<>();

                    // One pipeline per module id; the same metadata observable is zipped into each
                    // of them.
                    for (BaseModuleBiz baseModuleBiz : baseModuleBizs) {
                        String moduleId = baseModuleBiz.getId();

                        Observable<BaseModuleBiz> appModuleObservable = mModuleRepository.getModuleById(moduleId);
                        Observable<List<ProductBiz>> jmProductsObservable = mProductRepository.getProductsByModuleId(moduleId);

                        Observable<PhotoCatalogueBiz> jmPhotoCatalogueObservable =
                                Observable.zip(jmAppMetaDatObservable, appModuleObservable, jmProductsObservable,
                                        (jmAppMetaData, baseModule, jmProducts) -> {
                                            // A module that is missing or is not a photo catalogue
                                            // yields null, which the map below passes on as a null
                                            // result rather than an error.
                                            if (baseModule == null || !(baseModule instanceof PhotoCatalogueBiz)) {
                                                return null;
                                            }

                                            PhotoCatalogueBiz module = (PhotoCatalogueBiz) baseModule;

                                            List<ProductBiz> productBizList = new ArrayList<>();
                                            if (jmProducts != null && !jmProducts.isEmpty()) {
                                                for (ProductBiz jmProduct : jmProducts) {
                                                    // Products are formatted before analysis so the
                                                    // category tree holds the formatted instances, which
                                                    // are the ones search later returns.
                                                    productBizList.add(formatJmProduct(jmProduct, jmAppMetaData, module));
                                                }
                                            }

                                            // Analyze and find all products for categories
                                            analyze(module.getRootCategory(), productBizList);

                                            // These flags come from the metadata and module
                                            // through inherited helpers; they do not affect which
                                            // products match.
                                            module.setShoppingCartEnabled(isShoppingCartEnabled(jmAppMetaData, module));
                                            module.setPriceEnabled(isPriceEnabled(jmAppMetaData, module));
                                            module.setStockEnabled(isStockEnabled(jmAppMetaData, module));
                                            module.setjMangoProductType(parseGalriRioProductType(jmAppMetaData));

                                            return module;
                                        });

                        Observable<List<ProductBiz>> jmProductItemObservable = jmPhotoCatalogueObservable
                                .map(photoCatalogueBiz -> {
                                    if (photoCatalogueBiz != null) {
                                        return search(photoCatalogueBiz, mProductId);
                                    }

                                    return null;
                                });

                        jmListCatalogObservable.add(jmProductItemObservable);
                    }

                    // merge emits each catalogue's result as it arrives, in no fixed order, so the
                    // subscriber sees one list, or null, per module.
                    return Observable.merge(jmListCatalogObservable);
                });
    }

    /**
     * Returns null when there are no products at all, otherwise a possibly empty list of the
     * products whose category list contains the category's numeric id.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> allProducts, String categoryId) {
        List<ProductBiz> categoryProducts = null;

        if (allProducts != null && !allProducts.isEmpty()) {
            categoryProducts = new ArrayList<>();

            ProductBiz product;
            // The category id must parse as an int; a non-numeric id throws NumberFormatException,
            // which ends the whole pipeline with an error.
            int id = Integer.valueOf(categoryId);

            for (int i = 0; i < allProducts.size(); i++) {
                product = allProducts.get(i);

                if (product.getCategories() != null
                        && product.getCategories().contains(id)) {
                    categoryProducts.add(product);
                }
            }
        }

        return categoryProducts;
    }

    /**
     * Assigns the matching products to the category and all its subcategories
     * and stores the total product count of each node.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz category, List<ProductBiz> allProducts) {
        if (category != null) {
            String categoryId = category.getId();
            List<ProductBiz> categoryProducts = findProductsForCategory(allProducts, categoryId);
            category.setProductList(categoryProducts);

            // Example: a category with 2 direct products and subcategories totalling 3 and 1
            // stores 6; a product tagged with both a parent id and a child id is counted at each
            // level.
            int size = category.getProductList() == null ? 0 : category.getProductList().size();

            List<PhotoCategoryBiz> subCategories = category.getSubCategories();

            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategories) {
                    analyze(subCategory, allProducts);
                    // The child's size is read only after its recursive call has set it.
                    size = size + subCategory.getProductSize();
                }
            }

            category.setProductSize(size);

            return category;
        }

        return null;
    }

    /**
     * Depth first search
     */
    private List<ProductBiz> search(PhotoCatalogueBiz jmPhotoCatalogue, String productId) {
        // The root category must be non-null, since search2 dereferences it without a check.
        PhotoCategoryBiz rootCategory = jmPhotoCatalogue.getRootCategory();
        search2(rootCategory, productId);

        List<ProductBiz> products = null;

        // Returns null rather than an empty list when nothing has matched in any catalogue
        // searched so far.
        if (mSearchResult != null && !mSearchResult.isEmpty()) {
            products = new ArrayList<>(mSearchResult.values());
        }

        return products;
    }

    /**
     * Post-order walk: subcategories are searched before the category's own products, though
     * results go into a map, so the order does not change what is found.
     */
    private void search2(PhotoCategoryBiz category, String productId) {
        List<PhotoCategoryBiz> subCategories = category.getSubCategories();

        if (subCategories != null && !subCategories.isEmpty()) {
            for (PhotoCategoryBiz subCategory : subCategories) {
                search2(subCategory, productId);
            }
        }

        List<ProductBiz> categoryProducts = category.getProductList();
        if (categoryProducts != null && !categoryProducts.isEmpty()) {
            for (ProductBiz product : categoryProducts) {
                // Case-insensitive substring match: searching "ab1" matches ids "AB12" and "xab1"
                // but not "a-b1".
                if (product.getId().toLowerCase().contains(productId.toLowerCase())) {
                    // Keying by id stores a product listed under several categories or catalogues
                    // only once.
                    mSearchResult.put(product.getId(), product);
                }
            }
        }

    }

}
