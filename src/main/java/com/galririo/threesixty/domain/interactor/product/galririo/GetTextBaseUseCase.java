/*
 * Loads a text-style catalogue module with its products and places the products into the module's
 * category tree. The zip of app metadata, the module found by the filter's module id and that
 * module's products formats each product with inherited helpers. analyze then walks the tree from
 * the root, giving each category the products that list its id, sorted by position. Afterwards the
 * root category is renamed to the module name, and the catalogue's cart, price, stock and product
 * type settings are taken from the metadata. Unlike GetPhotoBaseUseCase, no product counts are
 * computed.
 */
package com.galririo.threesixty.domain.interactor.product.galririo;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;

/**
 *  This use case gets the products of a module,
 *  transfers the product data to biz for displaying
 *  and assigns the products to the module's categories.
 */
public class GetTextBaseUseCase extends GetGalriRioProductUseCase {

    /**
     * Set by setParameter and read as soon as buildUseCaseObservable runs, so it must be non-null
     * by then.
     */
    private ProductFilterBiz mProductFilterBiz;

    public GetTextBaseUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              ProductRepository productRepository,
                              AppRepository appRepository,
                              ModuleRepository moduleRepository) {
        // All dependencies go to the base class, which holds the repositories read below as
        // mAppRepository, mModuleRepository and mProductRepository.
        super(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    /*
        Param: productFilter
     */
    @Override
    public void setParameter(Object object) {
        mProductFilterBiz = (ProductFilterBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The same module id selects both the module and its products.
        String categoryId = mProductFilterBiz.getModuleId();

        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        Observable<BaseModuleBiz> appModuleObservable = mModuleRepository.getModuleById(categoryId);
        Observable<List<ProductBiz>> productsObservable = mProductRepository.getProductsByModuleId(categoryId);

        Observable<PhotoCatalogueBiz> resultObservable =
                Observable.zip(appMetaDataObservable, appModuleObservable, productsObservable,
                        (jmAppMetaData, appModule, jmProducts) -> {
                            // Any other module type makes the zip emit null instead of an error.
                            if (appModule instanceof PhotoCatalogueBiz) {
                                PhotoCatalogueBiz catalogueBiz = (PhotoCatalogueBiz) appModule;

                                List<ProductBiz> productBizs = new ArrayList<>();
                                // A null or empty product list leaves every category with a null
                                // product list.
                                if (jmProducts != null && !jmProducts.isEmpty()) {
                                    for (ProductBiz product : (List<ProductBiz>) jmProducts) {
                                        ProductBiz productBiz =
                                                formatJmProduct(product, jmAppMetaData, catalogueBiz);
                                        productBizs.add(productBiz);
                                    }
                                }

                                // analyze fills this category and its descendants in place, so the
                                // root can be renamed afterwards.
                                PhotoCategoryBiz rootCate = catalogueBiz.getRootCategory();
                                analyze(rootCate, productBizs);

                                // rootCate is dereferenced here, so the module must have a root
                                // category even though analyze itself accepts null.
                                rootCate.setName(catalogueBiz.getModuleName());
                                catalogueBiz.setShoppingCartEnabled(
                                        isShoppingCartEnabled(jmAppMetaData, catalogueBiz));
                                catalogueBiz.setPriceEnabled(
                                        isPriceEnabled(jmAppMetaData, catalogueBiz));
                                catalogueBiz.setStockEnabled(
                                        isStockEnabled(jmAppMetaData, catalogueBiz));
                                catalogueBiz.setjMangoProductType(parseGalriRioProductType(jmAppMetaData));

                                return catalogueBiz;
                            }

                            return null;
                        });

        return resultObservable;
    }

    /**
     * Returns null when there are no products at all. Otherwise it returns a possibly empty list
     * of products whose Integer category ids contain this id, sorted by the position stored under
     * the string id.
     */
    private List<ProductBiz> findProductsForCategory(List<ProductBiz> listProduct,
                                                     final String categoryId) {
        List<ProductBiz> list = null;

        if (listProduct != null && !listProduct.isEmpty()) {
            list = new ArrayList<>();
            // A non-numeric category id throws NumberFormatException, and the zip then emits an
            // error.
            int categoryIdInt = Integer.valueOf(categoryId).intValue();
            for (ProductBiz product : listProduct) {
                List<Integer> categories = product.getCategories();
                if (categories != null && categories.contains(categoryIdInt)) {
                    list.add(product);
                }
            }

            if (!list.isEmpty()) {
                int size = list.size();
                // Sorts ascending by position for this category, so positions 4 and 2 put the
                // second product first. The pair compares as equal when either product has no
                // position.
                Collections.sort(list, new Comparator<ProductBiz>() {
                    @Override
                    public int compare(ProductBiz o1, ProductBiz o2) {
                        if (o1.getPositionList() != null && o2.getPositionList() != null
                                && o1.getPositionList().get(categoryId) != null
                                && o2.getPositionList().get(categoryId) != null
                                && o1.getPositionList().get(categoryId) > o2.getPositionList().get(categoryId)) {
                            return 1;
                        } else if (o1.getPositionList() != null && o2.getPositionList() != null
                                && o1.getPositionList().get(categoryId) != null
                                && o2.getPositionList().get(categoryId) != null
                                && o1.getPositionList().get(categoryId) < o2.getPositionList().get(categoryId)) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        }

        return list;
    }

    /**
     * Assigns products to the category, then recurses into every subcategory with the full product
     * list. A product whose categories list both a parent and a child therefore appears in both.
     */
    private PhotoCategoryBiz analyze(PhotoCategoryBiz category, List<ProductBiz> listProduct) {
        if (category != null) {
            String categoryId = category.getId();
            category.setProductList(findProductsForCategory(listProduct, categoryId));

            List<PhotoCategoryBiz> listSubCategory = category.getSubCategories();
            if (listSubCategory != null && !listSubCategory.isEmpty()) {
                for (PhotoCategoryBiz subCategory : listSubCategory) {
                    analyze(subCategory, listProduct);
                }
            }
        }

        return category;
    }
}
