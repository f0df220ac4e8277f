/*
 * Searches one catalogue module, given by id, for products whose id contains the requested text,
 * ignoring case. The app metadata, the module and its products are fetched together. The products
 * are formatted with inherited helpers and attached to the matching nodes of the module's category
 * tree. That tree is then walked depth first, and matches go into the mSearchResult map keyed by
 * product id. setParameters must supply the module id and search text before the observable is
 * built and subscribed.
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

public class GalriRioSearchProductByModuleIdAndProductIdUseCase extends GetGalriRioProductUseCase {

    String mModuleId;
    String mProductId;

    // Use to keep searching result for category
    Map<String, ProductBiz> mSearchResult;

    @Inject
    public GalriRioSearchProductByModuleIdAndProductIdUseCase(ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread,
                                                            ProductRepository productRepository,
                                                            AppRepository appRepository,
                                                            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Index 0 is the module id and index 1 the search text; fewer than two parameters throws
        // ArrayIndexOutOfBoundsException, and non-String values throw ClassCastException.
        mModuleId = (String) parameters[0];
        mProductId = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Emptied on each build so a new search starts without earlier matches.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }

        Observable<AppMetaDataBiz> jmAppMetaDatObservable = mAppRepository.getAppMetaData();
        // The module id is read here, at build time, so setParameters must already have run; the
        // search text is only read when the map below runs.
        Observable<BaseModuleBiz> appModuleObservable = mModuleRepository.getModuleById(mModuleId);
        Observable<List<ProductBiz>> jmProductsObservable = mProductRepository.getProductsByModuleId(mModuleId);

        Observable<PhotoCatalogueBiz> jmPhotoCatalogueObservable =
                Observable.zip(jmAppMetaDatObservable, appModuleObservable, jmProductsObservable, (jmAppMetaData, baseModuleBiz, jmProducts) -> {
                    // A missing module, or one that is not a photo catalogue, yields null, so the
                    // final result is null rather than an error.
                    if (baseModuleBiz == null || !(baseModuleBiz instanceof PhotoCatalogueBiz)) {
                        return null;
                    }

                    PhotoCatalogueBiz photoCatalogueModule = (PhotoCatalogueBiz) baseModuleBiz;

                    List<ProductBiz> productBizList = new ArrayList<>();
                    if (jmProducts != null && !jmProducts.isEmpty()) {
                        for (ProductBiz jmProduct : jmProducts) {
                            // Formatting comes before analysis so the category tree, and therefore
                            // the search result, holds the formatted products.
                            productBizList.add(formatJmProduct(jmProduct, jmAppMetaData, photoCatalogueModule));
                        }
                    }

                    // Analyze and find all products for categories
                    analyze(photoCatalogueModule.getRootCategory(), productBizList);

                    photoCatalogueModule.setShoppingCartEnabled(isShoppingCartEnabled(jmAppMetaData, photoCatalogueModule));
                    photoCatalogueModule.setPriceEnabled(isPriceEnabled(jmAppMetaData, photoCatalogueModule));
                    photoCatalogueModule.setStockEnabled(isStockEnabled(jmAppMetaData, photoCatalogueModule));
                    photoCatalogueModule.setjMangoProductType(parseGalriRioProductType(jmAppMetaData));

                    return photoCatalogueModule;
                });


        // zip emits once for each set of three source emissions, so each set yields one list of
        // matches or null.
        return jmPhotoCatalogueObservable.map(jmPhotoCatalogueBiz -> {
            if (jmPhotoCatalogueBiz != null) {
                return search(jmPhotoCatalogueBiz, mProductId);
            }

            return null;
        });

    }

    /**
     * Returns null if there are no products, otherwise a possibly empty list of products whose
     * category list contains the category id parsed as an int; a non-numeric id throws
     * NumberFormatException.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> allProducts, String categoryId) {
        List<ProductBiz> categoryProducts = null;

        if (allProducts != null && !allProducts.isEmpty()) {
            categoryProducts = new ArrayList<>();

            ProductBiz product;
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

            // Example: 2 direct products plus subcategories totalling 3 and 1 gives 6; a product
            // tagged with both a parent id and a child id is counted at both levels.
            int size = category.getProductList() == null ? 0 : category.getProductList().size();

            List<PhotoCategoryBiz> subCategories = category.getSubCategories();

            if (subCategories != null && !subCategories.isEmpty()) {
                for (PhotoCategoryBiz subCategory : subCategories) {
                    analyze(subCategory, allProducts);
                    // Read after the recursive call, which has just set the child's size.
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
        // The root category must be non-null; search2 dereferences it without a check.
        PhotoCategoryBiz rootCategory = jmPhotoCatalogue.getRootCategory();
        search2(rootCategory, productId);

        List<ProductBiz> products = null;

        // An empty map gives null, not an empty list.
        if (mSearchResult != null && !mSearchResult.isEmpty()) {
            products = new ArrayList<>(mSearchResult.values());
        }

        return products;
    }

    private void search2(PhotoCategoryBiz category, String productId) {
        // Subcategories are visited before the category's own products; since results go into a
        // map, the order does not change which products are found.
        List<PhotoCategoryBiz> subCategories = category.getSubCategories();

        if (subCategories != null && !subCategories.isEmpty()) {
            for (PhotoCategoryBiz subCategory : subCategories) {
                search2(subCategory, productId);
            }
        }

        List<ProductBiz> categoryProducts = category.getProductList();
        if (categoryProducts != null && !categoryProducts.isEmpty()) {
            for (ProductBiz product : categoryProducts) {
                // Case-insensitive substring test: "ab1" matches "AB12" and "xab1" but not "a-b1".
                if (product.getId().toLowerCase().contains(productId.toLowerCase())) {
                    // Keying by id stores a product only once, even when it appears under several
                    // categories.
                    mSearchResult.put(product.getId(), product);
                }
            }
        }

    }

}
