/*
 * Emits the product repository's recent searches once the app observable has produced a value.
 * Each app emission triggers one fetch, and the app value itself is discarded.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetRecentSearchesUseCase extends BaseProductCatalogueUseCase {

    public GetRecentSearchesUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor,
              postExecutionThread,
              appRepository,
              productRepository,
              userRepository);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // If getApp completes without emitting, getRecentSearches is never called. If it emits
        // twice, two fetches are made and their results are merged into one stream.
        return mAppRepository.getApp()
                .flatMap(jmApp -> mProductRepository.getRecentSearches());
    }
}
