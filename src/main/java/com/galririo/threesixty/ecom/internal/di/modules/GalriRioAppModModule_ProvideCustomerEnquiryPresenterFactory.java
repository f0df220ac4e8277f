/*
 * Supplies CustomerEnquiryPresenter instances from two named use-case providers and a mapper
 * provider, passed to GalriRioAppModModule in the order module lookup, enquiry submission, mapper.
 * get() rejects a null presenter; create() wraps the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls GalriRioAppModModule.provideCustomerEnquiryPresenter for a CustomerEnquiryPresenter on every get(), without keeping the result.
 */
public final class GalriRioAppModModule_ProvideCustomerEnquiryPresenterFactory implements Factory<CustomerEnquiryPresenter> {
  private final GalriRioAppModModule module;
  /**
   * This provider and the next share the type Provider<BaseUseCase>. Only their position separates
   * the "getModuleByIdUseCase" binding from the "submitCustomerEnquiryUseCase" binding, so a
   * swapped argument would compile but mix them up.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private final Provider<BaseUseCase> submitCustomerEnquiryUseCaseProvider;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Asserts run only with -ea; otherwise a null provider fails later, at get().
   */
  public GalriRioAppModModule_ProvideCustomerEnquiryPresenterFactory(GalriRioAppModModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> submitCustomerEnquiryUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    assert submitCustomerEnquiryUseCaseProvider != null;
    this.submitCustomerEnquiryUseCaseProvider = submitCustomerEnquiryUseCaseProvider;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override public CustomerEnquiryPresenter get() {
    // The providers resolve left to right before the module call. An exception from any of them
    // leaves the presenter unbuilt.
    CustomerEnquiryPresenter provided = module.provideCustomerEnquiryPresenter(getModuleByIdUseCaseProvider.get(), submitCustomerEnquiryUseCaseProvider.get(), moduleModelDataMapperProvider.get());
    // A null from the @Provides method is turned into a NullPointerException, because the method
    // is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same four arguments in the same order as the constructor.
   */
  public static Factory<CustomerEnquiryPresenter> create(GalriRioAppModModule module, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> submitCustomerEnquiryUseCaseProvider, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new GalriRioAppModModule_ProvideCustomerEnquiryPresenterFactory(module, getModuleByIdUseCaseProvider, submitCustomerEnquiryUseCaseProvider, moduleModelDataMapperProvider);
  }
}
