/*
 * Wires the message feature into the dependency graph. Each of the first eight methods builds one
 * domain use case from the shared ThreadExecutor, PostExecutionThread and one or two repositories.
 * Each returns it as a plain BaseUseCase that is told apart only by its @Named key. The last three
 * methods hand those keyed use cases, plus data mappers, to the presenter implementations. Dagger
 * calls these methods whenever a binding is requested, and since none is scoped, each request
 * constructs a new object.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.message.CheckCatInModuleUseCase;
import com.galririo.threesixty.domain.interactor.message.CheckMessageValidUseCase;
import com.galririo.threesixty.domain.interactor.message.DeleteMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetAllMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetCountUnReadMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetMessageByIdUseCase;
import com.galririo.threesixty.domain.interactor.message.GetModuleByIdUseCase;
import com.galririo.threesixty.domain.interactor.message.MarkMessageAsReadUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.ConfirmMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessageDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessageListPresenterImp;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Installing this module also installs the three listed modules. The details presenter below asks
 * for named use cases such as syncAppUseCase that are not declared here, so some module in the
 * component must bind them or the component will not build.
 */
@dagger.Module(includes = {ProductModule.class, PhotoCatalogModule.class, SpecialModule.class})
public class MessageModule {

    // Every use case here has the return type BaseUseCase, so the @Named string is the only key. A
    // consumer must ask with exactly the same string, and two providers with the same name would
    // clash as duplicate bindings.
    @Provides
    @Named("deleteMessageUseCase")
    public BaseUseCase provideDeleteMessageUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            MessageRepository messageRepository) {
        return new DeleteMessageUseCase(
                threadExecutor,
                postExecutionThread,
                messageRepository);
    }

    @Provides
    @Named("markMessageAsReadUseCase")
    public BaseUseCase provideMarkMessageAsReadUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                MessageRepository messageRepository) {
        return new MarkMessageAsReadUseCase(
                threadExecutor,
                postExecutionThread,
                messageRepository);
    }

    // Unlike delete and mark-as-read, this use case needs AppRepository as well as
    // MessageRepository.
    @Provides
    @Named("getAllMessageUseCase")
    public BaseUseCase provideGetAllMessageUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            AppRepository appRepository,
                                            MessageRepository messageRepository) {
        return new GetAllMessageUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                messageRepository);
    }

    @Provides
    @Named("getCountUnReadMessageUseCase")
    public BaseUseCase provideCountUnReadMessageUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 MessageRepository messageRepository) {
        return new GetCountUnReadMessageUseCase(
                threadExecutor,
                postExecutionThread,
                messageRepository);
    }

    // The key carries an InMessage suffix that the method name lacks, and the details presenter
    // asks for this exact string, so rename both together.
    @Provides
    @Named("getModuleByIdInMessageUseCase")
    public BaseUseCase provideGetModuleByIdUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            ModuleRepository moduleRepository) {
        // This constructor takes the repository first and the executor and post-execution thread
        // after it, unlike the other use cases here, so keep this argument order when editing.
        return new GetModuleByIdUseCase(moduleRepository,
                threadExecutor,
                postExecutionThread);
    }

    @Provides
    @Named("checkCatInModuleUseCase")
    public BaseUseCase provideCheckCatInModuleUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               ModuleRepository moduleRepository) {
        return new CheckCatInModuleUseCase(threadExecutor,
                postExecutionThread,
                moduleRepository);
    }

    @Provides
    @Named("checkMessageValidUseCase")
    public BaseUseCase provideCheckMessageValidUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                AppRepository appRepository) {
        // Message validity is checked through AppRepository alone; no MessageRepository is passed.
        return new CheckMessageValidUseCase(threadExecutor,
                postExecutionThread,
                appRepository);
    }

    // Like the list use case, this one receives both AppRepository and MessageRepository.
    @Provides
    @Named("getMessageByIdUseCase")
    public BaseUseCase provideGetMessageByIdUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             AppRepository appRepository,
                                             MessageRepository messageRepository) {
        return new GetMessageByIdUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                messageRepository);
    }

    // END USE CASE

    @Provides
    public MessageListPresenter provideMessageListPresenter(@Named("getAllMessageUseCase") BaseUseCase getAllMessageUseCase,
                                                     @Named("deleteMessageUseCase") BaseUseCase deleteMessageUseCase,
                                                     @Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase,
                                                     MessageModelDataMapper messageModelDataMapper) {
        // The list presenter gets the list, delete and mark-as-read use cases. Because those
        // bindings are unscoped, it receives its own instances rather than ones shared with the
        // other presenters.
        return new MessageListPresenterImp(
                getAllMessageUseCase,
                deleteMessageUseCase,
                markMessageAsReadUseCase,
                messageModelDataMapper);
    }

    // Twelve dependencies arrive here: three mappers and nine named use cases. Five of those use
    // cases come from this module, and getProductDetailsV2UseCase,
    // searchGalriRioProductByIdUseCase, searchGalriRioProductByModuleIdAndProductIdUseCase and
    // syncAppUseCase must be bound elsewhere in the component.
    @Provides
    public MessageDetailsPresenter provideMessageDetailsPresenter(ModuleModelDataMapper moduleModelDataMapper,
                                                           ProductModelDataMapper productModelDataMapper,
                                                           MessageModelDataMapper messageModelDataMapper,
                                                           @Named("getModuleByIdInMessageUseCase") BaseUseCase getModuleByIdUseCase,
                                                           @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailV2UseCase,
                                                           @Named("searchGalriRioProductByIdUseCase") BaseUseCase searchGalriRioProductByIdUseCase,
                                                           @Named("checkMessageValidUseCase") BaseUseCase checkMessageValidUseCase,
                                                           @Named("searchGalriRioProductByModuleIdAndProductIdUseCase") BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
                                                           @Named("checkCatInModuleUseCase") BaseUseCase checkCatInModuleUseCase,
                                                           @Named("getMessageByIdUseCase") BaseUseCase getMessageByIdUseCase,
                                                           @Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase,
                                                           @Named("syncAppUseCase") BaseUseCase syncAppUseCase) {
        // Arguments are passed in declaration order. Nine of them share the type BaseUseCase, so
        // swapping two would still compile but hand the presenter the wrong use case.
        return new MessageDetailsPresenterImp(
                moduleModelDataMapper,
                productModelDataMapper,
                messageModelDataMapper,
                getModuleByIdUseCase,
                getProductDetailV2UseCase,
                searchGalriRioProductByIdUseCase,
                checkMessageValidUseCase,
                searchGalriRioProductByModuleIdAndProductIdUseCase,
                checkCatInModuleUseCase,
                getMessageByIdUseCase,
                markMessageAsReadUseCase,
                syncAppUseCase);
    }

    @Provides
    public ConfirmMessagePresenter provideConfirmMessagePresenter(@Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase) {
        // The confirm presenter needs only mark-as-read, and it too gets a fresh instance on each
        // injection.
        return new ConfirmMessagePresenterImp(
                markMessageAsReadUseCase);
    }
}
