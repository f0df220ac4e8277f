/*
 * Loads a module by id and, for an e-commerce catalogue, turns its flat category list into a
 * two-level tree. The repository result goes through map, which passes other module types through
 * unchanged. Names starting with whitespace mark sub-categories, and each one is grouped under the
 * nearest unindented category before it. The tree is stored on the catalogue itself, and the same
 * object is emitted.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetModuleCategoryUseCase extends BaseUseCase {

    // Sub category names start with whitespace
    private static final String SUB_CATEGORY_NAME_EXPRESSION = "^\\s.*";

    private final ModuleRepository mModuleRepository;

    /**
     * Set through setParameter and read when buildUseCaseObservable runs, so it must be set before
     * the use case executes.
     */
    private String mModuleId;

    @Inject
    public GetModuleCategoryUseCase(ModuleRepository moduleRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A parameter that is neither a String nor null throws ClassCastException.
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<BaseModuleBiz> baseModuleObservable =
                mModuleRepository.getModuleById(mModuleId);

        // A null module, or one whose type is not ECOMMERCE_CATALOG (compared ignoring case), is
        // emitted unchanged.
        return baseModuleObservable.map(baseModule -> {
            if (baseModule != null) {
                if ("ECOMMERCE_CATALOG".equalsIgnoreCase(baseModule.getModuleType())) {
                    EcomCatalogueBiz jmCategory = (EcomCatalogueBiz) baseModule;

                    // Format category tree
                    baseModule = formatCategoryTree(jmCategory);
                }
            }

            return baseModule;
        });
    }

    private EcomCatalogueBiz formatCategoryTree(EcomCatalogueBiz ecomCatalogueBiz) {
        // The tree is built only when none is set, so an existing tree, from the repository or an
        // earlier pass over the same object, is kept.
        if (ecomCatalogueBiz.getCategoryTree() == null) {
            List<CategoryBiz> categoryBizList = ecomCatalogueBiz.getCategories();

            // With a null or empty category list the tree stays null.
            if (categoryBizList != null && !categoryBizList.isEmpty()) {
                List<CategoryBiz> categoryBizTree = new ArrayList<>();
                CategoryBiz rootCategory = null;
                List<CategoryBiz> childCategories = new ArrayList<>();

                // Null entries are skipped. Indented entries that come before the first root stay
                // in childCategories, so they end up as children of the first root.
                for (CategoryBiz categoryBiz : categoryBizList) {
                    if (categoryBiz != null) {
                        if (isSubCategory(categoryBiz)) {  // Sub Category
                            childCategories.add(categoryBiz);
                        } else {    // Root category
                            // Each unindented category starts a new root, and the indented ones
                            // after it become its children. "All", " Shoes", "Sale", " Hats"
                            // gives root "All" with Shoes and root "Sale" with Hats.
                            if (rootCategory != null) {
                                rootCategory.setChildren(childCategories);
                                categoryBizTree.add(rootCategory);
                                childCategories = new ArrayList<>();
                            }
                            rootCategory = categoryBiz;
                        }
                    }
                }

                // The loop closes a root only when the next root begins, so the last root is
                // closed here; if no entry is a root, the tree becomes an empty list.
                if (rootCategory != null) {
                    rootCategory.setChildren(childCategories);
                    categoryBizTree.add(rootCategory);
                }

                ecomCatalogueBiz.setCategoryTree(categoryBizTree);
            }
        }

        return ecomCatalogueBiz;
    }

    /**
     * A null name counts as a root. The pattern needs a leading whitespace character, and the name
     * keeps that whitespace because nothing trims it.
     */
    private boolean isSubCategory(CategoryBiz categoryBiz) {
        return categoryBiz != null
                && categoryBiz.getName() != null
                && categoryBiz.getName().matches(SUB_CATEGORY_NAME_EXPRESSION);
    }

}
