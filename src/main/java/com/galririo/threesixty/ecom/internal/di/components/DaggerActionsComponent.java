/*
 * Connects three web-based fragments (simple web, Facebook web login and Magento web) to their
 * presenters through a chain of providers built once when the component is constructed. The
 * Builder collects modules and an ApplicationComponent. Its build() fills in default modules,
 * requires activityModule and applicationComponent, and then calls the private constructor, which
 * runs initialize(). initialize() turns four application-component accessors into providers and
 * feeds them into two UserModule use-case factories. Those factories feed ActionModule presenter
 * factories, and each fragment's members injector holds its presenter provider. The order of
 * assignments in initialize() matters, because each provider must already be set before a later
 * factory receives it.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.FacebookWebLoginFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.FacebookWebLoginFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule_ProvideFacebookWebLoginPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule_ProvideMagentoWebPresenterImpFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule_ProvideSimpleWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Activity component for the Actions screens, built by the activity on top of the application
 * component. Bindings marked @PerActivity live as long as this component; the others are made
 * anew on each get().
 */
public final class DaggerActionsComponent implements ActionsComponent {
  /**
   * Adapters that call the application component again on every get(). They are assigned once in
   * initialize() and shared by both use-case factories.
   */
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Both fields are typed Provider<BaseUseCase>, so the compiler cannot tell them apart. Swapping
   * them in a presenter factory call below would still compile but would hand over the wrong use
   * case.
   */
  private Provider<BaseUseCase> provideGetAutoLoginUrlUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  /**
   * Each fragment type has one presenter provider and one members injector built on top of that
   * provider.
   */
  private Provider<SimpleWebPresenter> provideSimpleWebPresenterProvider;
  private MembersInjector<SimpleWebFragment> simpleWebFragmentMembersInjector;
  private Provider<FacebookWebLoginPresenter> provideFacebookWebLoginPresenterProvider;
  private MembersInjector<FacebookWebLoginFragment> facebookWebLoginFragmentMembersInjector;
  private Provider<MagentoWebPresenter> provideMagentoWebPresenterImpProvider;
  private MembersInjector<MagentoWebFragment> magentoWebFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, and it passes itself, so the assert holds. By
   * then required values have been checked and missing modules have been given defaults.
   */
  private DaggerActionsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is final because the anonymous factories capture it. The component therefore keeps
   * referencing the builder and reads applicationComponent from it lazily.
   */
  private void initialize(final Builder builder) {
    // No get() is called inside initialize(), so a null from the application component surfaces as
    // a NullPointerException only when injection asks for the value, not when the component is
    // built.
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override public AppRepository get() {
        AppRepository provided = builder.applicationComponent.appRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same null-checking adapter, this time for the user repository. The thread executor and
    // post-execution thread adapters below follow the same pattern.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        ThreadExecutor provided = builder.applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // All four adapters must already be assigned. Java passes the current field value, so a
    // provider still null at this point would stay null inside the factory even if the field were
    // set later.
    this.provideGetAutoLoginUrlUseCaseProvider =
        UserModule_ProvideGetAutoLoginUrlUseCaseFactory.create(
            builder.userModule,
            appRepositoryProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Unlike the auto-login use case, this one takes no AppRepository, so only three of the four
    // adapters are passed in.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Argument order is the auto-login URL use case first, then the get-user use case, and it must
    // match the factory's parameter order.
    this.provideSimpleWebPresenterProvider =
        ActionModule_ProvideSimpleWebPresenterFactory.create(
            builder.actionModule,
            provideGetAutoLoginUrlUseCaseProvider,
            provideGetUserUseCaseProvider);
    // noOp() is given as the supertype injector. This component therefore sets only the members
    // declared on SimpleWebFragment itself, not any members of its superclasses.
    this.simpleWebFragmentMembersInjector =
        SimpleWebFragment_MembersInjector.create(MembersInjectors.noOp(), provideSimpleWebPresenterProvider);
    // Only the module is passed here, so this presenter path never uses the repositories,
    // executors or use cases above.
    this.provideFacebookWebLoginPresenterProvider =
        ActionModule_ProvideFacebookWebLoginPresenterFactory.create(builder.actionModule);
    this.facebookWebLoginFragmentMembersInjector =
        FacebookWebLoginFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideFacebookWebLoginPresenterProvider);
    // Built from the same two use-case providers as the simple-web presenter, so both presenters
    // draw on the same provider instances.
    this.provideMagentoWebPresenterImpProvider =
        ActionModule_ProvideMagentoWebPresenterImpFactory.create(
            builder.actionModule,
            provideGetAutoLoginUrlUseCaseProvider,
            provideGetUserUseCaseProvider);
    this.magentoWebFragmentMembersInjector =
        MagentoWebFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideMagentoWebPresenterImpProvider);
  }

