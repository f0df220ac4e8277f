/*
 * Loads a temporary product list for a module and category, then zips it with app metadata through
 * the base class's combiner. setParameter must run first, because both ids are read when the
 * observable is built. Unlike the other use cases here, it needs neither the app nor the user.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class GetTemporaryProductListUseCase extends BaseProductCatalogueUseCase {

    private String mModuleId;
    /**
     * Stored as a primitive int, so the "category" entry must be a non-null Integer.
     */
    private int mCategoryId;

    public GetTemporaryProductListUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository) {
        super(threadExecutor,
              postExecutionThread,
              appRepository,
              productRepository,
              userRepository);
    }

    @Override
    public void setParameter(Object object) {
        Map<String, Object> data = (Map<String, Object>) object;
        mModuleId = (String) data.get("module");
        // Auto-unboxing throws NullPointerException when "category" is missing and
        // ClassCastException when it holds a non-Integer value such as a String.
        mCategoryId = (Integer) data.get("category");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable
                = mAppRepository.getAppMetaData();
        Observable<List<ProductBiz>> temporaryProductsObservable
                = mProductRepository.getTemporaryProducts(mModuleId, mCategoryId);
        // Lists and metadata values are paired in order, and the result ends as soon as either
        // source completes.
        return Observable.zip(temporaryProductsObservable,
                              appMetaDataObservable, applyProductBizRules2);
    }
}
