/*
 * Loads the review form settings for a product and pre-fills the reviewer's name and email from
 * the logged-in user. buildUseCaseObservable nests flatMaps: for each logged-in user, then each
 * app, it fetches the settings from the product repository, picks a fill rule by the app's
 * application type and emits the result. Type 3 overwrites the name and email items, type 1 fills
 * usernickname and useremail only where still empty, and any other type passes the settings
 * through unchanged. setParameter must supply the product id before subscription.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetReviewSettingUseCase extends BaseProductCatalogueUseCase {

    /**
     * Read inside the innermost lambda, so its value at the time the app emits is what reaches the
     * repository.
     */
    private String mProductId;

    @Inject
    public GetReviewSettingUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ProductRepository productRepository,
                                   AppRepository appRepository,
                                   UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(Object parameter) {
        // The parameter must be a String; another type throws ClassCastException here.
        mProductId = (String) parameter;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        // The app observable sits inside the user flatMap, so it is subscribed once per user
        // emission; a user stream that emits nothing means no settings are fetched at all.
        return userBizObservable.flatMap(userBiz ->
                appBizObservable.flatMap(appBiz -> {
                    return mProductRepository.getReviewsSettings(appBiz, mProductId)
                            .flatMap(reviewSettingBiz -> {
                                //review for different server
                                ReviewSettingBiz reviewDisplayBiz = reviewSettingBiz;
                                // Both update methods change the ReviewItemBiz objects in place
                                // and return the same settings instance they were given, so either
                                // branch emits the object the repository returned.
                                if (appBiz.getApplicationType() == 3) {
                                    reviewDisplayBiz = updateReviewForLoghtSpeed(reviewSettingBiz, userBiz);
                                } else if (appBiz.getApplicationType() == 1) {
                                    reviewDisplayBiz = updateReviewForMagento(reviewSettingBiz, userBiz);
                                }
                                return Observable.just(reviewDisplayBiz);
                            });
                }));
    }

    /**
     * Codes are matched case-insensitively, so "Name" or "EMAIL" also match. The user's value
     * replaces whatever the item held, and a null first name or email becomes an empty string. A
     * null settings object, null review list or null user returns the input untouched.
     */
    private ReviewSettingBiz updateReviewForLoghtSpeed(ReviewSettingBiz reviewSettingBiz, UserBiz userBiz) {
        if (reviewSettingBiz == null
                || reviewSettingBiz.getReviews() == null
                || userBiz == null) {
            return reviewSettingBiz;
        }

        for (ReviewItemBiz reviewItemBiz : reviewSettingBiz.getReviews()) {
            if (reviewItemBiz.getCode().equalsIgnoreCase("name")) {
                reviewItemBiz.setSelected(userBiz != null && userBiz.getFirstName() != null ?
                        userBiz.getFirstName() : "");
            } else if (reviewItemBiz.getCode().equalsIgnoreCase("email")) {
                reviewItemBiz.setSelected(userBiz != null && userBiz.getEmailAddress() != null ?
                        userBiz.getEmailAddress() : "");
            }
        }
        return reviewSettingBiz;
    }

    // this function just fill the data that user didn't input
    private ReviewSettingBiz updateReviewForMagento(ReviewSettingBiz reviewSettingBiz, UserBiz userBiz) {
        if (reviewSettingBiz == null
                || reviewSettingBiz.getReviews() == null
                || userBiz == null) {
            return reviewSettingBiz;
        }

        for (ReviewItemBiz reviewItemBiz : reviewSettingBiz.getReviews()) {
            if (reviewItemBiz.getCode().equalsIgnoreCase("usernickname")) {
                if (reviewItemBiz.getSelected() == null || reviewItemBiz.getSelected().isEmpty()) {
                    reviewItemBiz.setSelected(userBiz != null && userBiz.getFirstName() != null ?
                            userBiz.getFirstName() : "");
                }
            } else if (reviewItemBiz.getCode().equalsIgnoreCase("useremail")) {
                if (reviewItemBiz.getSelected() == null || reviewItemBiz.getSelected().isEmpty()) {
                    reviewItemBiz.setSelected(userBiz != null && userBiz.getEmailAddress() != null ?
                            userBiz.getEmailAddress() : "");
                }
            }
        }
        return reviewSettingBiz;
    }
}
