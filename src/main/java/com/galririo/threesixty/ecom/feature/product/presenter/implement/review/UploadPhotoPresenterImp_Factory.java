/*
 * Builds UploadPhotoPresenterImp for dependency injection. Each get call creates a new presenter
 * with a use case fetched from the provider, then runs the members injector on it before returning
 * it.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.review;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPhotoPresenterImp_Factory implements Factory<UploadPhotoPresenterImp> {
  private final MembersInjector<UploadPhotoPresenterImp> membersInjector;
  private final Provider<BaseUseCase> uploadPhotoUseCaseProvider;

  public UploadPhotoPresenterImp_Factory(
      MembersInjector<UploadPhotoPresenterImp> membersInjector,
      Provider<BaseUseCase> uploadPhotoUseCaseProvider) {
    // These asserts run only when Java assertions are enabled, so otherwise a null argument is
    // accepted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert uploadPhotoUseCaseProvider != null;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
  }

  @Override
  public UploadPhotoPresenterImp get() {
    UploadPhotoPresenterImp instance =
        new UploadPhotoPresenterImp(uploadPhotoUseCaseProvider.get());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UploadPhotoPresenterImp> create(
      MembersInjector<UploadPhotoPresenterImp> membersInjector,
      Provider<BaseUseCase> uploadPhotoUseCaseProvider) {
    return new UploadPhotoPresenterImp_Factory(membersInjector, uploadPhotoUseCaseProvider);
  }
}
