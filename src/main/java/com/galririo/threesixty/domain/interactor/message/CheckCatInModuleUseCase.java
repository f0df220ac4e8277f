/*
 * Answers whether a category id exists in a given catalogue module, emitting true or false. The
 * module is fetched by id, and its module type picks the search. Photo catalogues (PRODUCT_CATALOG
 * and PRODUCT_CATALOG_TEXT_BASE) are searched down from one root category, and ecommerce
 * catalogues from each tree in their category list. The recursive findCat overloads share the
 * mCatExist flag, which is reset for each module before searching.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.List;

import rx.Observable;

public class CheckCatInModuleUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private String mModuleId;
    private int mCatId;

    /**
     * Reset to false before each search, then only ever set to true. Both search entry points
     * return it as their result.
     */
    boolean mCatExist = false;

    public CheckCatInModuleUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    /**
     * Expects the module id as a String first and the category id as an Integer second; a null
     * second value throws when unboxed into mCatId.
     */
    @Override
    public void setParameters(Object... objects) {
        mModuleId = (String) objects[0];
        mCatId = (Integer) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<BaseModuleBiz> baseModuleObservable = mModuleRepository.getModuleById(mModuleId);
        return baseModuleObservable.flatMap(baseModule -> {
            // Reset for each emitted module so that an earlier search result does not carry over.
            mCatExist = false;
            if (baseModule != null) {
                // A module of these types must be a PhotoCatalogueBiz, and an ECOMMERCE_CATALOG
                // module an EcomCatalogueBiz, or the cast throws.
                if ("PRODUCT_CATALOG".equalsIgnoreCase(baseModule.getModuleType())
                        || "PRODUCT_CATALOG_TEXT_BASE".equalsIgnoreCase(
                        baseModule.getModuleType())) {
                    PhotoCatalogueBiz photoCatalogueBiz = ((PhotoCatalogueBiz) baseModule);
                    boolean isExist = CheckCatInModuleUseCase.this.findCat(photoCatalogueBiz, mCatId);
                    return Observable.just(isExist);
                } else if ("ECOMMERCE_CATALOG".equalsIgnoreCase(baseModule.getModuleType())) {
                    EcomCatalogueBiz ecomCatalogueBiz = ((EcomCatalogueBiz) baseModule);
                    boolean isExist = CheckCatInModuleUseCase.this.findCat(ecomCatalogueBiz, mCatId);
                    return Observable.just(isExist);
                }
            }
            // A null module or any other module type yields false.
            return Observable.just(false);
        });
    }

    /**
     * The root category must not be null, since its id is read at once.
     */
    private boolean findCat(PhotoCatalogueBiz photoCatalogueBiz, int catId) {
        // Always search from the root category
        findCat(photoCatalogueBiz.getRootCategory(), catId);
        return mCatExist;
    }

    private void findCat(PhotoCategoryBiz photoCategoryBiz, int catId) {
        // Ids are compared as text: the stored id is trimmed and matched against the decimal form
        // of catId, so " 7 " matches 7. A match does not stop the walk over sibling branches, and
        // the children of a matching node are not visited.
        if (photoCategoryBiz.getId().trim().equalsIgnoreCase(String.valueOf(catId))) {
            mCatExist = true;
        } else {
            List<PhotoCategoryBiz> photoCategoryBizs = photoCategoryBiz.getSubCategories();
            if (photoCategoryBizs != null && !photoCategoryBizs.isEmpty()) {
                for (PhotoCategoryBiz item : photoCategoryBizs) {
                    findCat(item, catId);
                }
            }
        }
    }

    /**
     * A null or empty category tree leaves mCatExist false.
     */
    private boolean findCat(EcomCatalogueBiz ecomCatalogueBiz, int catId) {
        List<CategoryBiz> categoryBizList1 = ecomCatalogueBiz.getCategoryTree();
        if (categoryBizList1 != null && !categoryBizList1.isEmpty()) {
            for (CategoryBiz categoryBiz : categoryBizList1) {
                findCat(categoryBiz, catId);
            }
        }
        return mCatExist;
    }

    private void findCat(CategoryBiz categoryBiz, int catId) {
        // Ecommerce ids are ints compared directly, with the same recursion over getChildren as
        // the photo search.
        if (categoryBiz.getId() == catId) {
            mCatExist = true;
        } else {
            List<CategoryBiz> categoryBizs = categoryBiz.getChildren();
            if (categoryBizs != null && !categoryBizs.isEmpty()) {
                for (CategoryBiz item : categoryBizs) {
                    findCat(item, catId);
                }
            }
        }
    }

}
