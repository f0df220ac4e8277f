/*
 * Wires three location use cases, each built from the same thread executor, post-execution thread
 * and location repository, and the presenters that consume them. The use cases all share the
 * BaseUseCase type, so only their @Named qualifiers tell them apart; the presenters pick one by
 * repeating the same name on their parameters. Data flows from repository to use case to
 * presenter, with mappers added for address search and for the list and map views. The
 * "getModuleByIdUseCase" binding used by the list and map presenters is not declared here and has
 * to be bound by another module in the same graph.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.location.GetAddressDetailUseCase;
import com.galririo.threesixty.domain.interactor.location.GetDirectionUseCase;
import com.galririo.threesixty.domain.interactor.location.SearchAddressUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationDetailPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationDirectionPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationListPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationMapPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.SearchingAddressPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.LocationModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Store locations: the list and map of a location module, a location, directions to it and
 * the address search.
 */
@Module(includes = {BarberBookingModule.class})
public class LocationModule {

    // Without a distinct name, the three use case methods here would be duplicate bindings for
    // BaseUseCase. Unlike FormatPriceUseCase, these constructors take the executor and
    // post-execution thread first and the repository last.
    @PerActivity
    @Provides
    @Named("searchAddressUseCase")
    BaseUseCase provideSearchAddressUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            LocationRepository locationRepository) {
        return new SearchAddressUseCase(threadExecutor, postExecutionThread, locationRepository);
    }

    // Same inputs as the search use case above; only the name and the class built differ.
    @PerActivity
    @Provides
    @Named("getAddressDetailUseCase")
    BaseUseCase provideGetAddressDetailUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               LocationRepository locationRepository) {
        return new GetAddressDetailUseCase(threadExecutor, postExecutionThread, locationRepository);
    }

    // Consumed only by the direction presenter below, via the matching "getDirectionUseCase" name.
    @PerActivity
    @Provides
    @Named("getDirectionUseCase")
    BaseUseCase provideGetDirectionUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           LocationRepository locationRepository) {
        return new GetDirectionUseCase(threadExecutor, postExecutionThread, locationRepository);
    }

    // The only presenter here with two use cases: one to search addresses and one for an address's
    // details.
    @PerActivity
    @Provides
    SearchingAddressPresenter provideSearchingAddressPresenter(LocationModelDataMapper locationModelDataMapper,
                                                               @Named("searchAddressUseCase") BaseUseCase searchAddressUseCase,
                                                               @Named("getAddressDetailUseCase") BaseUseCase getAddressDetailUseCase) {
        // Both use cases have the static type BaseUseCase, so swapping the second and third
        // arguments would still build but would give the presenter the wrong use case for each
        // role.
        return new SearchingAddressPresenterImp(locationModelDataMapper, searchAddressUseCase,
                getAddressDetailUseCase);
    }

    // The list and map presenters request the same named use case and mapper, so any change to
    // that binding affects both views.
    @PerActivity
    @Provides
    LocationListPresenter provideLocationListPresenter(@Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase,
                                                       ModuleModelDataMapper moduleModelDataMapper) {
        return new LocationListPresenterImp(getModuleByIdUseCase, moduleModelDataMapper);
    }

    // Built from exactly the same inputs as the list presenter above; only the implementation
    // class differs.
    @PerActivity
    @Provides
    LocationMapPresenter provideLocationMapPresenter(@Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase,
                                                     ModuleModelDataMapper moduleModelDataMapper) {
        return new LocationMapPresenterImp(getModuleByIdUseCase, moduleModelDataMapper);
    }

    // Needs no injected dependencies, so nothing in the graph has to be bound for it.
    @PerActivity
    @Provides
    LocationDetailPresenter provideLocationDetailPresenter() {
        return new LocationDetailPresenterImp();
    }

    // Receives the use case bound under "getDirectionUseCase" above as its only constructor
    // argument.
    @PerActivity
    @Provides
    LocationDirectionPresenter provideLocationDirectionPresenter(@Named("getDirectionUseCase") BaseUseCase getDirectionUseCase) {
        return new LocationDirectionPresenterImp(getDirectionUseCase);
    }
}
