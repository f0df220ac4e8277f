/*
 * Creates CreateReviewPresenterImp for dependency injection: get resolves the two mappers and the
 * submit use case from their providers, passes them to the @Inject constructor, then runs the
 * members injector on the new instance. The asserts reject null providers at construction only
 * when Java assertions are enabled. create is a static shortcut for the constructor.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.review;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReviewPresenterImp_Factory
    implements Factory<CreateReviewPresenterImp> {
  private final MembersInjector<CreateReviewPresenterImp>
      membersInjector;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> submitReviewUseCaseProvider;

  public CreateReviewPresenterImp_Factory(
      MembersInjector<CreateReviewPresenterImp> membersInjector,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> submitReviewUseCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert submitReviewUseCaseProvider != null;
    this.submitReviewUseCaseProvider = submitReviewUseCaseProvider;
  }

  @Override
  public CreateReviewPresenterImp get() {
    // Each call asks every provider again, so a new presenter is built per call, and scoping
    // depends on the providers.
    CreateReviewPresenterImp instance =
        new CreateReviewPresenterImp(
            productModelDataMapperProvider.get(),
            userModelDataMapperProvider.get(),
            submitReviewUseCaseProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateReviewPresenterImp> create(
      MembersInjector<CreateReviewPresenterImp> membersInjector,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> submitReviewUseCaseProvider) {
    return new CreateReviewPresenterImp_Factory(
        membersInjector,
        productModelDataMapperProvider,
        userModelDataMapperProvider,
        submitReviewUseCaseProvider);
  }
}
