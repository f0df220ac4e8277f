/*
 * Saves a list of recent search strings through the product repository once the app has been
 * loaded. The list is given with setParameter and read only when the observable runs.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class SaveRecentSearchesUseCase extends BaseProductCatalogueUseCase {
    private List<String> recentSearches;

    public SaveRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     ProductRepository productRepository,
                                     UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Unchecked cast: the elements are not checked to be strings here, and a non-List argument
        // throws ClassCastException.
        this.recentSearches = (List<String>) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The app value is ignored; its emission only triggers the save, and each app emission
        // starts one save of the current list.
        return mAppRepository.getApp().flatMap(jmApp -> mProductRepository.saveRecentSearches(recentSearches));
    }
}
