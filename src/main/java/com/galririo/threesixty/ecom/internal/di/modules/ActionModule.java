/*
 * Dagger module that builds the web-view presenters, giving the simple and Magento presenters the
 * same two named use cases and building the Facebook login presenter with no dependencies.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.implement.SimpleWebPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.FacebookWebLoginPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoWebPresenterImp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Listing these modules here pulls their bindings into any component that installs this one.
 */
@Module(
        includes = {
                SpecialModule.class,
                UserModule.class
        }
)
public class ActionModule {

    // No scope annotation, so Dagger calls this method for every injection and each requester gets
    // its own presenter.
    @Provides
    SimpleWebPresenter provideSimpleWebPresenter(
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase) {
        return new SimpleWebPresenterImp(getAutoLoginUrlUseCase, getUserUseCase);
    }

    @Provides
    MagentoWebPresenter provideMagentoWebPresenterImp(
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase
    ) {
        return new MagentoWebPresenterImp(getAutoLoginUrlUseCase, getUserUseCase);
    }

    // Needs nothing from the graph.
    @Provides
    FacebookWebLoginPresenter provideFacebookWebLoginPresenter() {
        return new FacebookWebLoginPresenterImp();
    }
}
