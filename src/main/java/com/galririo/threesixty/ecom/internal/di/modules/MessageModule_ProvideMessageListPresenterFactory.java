/*
 * Builds a MessageListPresenter from three use cases and a MessageModelDataMapper by requesting
 * each from its provider and passing them to MessageModule.provideMessageListPresenter. The three
 * use cases share the type Provider<BaseUseCase>, so they are told apart only by position in the
 * constructor, create() and the module call. Each get() requests fresh arguments, and a null
 * presenter is rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MessageModule.provideMessageListPresenter for a MessageListPresenter on every get(), without keeping the result.
 */
public final class MessageModule_ProvideMessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final MessageModule module;
  /**
   * This and the next two fields have the same type, so the compiler cannot catch a swap; the
   * order must stay get-all, delete, mark-as-read throughout.
   */
  private final Provider<BaseUseCase> getAllMessageUseCaseProvider;
  private final Provider<BaseUseCase> deleteMessageUseCaseProvider;
  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;
  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  public MessageModule_ProvideMessageListPresenterFactory(MessageModule module, Provider<BaseUseCase> getAllMessageUseCaseProvider, Provider<BaseUseCase> deleteMessageUseCaseProvider, Provider<BaseUseCase> markMessageAsReadUseCaseProvider, Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    // Asserts only run with assertions enabled; otherwise a null argument is kept and fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert getAllMessageUseCaseProvider != null;
    this.getAllMessageUseCaseProvider = getAllMessageUseCaseProvider;
    assert deleteMessageUseCaseProvider != null;
    this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
    assert markMessageAsReadUseCaseProvider != null;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    assert messageModelDataMapperProvider != null;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
  }

  @Override public MessageListPresenter get() {
    // Providers are called left to right, matching provideMessageListPresenter's parameters;
    // passing the use cases in a different order would still compile.
    MessageListPresenter provided = module.provideMessageListPresenter(getAllMessageUseCaseProvider.get(), deleteMessageUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get(), messageModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageListPresenter> create(MessageModule module, Provider<BaseUseCase> getAllMessageUseCaseProvider, Provider<BaseUseCase> deleteMessageUseCaseProvider, Provider<BaseUseCase> markMessageAsReadUseCaseProvider, Provider<MessageModelDataMapper> messageModelDataMapperProvider) {
    return new MessageModule_ProvideMessageListPresenterFactory(module, getAllMessageUseCaseProvider, deleteMessageUseCaseProvider, markMessageAsReadUseCaseProvider, messageModelDataMapperProvider);
  }
}