  /**
   * Each inject method only forwards to the injector built for that fragment type in initialize().
   * Supporting another fragment needs a new field, its setup in initialize() and a new method
   * here.
   */
  @Override
  public void inject(SimpleWebFragment simpleWebFragment) {
    simpleWebFragmentMembersInjector.injectMembers(simpleWebFragment);
  }

  @Override
  public void inject(FacebookWebLoginFragment facebookWebLoginFragment) {
    facebookWebLoginFragmentMembersInjector.injectMembers(facebookWebLoginFragment);
  }

  @Override
  public void inject(MagentoWebFragment magentoWebFragment) {
    magentoWebFragmentMembersInjector.injectMembers(magentoWebFragment);
  }

  /**
   * Holds one slot per module plus the application component. Only activityModule and
   * applicationComponent must be supplied; build() gives every other module a default instance. Of
   * all these, initialize() reads only userModule, actionModule and applicationComponent.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ProductModule productModule;
    private ProductPresenterModule productPresenterModule;
    private ShoppingCartModule shoppingCartModule;
    private WishListModule wishListModule;
    private MyAccountModule myAccountModule;
    private SpecialModule specialModule;
    private LookBookModule lookBookModule;
    private BaseModule baseModule;
    private HomeModule homeModule;
    private CheckoutModule checkoutModule;
    private UserModule userModule;
    private QuoteModule quoteModule;
    private MessageModule messageModule;
    private BarberBookingModule barberBookingModule;
    private DevBusinessModule devBusinessModule;
    private PhotoCatalogModule photoCatalogModule;
    private ActionModule actionModule;
    /**
     * The four adapters read this field on every get(), not just once at build time.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in field order, so if both required values are missing, the error names
     * activityModule first. For example, builder().applicationComponent(app).build() fails with
     * "activityModule must be set". A module given through its setter is kept, and a missing one
     * is created with its no-argument constructor.
     */
    public ActionsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (productPresenterModule == null) {
        this.productPresenterModule = new ProductPresenterModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      if (myAccountModule == null) {
        this.myAccountModule = new MyAccountModule();
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (lookBookModule == null) {
        this.lookBookModule = new LookBookModule();
      }
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (quoteModule == null) {
        this.quoteModule = new QuoteModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (barberBookingModule == null) {
        this.barberBookingModule = new BarberBookingModule();
      }
      if (devBusinessModule == null) {
        this.devBusinessModule = new DevBusinessModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      if (actionModule == null) {
        this.actionModule = new ActionModule();
      }
      // This check comes after the defaults are filled in. If it fails, the builder keeps those
      // defaults, so a later build() on the same builder reuses the same module instances.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each call creates a new component, so two builds from one builder give two components that
      // share the same module instances and application component.
      return new DaggerActionsComponent(this);
    }

    /**
     * Like every setter here, this rejects null immediately with a NullPointerException naming the
     * module, so null never reaches build(). Each setter returns this for chaining, and a repeated
     * call replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      if (productPresenterModule == null) {
        throw new NullPointerException("productPresenterModule");
      }
      this.productPresenterModule = productPresenterModule;
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      if (wishListModule == null) {
        throw new NullPointerException("wishListModule");
      }
      this.wishListModule = wishListModule;
      return this;
    }

    public Builder myAccountModule(MyAccountModule myAccountModule) {
      if (myAccountModule == null) {
        throw new NullPointerException("myAccountModule");
      }
      this.myAccountModule = myAccountModule;
      return this;
    }

    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null) {
        throw new NullPointerException("specialModule");
      }
      this.specialModule = specialModule;
      return this;
    }

    public Builder lookBookModule(LookBookModule lookBookModule) {
      if (lookBookModule == null) {
        throw new NullPointerException("lookBookModule");
      }
      this.lookBookModule = lookBookModule;
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null) {
        throw new NullPointerException("baseModule");
      }
      this.baseModule = baseModule;
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      if (checkoutModule == null) {
        throw new NullPointerException("checkoutModule");
      }
      this.checkoutModule = checkoutModule;
      return this;
    }

    /**
     * initialize() reads this module, and a module given here feeds both use-case factories.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder quoteModule(QuoteModule quoteModule) {
      if (quoteModule == null) {
        throw new NullPointerException("quoteModule");
      }
      this.quoteModule = quoteModule;
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    public Builder barberBookingModule(BarberBookingModule barberBookingModule) {
      if (barberBookingModule == null) {
        throw new NullPointerException("barberBookingModule");
      }
      this.barberBookingModule = barberBookingModule;
      return this;
    }

    public Builder devBusinessModule(DevBusinessModule devBusinessModule) {
      if (devBusinessModule == null) {
        throw new NullPointerException("devBusinessModule");
      }
      this.devBusinessModule = devBusinessModule;
      return this;
    }

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    /**
     * initialize() passes this module to all three presenter factories.
     */
    public Builder actionModule(ActionModule actionModule) {
      if (actionModule == null) {
        throw new NullPointerException("actionModule");
      }
      this.actionModule = actionModule;
      return this;
    }

    /**
     * This setter is required: build() throws IllegalStateException if it was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
