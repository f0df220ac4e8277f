/*
 * Drives a review-submission form: getExtras reads the product, the reviewer's first name and a
 * review setting, then builds the form items and renders them. Each item gets a random local ID,
 * and analyseReviewItems wraps each item in a ReviewManager stored under that ID, so later view
 * callbacks find items by ID. Media events add or replace photo and video entries on items of type
 * "text&multimedia", after which the managers are rebuilt and the form rendered again.
 * submitReview validates each required item, shows every failing item at once, and only then sends
 * the items that have a selected value, with the product ID, to the submit use case. getExtras
 * must run first: submitting needs mProduct, and option callbacks need the manager map.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.review;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateReviewView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreateReviewPresenterImp extends BasePresenter implements CreateReviewPresenter {

    private final ProductModelDataMapper mProductModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mSubmitReviewUseCase;

    private CreateReviewView mView;
    private ProductBaseModel mProduct;
    /**
     * Holds the form items shown to the user; filled by getExtras and changed in place by media
     * events.
     */
    private List<ReviewItemModel> mReviewForm;
    private String mFirstName;

    /**
     * Keyed by each item's local ID in form order; rebuilt from scratch by every
     * analyseReviewItems call and read by validation and submission.
     */
    private Map<String, ReviewManager> mReviewManagerMap;
    private Map<Integer, ReviewManager> mReviewRatingManagerMap;
    private Map<String, ReviewManager> mReviewTextManagerMap;

    /**
     * Wraps one form item; itemSelected maps that item's own local ID to the item, so a selection
     * is written only when the given ID matches.
     */
    private class ReviewManager {

        private Map<String, ReviewItemModel> itemSelected;
        private ReviewItemModel reviewItemModel;

        private Map<Integer, ReviewItemModel> ratingSelectionModelMap;
        private Map<String, ReviewItemModel> textSelectionModelMap;

        public Map<String, ReviewItemModel> getItemSelected() {
            return itemSelected;
        }

        public void setItemSelected(Map<String, ReviewItemModel> itemSelected) {
            this.itemSelected = itemSelected;
        }

        /**
         * Does nothing when no map is set or the ID is absent, so a stale or foreign ID is
         * silently ignored.
         */
        private void setSelectData(String id, String value) {
            if (itemSelected != null && itemSelected.containsKey(id)) {
                ReviewItemModel reviewItemModel = itemSelected.get(id);
                reviewItemModel.setSelected(value);
            }
        }

        /**
         * Same rule as setSelectData, keyed by an integer ID in the rating map.
         */
        private void setSelectRating(int id, String value) {
            if (ratingSelectionModelMap != null && ratingSelectionModelMap.containsKey(id)) {
                ReviewItemModel reviewItemModel = ratingSelectionModelMap.get(id);
                reviewItemModel.setSelected(value);
            }
        }

        /**
         * Same rule again, keyed by item code in the text map.
         */
        private void setInputText(String code, String value) {
            if (textSelectionModelMap != null && textSelectionModelMap.containsKey(code)) {
                ReviewItemModel reviewItemModel = textSelectionModelMap.get(code);
                reviewItemModel.setSelected(value);
            }
        }

        private ReviewItemModel getReviewItemModel() {
            return reviewItemModel;
        }

        private void setReviewItemModel(ReviewItemModel mReviewItemModel) {
            this.reviewItemModel = mReviewItemModel;
        }

        private Map<Integer, ReviewItemModel> getRatingSelectionModelMap() {
            return ratingSelectionModelMap;
        }

        private void setRatingSelectionModelMap(Map<Integer,
                ReviewItemModel> ratingSelectionModelMap) {
            this.ratingSelectionModelMap = ratingSelectionModelMap;
        }

        private Map<String, ReviewItemModel> getTextSelectionModelMap() {
            return textSelectionModelMap;
        }

        private void setTextSelectionModelMap(Map<String,
                ReviewItemModel> textSelectionModelMap) {
            this.textSelectionModelMap = textSelectionModelMap;
        }
    }

    @Inject
    public CreateReviewPresenterImp(ProductModelDataMapper productModelDataMapper,
                                    UserModelDataMapper userModelDataMapper,
                                    BaseUseCase submitReviewUseCase) {
        this.mProductModelDataMapper = productModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mSubmitReviewUseCase = submitReviewUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mSubmitReviewUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CreateReviewView view) {
        this.mView = view;
    }

    @Override
    public void getExtras(Bundle extras) {
        // Everything is read only when the bundle has a "setting" entry; without it the product,
        // first name and form all stay unset.
        if (extras != null && extras.containsKey("setting")) {
            ReviewSettingModel reviewSettingModel = (ReviewSettingModel) extras.getSerializable(
                    "setting");
            mProduct = (ProductBaseModel) extras.getSerializable(
                    "product");
            mFirstName = extras.getString("first_name");

            if (mProduct != null) {
                mView.renderProductView(mProduct);
            }

            if (reviewSettingModel != null) {
                //add form
                if (mReviewForm == null) {
                    mReviewForm = new ArrayList<ReviewItemModel>();
                } else {
                    mReviewForm.clear();
                }
                //add data
                mReviewForm.addAll(reviewSettingModel.clone().getReviews());

                //add ID
                addLocalReviewId();
                analyseReviewItems(mReviewForm);

                //render the UI
                mView.renderReviewInputForm(mReviewForm, mFirstName);
            }
        }
    }

    /**
     * Gives every item a fresh random local ID; if two IDs ever matched, the later item would
     * replace the earlier one in the manager map.
     */
    private void addLocalReviewId() {
        if (mReviewForm != null && !mReviewForm.isEmpty()) {
            for (ReviewItemModel reviewItemModel : mReviewForm) {
                reviewItemModel.setLocalId(StringUtil.randomString());
            }
        }
    }

    @Override
    public void analyseReviewItems(List<ReviewItemModel> reviewItemModelList) {
        // All three maps are replaced, so managers from an earlier call are dropped; the form
        // items themselves and their selected values are kept.
        mReviewRatingManagerMap = new LinkedHashMap<>();
        mReviewTextManagerMap = new LinkedHashMap<>();
        mReviewManagerMap = new LinkedHashMap<>();

        if (reviewItemModelList != null && !reviewItemModelList.isEmpty()) {
            for (ReviewItemModel reviewItemModel : reviewItemModelList) {
                reviewItemModel.getType();
                String reviewId = reviewItemModel.getLocalId();

                ReviewManager reviewManager = new ReviewManager();
                reviewManager.setReviewItemModel(reviewItemModel);

                Map<String, ReviewItemModel> itemModelHashMap = new HashMap<>();
                itemModelHashMap.put(reviewId, reviewItemModel);
                reviewManager.setItemSelected(itemModelHashMap);
                mReviewManagerMap.put(reviewId, reviewManager);
            }
        }
    }

    /**
     * Nothing is sent and no loading is shown unless validation passes; mProduct must have been
     * set by getExtras, since its ID is read here.
     */
    @Override
    public void submitReview() {
        if (validateAllField()) {
            mView.showLoading();
            mSubmitReviewUseCase.setParameters(getReviewList(), mProduct.getId());
            mSubmitReviewUseCase.execute(new SubmitReviewSubscriber());
        }
    }

    @Override
    public void addMedia(AddedMediaEvent event) {
        // Ignored until getExtras has built the form; after the media change the managers are
        // rebuilt and the whole form rendered again.
        if (mReviewForm != null) {
            updateForm(event.getUrl(),
                    event.getCaption(),
                    event.getThumbnail(),
                    event.getmViewType(),
                    event.getmLocalId());
            analyseReviewItems(mReviewForm);
            mView.renderReviewInputForm(mReviewForm, mFirstName);
        }
    }

    /**
     * The option must carry the local ID of a current form item, since its manager is looked up by
     * that ID; its selected value is then copied into the managed item.
     */
    @Override
    public void onAddOption(Object option) {
        if (option instanceof ReviewItemModel) {
            ReviewItemModel reviewItemModel = (ReviewItemModel) option;
            reviewItemModel.getType();
            String reviewId = reviewItemModel.getLocalId();
            ReviewManager reviewManager = mReviewManagerMap.get(reviewId);

            reviewManager.setSelectData(reviewId, reviewItemModel.getSelected());
        }
    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
        // The value must be a String and the target must be an item of the current form, since its
        // manager is fetched by local ID and used directly.
        if (target instanceof ReviewItemModel) {
            ReviewItemModel reviewModel = (ReviewItemModel) target;
            reviewModel.getType();
            mReviewManagerMap.get(reviewModel.getLocalId()).setSelectData(reviewModel.getLocalId(),
                    (String) value);
        }
    }

    /**
     * Checks only required items, in form order, recording each failing item at most once because
     * every failure continues to the next item. Example: with min length 10, the text "great"
     * (length 5) fails; with max length 200, a 250-character text fails.
     */
    private boolean validateAllField() {
        List<ReviewItemModel> errorField = new ArrayList<>();

        if (mReviewManagerMap != null && !mReviewManagerMap.isEmpty()) {
            for (ReviewManager manager : mReviewManagerMap.values()) {
                ReviewItemModel reviewItemModel = manager.getReviewItemModel();

                if (reviewItemModel.isRequired()) {
                    //checking for empty
                    if (TextUtils.isEmpty(reviewItemModel.getSelected())) {
                        errorField.add(reviewItemModel);
                        continue;

                        //check the input length
                    } else if (reviewItemModel.getMinLength() > reviewItemModel.getSelected()
                            .length()) {
                        errorField.add(reviewItemModel);
                        continue;

                        //checking for Term and Condition
                    } else if (reviewItemModel
                            .getCode()
                            .equalsIgnoreCase("agreedtotermsandconditions")) {
                        // parseBoolean is true only for "true" in any case, so "yes", empty or any
                        // other text fails the terms check.
                        Boolean isSelected = Boolean.parseBoolean(reviewItemModel.getSelected());
                        if (!isSelected) {
                            errorField.add(reviewItemModel);
                            continue;
                        }
                    }

                    //checking for max length
                    Integer maxLength = reviewItemModel.getMaxLength();
                    // A max length of 0 means no upper limit.
                    if (reviewItemModel.getMaxLength() == 0) {
                        maxLength = Integer.MAX_VALUE;
                    }

                    if (maxLength < reviewItemModel.getSelected().length()) {
                        errorField.add(reviewItemModel);
                        continue;
                    }
                }
            }
        }

        //show error
        if (!errorField.isEmpty()) {
            mView.showError(errorField);
            return false;
        }
        return true;
    }

    /**
     * Keeps every item whose selected value is not null, including empty strings on optional
     * items, and maps them to domain items in form order.
     */
    private List<ReviewItemBiz> getReviewList() {
        List<ReviewItemModel> reviewModelList = new ArrayList<>();
        if (mReviewManagerMap != null && !mReviewManagerMap.isEmpty()) {
            for (ReviewManager reviewManager : mReviewManagerMap.values()) {
                if (reviewManager.getReviewItemModel() != null) {
                    if (reviewManager.getReviewItemModel().getSelected() != null) {
                        reviewModelList.add(reviewManager.getReviewItemModel());
                    }
                }
            }
        }

        return mProductModelDataMapper.transformListItemModel(reviewModelList);
    }

    /**
     * Builds a photo or video model from the event fields and either appends it or replaces an
     * existing entry with the same local ID; videos store the thumbnail as a thumbnail URL.
     */
    public void updateForm(String url,
                           String caption,
                           String thumbnail,
                           AddedMediaEvent.ViewType mViewType,
                           String localId) {
        switch (mViewType) {
            case ADD_PHOTO:
                PhotoSelectionModel photoSelectionModel1 = new PhotoSelectionModel();
                photoSelectionModel1.setUrl(url);
                photoSelectionModel1.setCaption(caption);
                photoSelectionModel1.setThumbnail(thumbnail);
                photoSelectionModel1.setLocalId(localId);
                addPhotoMedia(photoSelectionModel1);
                break;
            case ADD_VIDEO:
                VideoSelectionModel videoSelectionModel1 = new VideoSelectionModel();
                videoSelectionModel1.setUrl(url);
                videoSelectionModel1.setCaption(caption);
                videoSelectionModel1.setThumbnailUrl(thumbnail);
                videoSelectionModel1.setLocalId(localId);
                addVideoMedia(videoSelectionModel1);
                break;
            case UPDATE_PHOTO:
                PhotoSelectionModel photoSelectionModel2 = new PhotoSelectionModel();
                photoSelectionModel2.setUrl(url);
                photoSelectionModel2.setCaption(caption);
                photoSelectionModel2.setThumbnail(thumbnail);
                photoSelectionModel2.setLocalId(localId);
                updatePhotoMedia(photoSelectionModel2);
                break;
            case UPDATE_VIDEO:
                VideoSelectionModel videoSelectionModel2 = new VideoSelectionModel();
                videoSelectionModel2.setUrl(url);
                videoSelectionModel2.setCaption(caption);
                videoSelectionModel2.setThumbnailUrl(thumbnail);
                videoSelectionModel2.setLocalId(localId);
                updateVideoMedia(videoSelectionModel2);
                break;
        }
    }

    /**
     * Appends the same photo instance to every multimedia item; there is no duplicate check, so a
     * repeated add event appends it again.
     */
    private void addPhotoMedia(PhotoSelectionModel photoSelectionModel) {
        for (ReviewItemModel reviewItemModel : mReviewForm){
            if (reviewItemModel.getType().equalsIgnoreCase("text&multimedia")) {
                reviewItemModel.getPhotoSelections().add(photoSelectionModel);
            }
        }
    }

    /**
     * Matches on local ID ignoring case; when no entry matches, nothing is added.
     */
    private void updatePhotoMedia(PhotoSelectionModel photoSelectionModel) {
        for (ReviewItemModel reviewItemModel : mReviewForm){
            if (reviewItemModel.getType().equalsIgnoreCase("text&multimedia")) {
                for (int i = 0; i < reviewItemModel.getPhotoSelections().size(); i++) {
                    if (reviewItemModel.getPhotoSelections().get(i).getLocalId()
                            .equalsIgnoreCase(photoSelectionModel.getLocalId())) {
                        reviewItemModel.getPhotoSelections().set(i, photoSelectionModel);
                        // Stops at the first match within this item and moves on to the next,
                        // because add puts the media on every multimedia item.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Video counterpart of addPhotoMedia, with the same append-to-every-multimedia-item rule.
     */
    private void addVideoMedia(VideoSelectionModel videoSelectionModel) {
        for (ReviewItemModel reviewItemModel : mReviewForm){
            if (reviewItemModel.getType().equalsIgnoreCase("text&multimedia")) {
                reviewItemModel.getVideoSelections().add(videoSelectionModel);
            }
        }
    }

    /**
     * Same replace-by-local-ID rule as updatePhotoMedia, stopping at the first match in each item.
     */
    private void updateVideoMedia(VideoSelectionModel videoSelectionModel) {
        for (ReviewItemModel reviewItemModel : mReviewForm){
            if (reviewItemModel.getType().equalsIgnoreCase("text&multimedia")) {
                for (int i = 0; i < reviewItemModel.getVideoSelections().size(); i++) {
                    if (reviewItemModel.getVideoSelections().get(i).getLocalId()
                            .equalsIgnoreCase(videoSelectionModel.getLocalId())) {
                        reviewItemModel.getVideoSelections().set(i, videoSelectionModel);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Both paths hide the loading shown by submitReview; success shows the server's message in a
     * dialog.
     */
    private class SubmitReviewSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onNext(SuccessBiz successBiz) {
            super.onNext(successBiz);
            mView.hideLoading();
            mView.showSuccessDialog(successBiz.getMessage());
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            e.printStackTrace();
            // The cast assumes the failure is an Exception; the factory turns it into a message
            // using the view's context.
            mView.showError(ErrorMessageFactory.create(mView.getContext(),
                    (Exception) e));
        }
    }


}
