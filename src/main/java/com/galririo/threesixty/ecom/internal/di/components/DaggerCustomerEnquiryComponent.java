/*
 * Builds the object graph that fills a CustomerEnquiryFragment with its presenter. Builder gathers
 * module instances and an ApplicationComponent, and build() checks the two required ones, fills in
 * default modules and hands itself to the private constructor. initialize() then creates every
 * provider in dependency order. Repository and executor lookups call the application component on
 * each get(), and mapper providers build a fresh object tree on each get(). The submit-enquiry use
 * case and the presenter are cached once per component by ScopedProvider. inject() is the only
 * entry point and runs the fragment's members injector, which is built last.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryFragment;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryFragment_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideCustomerEnquiryPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory;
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
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Activity component for the CustomerEnquiry screens, built by the activity on top of the application
 * component. Bindings marked @PerActivity live as long as this component; the others are made
 * anew on each get().
 */
public final class DaggerCustomerEnquiryComponent implements CustomerEnquiryComponent {
  /**
   * Looks up ModuleRepository from the application component. This and the other provider fields
   * below are assigned only in initialize(), once, so their values stay fixed for the component's
   * life.
   */
  private Provider<ModuleRepository> moduleRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Builds the module-by-id use case from BarberBookingModule. It is not wrapped in
   * ScopedProvider, so each get() on it goes through the factory again.
   */
  private Provider<BaseUseCase> getModuleByIdUseCaseProvider;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * Submit-enquiry use case wrapped in ScopedProvider, so every get() on this component returns
   * the first instance made.
   */
  private Provider<BaseUseCase> provideSubmitCustomerEnquiryUseCaseProvider;
  private Provider<PriceMapper> priceMapperProvider;
  private Provider<SimpleSelectionMapper> simpleSelectionMapperProvider;
  /**
   * Mapper types with injected fields come as a pair: a MembersInjector that fills fields from
   * other providers, and a Factory that is given that injector when it makes the object.
   */
  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
  private Provider<GroupedItemMapper> groupedItemMapperProvider;
  private Provider<BundleSelectionMapper> bundleSelectionMapperProvider;
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;
  private Provider<AssociatedProductMapper> associatedProductMapperProvider;
  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
  private Provider<AttributeValueMapper> attributeValueMapperProvider;
  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
  private Provider<SCProductMapper> sCProductMapperProvider;
  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
  private Provider<SCOptionMapper> sCOptionMapperProvider;
  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
  private Provider<SCAttributeMapper> sCAttributeMapperProvider;
  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private Provider<LayerNavigationItemDataMapper> layerNavigationItemDataMapperProvider;
  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  /**
   * Cached per component: two fragments injected by the same component receive the same presenter
   * object.
   */
  private Provider<CustomerEnquiryPresenter> provideCustomerEnquiryPresenterProvider;
  /**
   * Built last in initialize() because it needs the presenter provider; inject() forwards to it.
   */
  private MembersInjector<CustomerEnquiryFragment> customerEnquiryFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after checking that activityModule and applicationComponent
   * are set. The assert is checked only when the JVM runs with assertions enabled.
   */
  private DaggerCustomerEnquiryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; the Builder constructor is private, so from outside
   * this class this is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the fields passed to it. A
   * provider must be assigned before any later line hands it on, otherwise the later factory would
   * be given null. The final Builder is captured by the anonymous factories below and read again
   * on each get().
   */
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent at each get() rather than once, so the repository is
    // fetched from the application component anew every time.
    this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
      @Override public ModuleRepository get() {
        ModuleRepository provided = builder.applicationComponent.moduleRepository();
        // A null from the application component becomes a NullPointerException here, at the point
        // of use, instead of being passed into a use case.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same lookup-and-null-check pattern as the repository provider, here for the thread executor;
    // it is handed to both use-case factories below.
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
    // Depends on the three providers above, which is why it follows them. barberBookingModule is
    // never null here because build() supplies a default.
    this.getModuleByIdUseCaseProvider =
        BarberBookingModule_GetModuleByIdUseCaseFactory.create(
            builder.barberBookingModule,
            moduleRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // AppRepository and UserRepository lookups follow the same pattern; in this class both are
    // consumed only by the submit-enquiry use case below.
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override public AppRepository get() {
        AppRepository provided = builder.applicationComponent.appRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first object the inner factory returns. The five dependencies are
    // drawn when the use case is first requested, and that use case is then reused by this
    // component.
    this.provideSubmitCustomerEnquiryUseCaseProvider =
        ScopedProvider.create(GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory.create(
                builder.galriRioAppModModule,
                appRepositoryProvider,
                userRepositoryProvider,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // PriceMapper and SimpleSelectionMapper factories take no arguments, so they are leaves of the
    // mapper graph and must exist before the injectors that use them.
    this.priceMapperProvider = PriceMapper_Factory.create();
    this.simpleSelectionMapperProvider = SimpleSelectionMapper_Factory.create();
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(simpleSelectionMapperProvider);
    // The factory is given the injector, not the selection provider, so a SimpleOptionMapper gets
    // its selection mapper through member injection after it is made.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(priceMapperProvider);
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    this.bundleSelectionMapperProvider = BundleSelectionMapper_Factory.create();
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(bundleSelectionMapperProvider);
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    // The associated-product provider is passed to three injectors: attribute values, associated
    // attributes and the product model mapper. Being unscoped, it builds a new instance on each
    // get().
    this.associatedProductMapperProvider = AssociatedProductMapper_Factory.create();
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(associatedProductMapperProvider);
    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // Needs both the attribute-value provider and the associated-product provider, so those two
    // are created first.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider,
            associatedProductMapperProvider);
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // The SC chain runs price, then SCProduct, then SCOption, then SCAttribute. Each step's
    // provider feeds the next injector, so these lines cannot be reordered.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(priceMapperProvider);
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // The product model mapper's injector takes eight providers, all created above. The same price
    // provider also goes to the grouped-item and SCProduct injectors, and with no scope each
    // handoff can yield a different PriceMapper.
    this.productModelDataMapperMembersInjector =
        ProductModelDataMapper_MembersInjector.create(
            priceMapperProvider,
            simpleOptionMapperProvider,
            simpleSelectionMapperProvider,
            groupedItemMapperProvider,
            bundleOptionMapperProvider,
            associatedProductMapperProvider,
            associatedAttributeMapperProvider,
            sCAttributeMapperProvider);
    this.productModelDataMapperProvider =
        ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    // Leaf of the layered-navigation pair; it takes no arguments.
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(layerNavigationItemDataMapperProvider);
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    // The photo mapper depends on the product model mapper, so the product mapper provider reaches
    // the module mapper twice: directly, and again through this one.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    // Last mapper in the chain and the only mapper handed to the presenter factory, so the whole
    // mapper section above exists to build it.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    // The presenter factory takes both use cases and the module mapper. ScopedProvider caches its
    // result, so the presenter is made once per component, when first requested.
    this.provideCustomerEnquiryPresenterProvider =
        ScopedProvider.create(GalriRioAppModModule_ProvideCustomerEnquiryPresenterFactory.create(
                builder.galriRioAppModModule,
                getModuleByIdUseCaseProvider,
                provideSubmitCustomerEnquiryUseCaseProvider,
                moduleModelDataMapperProvider));
    // MembersInjectors.noOp() is passed as the injector for the fragment's supertype and does
    // nothing when run. Only the members this injector handles, fed from the presenter provider,
    // are set.
    this.customerEnquiryFragmentMembersInjector =
        CustomerEnquiryFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideCustomerEnquiryPresenterProvider);
  }

  /**
   * Fills the given fragment's injected members. Calling it for several fragments, or several
   * times on one fragment, supplies the same cached presenter each time.
   */
  @Override
  public void inject(CustomerEnquiryFragment customerEnquiryFragment) {
    customerEnquiryFragmentMembersInjector.injectMembers(customerEnquiryFragment);
  }

  /**
   * Every setter rejects null and returns this for chaining. A module left unset gets a default
   * instance in build(), but activityModule and applicationComponent have no default.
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
    /**
     * Read by initialize() to create the module-by-id use case.
     */
    private BarberBookingModule barberBookingModule;
    private DevBusinessModule devBusinessModule;
    private PhotoCatalogModule photoCatalogModule;
    /**
     * Read by initialize() for both the submit-enquiry use case and the presenter.
     */
    private GalriRioAppModModule galriRioAppModModule;
    /**
     * Source of repositories and executors; the anonymous factories read this field each time they
     * run.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks activityModule first, then replaces each unset module with a new instance, then
     * checks applicationComponent. A builder missing both throws about activityModule. One missing
     * only applicationComponent throws after the defaults have already been stored in the builder.
     */
    public CustomerEnquiryComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Defaults are written back into the builder's fields, so a second build() on the same
      // builder reuses these same module instances.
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
      if (galriRioAppModModule == null) {
        this.galriRioAppModModule = new GalriRioAppModModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each build() returns a new component with its own ScopedProvider caches. Two components
      // from one builder share module objects but not the cached use case or presenter.
      return new DaggerCustomerEnquiryComponent(this);
    }

    /**
     * Required: build() throws IllegalStateException if this was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional, like the other module setters below. Passing null throws NullPointerException with
     * the parameter name as message, and skipping the call leaves build() to create a default.
     */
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

    /**
     * Replaces the default module that initialize() uses when creating the module-by-id use case.
     */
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
     * Replaces the default module that supplies the submit-enquiry use case and the presenter.
     */
    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      if (galriRioAppModModule == null) {
        throw new NullPointerException("galriRioAppModModule");
      }
      this.galriRioAppModModule = galriRioAppModModule;
      return this;
    }

    /**
     * Required: without it build() throws IllegalStateException. Because the anonymous factories
     * read this field through the builder, setting it again after build() changes what those
     * factories return.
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
