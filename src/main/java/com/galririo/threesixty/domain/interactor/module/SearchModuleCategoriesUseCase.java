/*
 * Searches every e-commerce catalogue module for categories whose names contain the search key,
 * ignoring case, and returns the matches sorted by name. The repository's module list goes through
 * getCategories, which walks each module's category tree with the recursive getCategory. Matches
 * are built by createSuggestedBiz and collected in the suggestedCategoryBizs field, and sortByName
 * then orders that list in place. setParameter must set the key first, because matching calls
 * toLowerCase on it.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchModuleCategoriesUseCase extends BaseUseCase {

    /**
     * Module type requested from the repository. getCategories casts every module returned to
     * EcomCatalogueBiz.
     */
    private final String mModuleType = "ECOMMERCE_CATALOG";
    private final ModuleRepository mModuleRepository;
    private String mKey;
    /**
     * Result list, created anew on each getCategories call and filled by the recursive
     * getCategory.
     */
    private List<SuggestedCategoryBiz> suggestedCategoryBizs;

    @Inject
    public SearchModuleCategoriesUseCase(ModuleRepository moduleRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object param) {
        mKey = (String) param;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getListModuleByType(mModuleType)
                .flatMap(baseModules -> {
                    List<SuggestedCategoryBiz> bizList = getCategories(baseModules);
                    return Observable.just(sortByName(bizList));
                });
    }

    private List<SuggestedCategoryBiz> getCategories(List<BaseModuleBiz> baseModuleBizs) {
        suggestedCategoryBizs = new ArrayList<>();

        for (BaseModuleBiz baseBiz : baseModuleBizs) {
            EcomCatalogueBiz biz = (EcomCatalogueBiz) baseBiz;
            List<CategoryBiz> categoryTree = biz.getCategoryTree();
            getCategory(categoryTree, mKey, baseBiz);
        }

        return suggestedCategoryBizs;
    }

    private void getCategory(List<CategoryBiz> categoryTree, String key, BaseModuleBiz baseBiz) {

        if (categoryTree == null || categoryTree.isEmpty()) {
            return;
        }

        for (CategoryBiz categoryBiz : categoryTree) {
            // Case-insensitive substring match: the key "sho" matches both "Shoes" and
            // "Snowshoes".
            if (categoryBiz.getName().toLowerCase().contains(key.toLowerCase())) {
                SuggestedCategoryBiz suggestedCategoryBiz =
                        createSuggestedBiz(categoryBiz.getId(), categoryBiz.getName(), baseBiz);
                suggestedCategoryBizs.add(suggestedCategoryBiz);
            }
            // Children are searched whether or not their parent matched, depth first, so a
            // matching parent and a matching child both appear. A null or empty child list ends
            // the recursion at the check above.
            getCategory(categoryBiz.getChildren(), key, baseBiz);
        }
    }

    private SuggestedCategoryBiz createSuggestedBiz(int categoryId,
                                                    String categoryName,
                                                    BaseModuleBiz baseModuleBiz) {
        SuggestedCategoryBiz suggestedCategoryBiz = new SuggestedCategoryBiz();

        // With a null module, the entry is returned without any of its fields set here.
        if (baseModuleBiz != null) {
            suggestedCategoryBiz.setCategoryId(categoryId);

            // The stored name is trimmed, so sorting uses the trimmed form, while matching used
            // the raw name.
            suggestedCategoryBiz.setCategoryName(categoryName.trim());
            suggestedCategoryBiz.setModuleId(baseModuleBiz.getId());
            suggestedCategoryBiz.setModuleName(baseModuleBiz.getModuleName());
            suggestedCategoryBiz.setModuleType(baseModuleBiz.getModuleType());
        }

        return suggestedCategoryBiz;
    }

    private static List<SuggestedCategoryBiz> sortByName(List<SuggestedCategoryBiz> suggestedCategoryBizs) {
        // Compares names ignoring case, so "apple" sorts before "Banana". A plain compareTo would
        // put "Banana" first.
        Collections.sort(suggestedCategoryBizs, (o1, o2) -> {
            String id1 = o1.getCategoryName();
            String id2 = o2.getCategoryName();
            return id1.compareToIgnoreCase(id2);
        });
        return suggestedCategoryBizs;
    }
}
