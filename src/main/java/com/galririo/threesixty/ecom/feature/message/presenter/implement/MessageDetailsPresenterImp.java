/*
 * Drives a message-details screen by chaining asynchronous use cases through the subscriber inner
 * classes below. The chain fetches the message by id, marks it read, syncs app data, checks the
 * message by its app key, and then picks a branch by message type to load a product, a module, a
 * category or a product inside a module. Callbacks share state through fields: mMessageModel,
 * mOpenLink, mProductId and the accumulated product list. setView must come before any other call,
 * because every path calls the view, and destroy unsubscribes the nine use cases it executes.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailsPresenterImp extends BasePresenter implements MessageDetailsPresenter {

    /**
     * Each use case is configured with setParameter or setParameters right before execute, so a
     * parameter set for one call is replaced by the next call on the same use case.
     */
    private final BaseUseCase mGetModuleByIdUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mCheckMessageValidUseCase;
    private final BaseUseCase mSearchGalriRioProductByIdUseCase;
    private final BaseUseCase mSearchGalriRioProductByModuleIdAndProductIdUseCase;
    private final BaseUseCase mCheckCatInModuleUseCase;
    private final BaseUseCase mGetMessageByIdUseCase;
    private final BaseUseCase mMarkMessageAsReadUseCase;
    private final BaseUseCase mSyncAppUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final MessageModelDataMapper mMessageModelDataMapper;
    /**
     * Assigned only by setView; every request path dereferences it, so a call made before setView
     * fails.
     */
    private MessageDetailsView mView;
    /**
     * Set only by GetMessageByIdSubscriber; checkMessageValid does nothing while it is null, and
     * getMessageLink plus most subscriber callbacks read it without a null check.
     */
    private MessageModel mMessageModel;
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Collects products from the module-and-product search across onNext batches, with duplicate
     * ids skipped; it is not cleared in this class, so entries stay for the presenter's lifetime.
     */
    private List<ProductBaseModel> mProductBaseModels = new ArrayList<>();
    /**
     * Remembered by loadMagentoProduct so that reloadProductToShowPrice can fetch the same product
     * again later.
     */
    private String mProductId;
    /**
     * Chosen on each checkMessageValid call; the result subscribers read it to decide between
     * navigating to the target (true) and rendering details inline (false).
     */
    private boolean mOpenLink = false;

    public MessageDetailsPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                      ProductModelDataMapper productModelDataMapper,
                                      MessageModelDataMapper messageModelDataMapper,
                                      BaseUseCase getModuleByIdUseCase,
                                      BaseUseCase getProductDetailV2UseCase,
                                      BaseUseCase searchGalriRioProductByIdUseCase,
                                      BaseUseCase checkMessageValidUseCase,
                                      BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
                                      BaseUseCase checkCatInModuleUseCase,
                                      BaseUseCase getMessageByIdUseCase,
                                      BaseUseCase markMessageAsReadUseCase,
                                      BaseUseCase synAppUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mMessageModelDataMapper = messageModelDataMapper;
        mGetModuleByIdUseCase = getModuleByIdUseCase;
        mGetProductDetailsV2UseCase = getProductDetailV2UseCase;
        mSearchGalriRioProductByIdUseCase = searchGalriRioProductByIdUseCase;
        mCheckMessageValidUseCase = checkMessageValidUseCase;
        mSearchGalriRioProductByModuleIdAndProductIdUseCase = searchGalriRioProductByModuleIdAndProductIdUseCase;
        mCheckCatInModuleUseCase = checkCatInModuleUseCase;
        mGetMessageByIdUseCase = getMessageByIdUseCase;
        mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
        mSyncAppUseCase = synAppUseCase;
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel bussinessModel) {
        mBusinessSettingModel = bussinessModel;
    }

    @Override
    public void getMessageFromBundle(Bundle extras) {
        // A missing key gives null, and the cast then gives null, so nothing is loaded; only the
        // id of the bundled model is used, and the full message is fetched fresh.
        MessageModel messageModel = (MessageModel)
                extras.getSerializable("com.melridex.ecom.message_key");

        if (messageModel != null) {
            getMessageDetail(messageModel.getId());
        }
    }

    @Override
    public void getMessageDetail(long id) {
        // Loading stays visible through the fetch, mark-read and sync steps; SyncAppSubscriber
        // hides it when sync finishes.
        mView.showLoading();
        mGetMessageByIdUseCase.setParameter(id);
        mGetMessageByIdUseCase.execute(new GetMessageByIdSubscriber());
    }

    @Override
    public boolean isMessageLink() {
        // A null check here lets the view ask before the message has loaded; type 0 and a null
        // model both count as not a link.
        return mMessageModel != null && mMessageModel.getType() != 0;
    }

    @Override
    public void getMessageLink() {
        // Requires mMessageModel to be set; it runs after CheckMessageValidSubscriber reports the
        // message valid. A type outside 0 to 4 matches no case, so no request starts after
        // showLoading.
        int type = mMessageModel.getType();
        mView.showLoading();

        // Type 0 is a plain message; the others link to a product, a module or a category
        switch (type) {
            case 0:
                mView.renderMessageDetails(mMessageModel);
                mView.hideLoading();
                break;
            case 1:
                loadMagentoProduct(mMessageModel.getProductId());
                break;
            case 2:
                loadModule(mMessageModel.getModuleId());
                break;
            case 3:
                checkCatInModule(mMessageModel.getModuleId(), mMessageModel.getCatId());
                break;
            case 4:
                loadModuleAndProduct(mMessageModel.getModuleId(), mMessageModel.getProductId());
                break;
        }
    }

    @Override
    public void checkMessageValid(boolean openLink) {
        // When the message fetch failed, mMessageModel stays null and this is a no-op, so the
        // chain that started after the failed fetch stops here.
        if (mMessageModel != null) {
            mView.showLoading();
            // Stored before the request so the type-specific subscribers see this choice when
            // their results arrive.
            mOpenLink = openLink;
            String appKey = mMessageModel.getAppKey();
            mCheckMessageValidUseCase.setParameter(appKey);
            mCheckMessageValidUseCase.execute(new CheckMessageValidSubscriber());
        }
    }

    @Override
    public void markMessageAsRead(MessageModel messageModel) {
        // The result only triggers a log and a view refresh in MarkMessageAsReadSubscriber; it
        // does not change mMessageModel.
        mMarkMessageAsReadUseCase.setParameter(messageModel.getId());
        mMarkMessageAsReadUseCase.execute(new MarkMessageAsReadSubscriber());
    }

    @Override
    public void reloadProductToShowPrice() {
        mView.showLoading();
        Map<String, String> data = new HashMap<>();
        // String.valueOf turns a null mProductId into the text "null", so this depends on a prior
        // type-1 load through loadMagentoProduct.
        data.put("productId", String.valueOf(mProductId));
        mGetProductDetailsV2UseCase.setParameter(data);
        mGetProductDetailsV2UseCase.execute(new ReloadProductDetailsSubscriber());
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Stops delivery from every executed use case, so callbacks do not touch the view after
     * teardown.
     */
    @Override
    public void destroy() {
        mGetModuleByIdUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mSearchGalriRioProductByIdUseCase.unsubscribe();
        mCheckCatInModuleUseCase.unsubscribe();
        mCheckMessageValidUseCase.unsubscribe();
        mSearchGalriRioProductByModuleIdAndProductIdUseCase.unsubscribe();
        mGetMessageByIdUseCase.unsubscribe();
        mMarkMessageAsReadUseCase.unsubscribe();
        mSyncAppUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MessageDetailsView view) {
        mView = view;
    }

    /**
     * Used for type 1 messages; the result goes to ReformatProductDetailsSubscriber, which either
     * links to the product or attaches it to the message.
     */
    private void loadMagentoProduct(String productId) {
        mProductId = productId;
        Map<String, Object> inputData = new LinkedHashMap<>();
        inputData.put("productId", productId);
        mView.showLoading();
        mGetProductDetailsV2UseCase.setParameter(inputData);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
    }

    /**
     * Used for type 2 messages; the same use case also serves loadCategory, with a different
     * subscriber.
     */
    public void loadModule(String moduleId) {
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetModuleByIdSubscriber());
    }

    /**
     * Runs only after CheckCatIdInModuleIdSubscriber confirms that the category exists in the
     * module; the category id rides along in the subscriber.
     */
    private void loadCategory(String moduleId, int categoryId) {
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetModuleByIdAndCatIdSubscriber(categoryId));
    }

    /**
     * Used for type 4 messages; results can arrive over several onNext calls, and the decision
     * waits for onCompleted.
     */
    private void loadModuleAndProduct(String moduleId, String productId) {
        mSearchGalriRioProductByModuleIdAndProductIdUseCase.setParameters(moduleId, productId);
        mSearchGalriRioProductByModuleIdAndProductIdUseCase.execute
                (new SearchProductByModuleIdAndProductIdSubscriber());
    }

    /**
     * First step for type 3 messages; the module itself is fetched only if this check returns
     * true.
     */
    private void checkCatInModule(String moduleId, int categoryId) {
        mCheckCatInModuleUseCase.setParameters(moduleId, categoryId);
        mCheckCatInModuleUseCase.execute(new CheckCatIdInModuleIdSubscriber());
    }

    /**
     * Keeps the first occurrence of each id; for example, with "AB12" already stored, an incoming
     * "ab12" is skipped.
     */
    private void addProduct(List<ProductBaseModel> productBaseModels) {
        for (ProductBaseModel productBaseModel : productBaseModels) {
            if (!isExist(productBaseModel)) {
                mProductBaseModels.add(productBaseModel);
            }
        }
    }

    private boolean isExist(ProductBaseModel productBaseModel) {
        for (ProductBaseModel item : mProductBaseModels) {
            // The match ignores case and calls getId on the stored item, so items with a null id
            // are not supported here.
            if (item.getId().equalsIgnoreCase(productBaseModel.getId())) {
                return true;
            }
        }

        return false;
    }

    private void syncData() {
        // Takes no parameter; the subscriber continues to validation whether sync succeeds or
        // fails.
        mSyncAppUseCase.execute(new SyncAppSubscriber());
    }

    /**
     * Sync failure is logged but is not fatal; both outcomes hide loading and validate with
     * openLink false, so the first pass renders details inline instead of navigating.
     */
    private class SyncAppSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            Log.log("SyncError", e.getMessage());
            mView.hideLoading();
            checkMessageValid(false);
        }

        @Override
        public void onNext(Boolean result) {
            Log.log("SyncSuccess", "SyncSuccess");
            mView.hideLoading();
            checkMessageValid(false);
        }
    }

    private class GetMessageByIdSubscriber extends DefaultSubscriber<MessageBiz> {
        @Override
        public void onNext(MessageBiz messageBiz) {
            super.onNext(messageBiz);

            // A null message leaves mMessageModel unset and starts neither mark-read nor sync, so
            // loading stays shown.
            if (messageBiz != null) {
                mMessageModel = mMessageModelDataMapper.transform(messageBiz);
                // Mark-read and sync run in parallel; only sync continues the chain toward
                // checkMessageValid.
                markMessageAsRead(mMessageModel);
                syncData();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
            // Sync still runs after an error, but checkMessageValid then finds mMessageModel null
            // (unless an earlier fetch set it) and stops.
            syncData();
        }
    }

    private class CheckMessageValidSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean messageValid) {
            mView.hideLoading();
            super.onNext(messageValid);

            // A valid message continues into getMessageLink with the current mOpenLink; an invalid
            // one, or any error, ends at not-found code 2.
            if (messageValid) {
                getMessageLink();
            } else {
                mView.renderPageNotFound(2, mMessageModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            super.onError(e);
            mView.renderPageNotFound(2, mMessageModel);
        }
    }

    private class CheckCatIdInModuleIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean isExist) {
            super.onNext(isExist);
            mView.hideLoading();

            // Confirmation starts a second request through loadCategory with the message's module
            // and category ids; a false result or an error gives code 1.
            if (isExist) {
                loadCategory(mMessageModel.getModuleId(), mMessageModel.getCatId());
            } else {
                mView.renderPageNotFound(1, mMessageModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.renderPageNotFound(1, mMessageModel);
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            // Any error, and a null mapping result in onNext, both end at not-found code 0.
            e.printStackTrace();
            mView.hideLoading();
            mView.renderPageNotFound(0, mMessageModel);
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productBaseModel =
                    mProductModelDataMapper.transform(productBiz);

            if (productBaseModel != null) {
                // With mOpenLink false the product is attached to the message, so the details view
                // can show it inline.
                if (mOpenLink) {
                    mView.linkToMagentoProduct(productBaseModel);
                } else {
                    mMessageModel.setProduct(productBaseModel);
                    mView.renderMessageDetails(mMessageModel);
                }
            } else {
                mView.renderPageNotFound(0, mMessageModel);
            }
        }
    }

    private class ReloadProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Unlike the first product load, a failed reload shows an error message and keeps the
            // current screen instead of showing not-found.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productBaseModel =
                    mProductModelDataMapper.transform(productBiz);

            if (productBaseModel != null) {
                // The flag is set before attaching, so the re-rendered details include the price
                // label that the reload was meant to show.
                productBaseModel.setShowPriceLabel(true);
                mMessageModel.setProduct(productBaseModel);
                mView.renderMessageDetails(mMessageModel);

            } else {
                mView.renderPageNotFound(0, mMessageModel);
            }
        }
    }

    private class SearchProductByModuleIdAndProductIdSubscriber extends DefaultSubscriber<List<ProductBiz>> {
        @Override
        public void onCompleted() {
            mView.hideLoading();

            // No product collected over all batches means not found (code 0); otherwise only the
            // first stored product is used.
            if (mProductBaseModels.isEmpty()) {
                mView.renderPageNotFound(0, mMessageModel);
            } else {
                if (mOpenLink) {
                    mView.linkToGalriRioProduct(mProductBaseModels.get(0));
                } else {
                    mMessageModel.setProduct(mProductBaseModels.get(0));
                    mView.renderMessageDetails(mMessageModel);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderPageNotFound(0, mMessageModel);
        }

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            // Loading is hidden on the first batch, before onCompleted decides what to show.
            mView.hideLoading();

            // The field starts as an empty list and is never set to null in this class, so this
            // guard only matters if that changes.
            if (mProductBaseModels == null) {
                mProductBaseModels = new ArrayList<>();
            }

            // Null or empty batches add nothing, so a search that returns only those ends at
            // not-found in onCompleted.
            if (productBizs != null && !productBizs.isEmpty()) {
                List<ProductBaseModel> productBaseModels = mProductModelDataMapper.transform(productBizs);
                addProduct(productBaseModels);
            }
        }
    }

    private class GetModuleByIdSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            mView.hideLoading();
            ModuleModel moduleModel =
                    mModuleModelDataMapper.transformBaseModule(baseModuleBiz);

            // Change status 3 marks a deleted module
            if (moduleModel == null || moduleModel.getChangeStatus() == 3) {
                // A missing module, or one with change status 3, gives code 5 for the two catalog
                // module types and code 2 for anything else; onError uses the same mapping.
                String moduleType = mMessageModel.getModuleType();

                if ("PRODUCT_CATALOG".equals(moduleType)
                            || "ECOMMERCE_CATALOG".equals(moduleType)) {
                    mView.renderPageNotFound(5, mMessageModel);
                } else {
                    mView.renderPageNotFound(2, mMessageModel);
                }

            } else {
                // Navigation needs the mapped module, but inline rendering only reuses the already
                // loaded message.
                if (mOpenLink) {
                    mView.linkToModule(moduleModel);
                } else {
                    mView.renderMessageDetails(mMessageModel);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            String moduleType = mMessageModel.getModuleType();

            if ("PRODUCT_CATALOG".equals(moduleType)
                        || "ECOMMERCE_CATALOG".equals(moduleType)) {
                mView.renderPageNotFound(5, mMessageModel);
            } else {
                mView.renderPageNotFound(2, mMessageModel);
            }
        }
    }

    private class GetModuleByIdAndCatIdSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        /**
         * Captured at construction so that onNext navigates to the category that loadCategory
         * requested.
         */
        int mCatId;

        public GetModuleByIdAndCatIdSubscriber(int catId) {
            this.mCatId = catId;
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);
            mView.hideLoading();
            ModuleModel moduleModel =
                    mModuleModelDataMapper.transformBaseModule(baseModuleBiz);

            // Only a null mapping counts as not found here; unlike GetModuleByIdSubscriber, change
            // status is not checked.
            if (moduleModel != null) {
                if (mOpenLink) {
                    mView.linkToModuleAndCatId(moduleModel, mCatId);
                } else {
                    mView.renderMessageDetails(mMessageModel);
                }
            } else {
                mView.renderPageNotFound(1, mMessageModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.renderPageNotFound(1, mMessageModel);
        }
    }

    private class MarkMessageAsReadSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
            mView.notifyViewUpdated();
        }

        @Override
        public void onNext(Boolean success) {
            // A false result is not an error; it skips the log, and every outcome, error included,
            // still calls notifyViewUpdated.
            if (success) {
                Logger.logE(getClass(), "Mark as read");
            }
            mView.notifyViewUpdated();
        }
    }
}
