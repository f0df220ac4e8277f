/*
 * Supplies MessageDetailsPresenter objects on demand for the dependency graph. The constructor
 * stores the MessageModule plus twelve providers: three for data mappers and nine for BaseUseCase
 * bindings. get() draws one value from every provider and passes them, in the same order, to
 * MessageModule.provideMessageDetailsPresenter. Nothing is cached, so each get() asks every
 * provider afresh and builds a new presenter. The static create method only forwards its arguments
 * to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageDetailsPresenterFactory implements Factory<MessageDetailsPresenter> {
  private final MessageModule module;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;
  /**
   * Nine fields share the type Provider<BaseUseCase>, so only their position in the constructor
   * says which named binding each carries. The argument order of the constructor, create and get()
   * must match the module method's parameter order.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private final Provider<BaseUseCase> getProductDetailV2UseCaseProvider;
  private final Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider;
  private final Provider<BaseUseCase> checkMessageValidUseCaseProvider;
  private final Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;
  private final Provider<BaseUseCase> checkCatInModuleUseCaseProvider;
  private final Provider<BaseUseCase> getMessageByIdUseCaseProvider;
  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;
  private final Provider<BaseUseCase> syncAppUseCaseProvider;

  public MessageModule_ProvideMessageDetailsPresenterFactory(MessageModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<MessageModelDataMapper> messageModelDataMapperProvider, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> getProductDetailV2UseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider, Provider<BaseUseCase> checkMessageValidUseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, Provider<BaseUseCase> checkCatInModuleUseCaseProvider, Provider<BaseUseCase> getMessageByIdUseCaseProvider, Provider<BaseUseCase> markMessageAsReadUseCaseProvider, Provider<BaseUseCase> syncAppUseCaseProvider) {  
    // The null checks are plain asserts, so they take effect only with assertions enabled; without
    // them a null provider surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    assert getModuleByIdUseCaseProvider != null;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    assert getProductDetailV2UseCaseProvider != null;
    this.getProductDetailV2UseCaseProvider = getProductDetailV2UseCaseProvider;
    assert searchGalriRioProductByIdUseCaseProvider != null;
    this.searchGalriRioProductByIdUseCaseProvider = searchGalriRioProductByIdUseCaseProvider;
    assert checkMessageValidUseCaseProvider != null;
    this.checkMessageValidUseCaseProvider = checkMessageValidUseCaseProvider;
    assert searchGalriRioProductByModuleIdAndProductIdUseCaseProvider != null;
    this.searchGalriRioProductByModuleIdAndProductIdUseCaseProvider = searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;
    assert checkCatInModuleUseCaseProvider != null;
    this.checkCatInModuleUseCaseProvider = checkCatInModuleUseCaseProvider;
    assert getMessageByIdUseCaseProvider != null;
    this.getMessageByIdUseCaseProvider = getMessageByIdUseCaseProvider;
    assert markMessageAsReadUseCaseProvider != null;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    assert syncAppUseCaseProvider != null;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
  }

  @Override 
  public MessageDetailsPresenter get() {  
    // Java evaluates these provider calls left to right before the module method is entered, so an
    // exception from any provider aborts the call without creating a presenter. For example, the
    // fourth value comes from getModuleByIdUseCaseProvider and lands in the module's
    // getModuleByIdUseCase parameter.
    MessageDetailsPresenter provided = module.provideMessageDetailsPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), messageModelDataMapperProvider.get(), getModuleByIdUseCaseProvider.get(), getProductDetailV2UseCaseProvider.get(), searchGalriRioProductByIdUseCaseProvider.get(), checkMessageValidUseCaseProvider.get(), searchGalriRioProductByModuleIdAndProductIdUseCaseProvider.get(), checkCatInModuleUseCaseProvider.get(), getMessageByIdUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get(), syncAppUseCaseProvider.get());
    // The module method is declared without @Nullable, so a null result is turned into an
    // exception here rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same thirteen arguments in the same order as the constructor. Because the use-case
   * providers all have one type, mixing two of them up is not caught when compiling.
   */
  public static Factory<MessageDetailsPresenter> create(MessageModule module, Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<MessageModelDataMapper> messageModelDataMapperProvider, Provider<BaseUseCase> getModuleByIdUseCaseProvider, Provider<BaseUseCase> getProductDetailV2UseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider, Provider<BaseUseCase> checkMessageValidUseCaseProvider, Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, Provider<BaseUseCase> checkCatInModuleUseCaseProvider, Provider<BaseUseCase> getMessageByIdUseCaseProvider, Provider<BaseUseCase> markMessageAsReadUseCaseProvider, Provider<BaseUseCase> syncAppUseCaseProvider) {  
    return new MessageModule_ProvideMessageDetailsPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, messageModelDataMapperProvider, getModuleByIdUseCaseProvider, getProductDetailV2UseCaseProvider, searchGalriRioProductByIdUseCaseProvider, checkMessageValidUseCaseProvider, searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, checkCatInModuleUseCaseProvider, getMessageByIdUseCaseProvider, markMessageAsReadUseCaseProvider, syncAppUseCaseProvider);
  }
}
