/*
 * Submits a product review. setParameters stores the review items and product id, and
 * buildUseCaseObservable pairs the current app with the logged-in user, then passes both with the
 * stored items and id to the product repository's submitReview. Observable.zip emits only once
 * both sources have produced a value, so if either emits nothing, no submission is made.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SubmitReviewUseCase extends BaseProductCatalogueUseCase {

    /**
     * Set only through setParameters and read when the zipped pair arrives, not when the
     * observable is built.
     */
    List<ReviewItemBiz> reviewItemsList;
    String productId;

    @Inject
    public SubmitReviewUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               ProductRepository productRepository,
                               AppRepository appRepository,
                               UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // parameters[0] must be the item list and parameters[1] the product id; fewer than two
        // elements throws ArrayIndexOutOfBoundsException. The list cast is unchecked, so element
        // types are not verified here.
        this.reviewItemsList = (List<ReviewItemBiz>) parameters[0];
        this.productId = (String) parameters[1];
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // The keys "app" and "user" must match the ones read back below; a mismatch would hand
        // null to the repository.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("app", appBiz);
            data.put("user", userBiz);
            return data;
        });

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mProductRepository.submitReview(appBiz, userBiz, reviewItemsList, productId);
        });
    }
}
