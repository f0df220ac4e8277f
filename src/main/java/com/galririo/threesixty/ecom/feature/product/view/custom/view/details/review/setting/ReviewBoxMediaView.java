/*
 * Shows one review question that takes free text plus attached photos and videos: a labelled text
 * box with a character counter and two three-column grids of chosen media. renderData copies the
 * ReviewItemModel into the widgets and keeps it as shared state, which the text watcher, the
 * remove callbacks and the add buttons later read and change. Typed text reaches the base form
 * through onAddOption, onRemoveOption and onOptionValueChanged. Requests to add or open media go
 * out as a GotoAddUpdateMediaEvent on the default EventBus, and highlightView and
 * clearHighlightView let the form builder mark or unmark the question.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.review.GotoAddUpdateMediaEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ReviewPhotoAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ReviewVideoAdapter;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

import org.greenrobot.eventbus.EventBus;

public class ReviewBoxMediaView extends BaseReviewFormView implements ReviewPhotoAdapter.Callback, ReviewVideoAdapter.Callback, TextWatcher {

    @Bind(R.id.rvPhoto)
    RecyclerView rvPhoto;

    @Bind(R.id.rvVideo)
    RecyclerView rvVideo;

    @Bind(R.id.imvTakeVideo)
    ImageView imvTakeVideo;

    @Bind(R.id.imvTakePhoto)
    ImageView imvTakePhoto;

    @Bind(R.id.tvPhotoCount)
    TextView tvPhotoCount;

    @Bind(R.id.tvCount)
    TextView tvCount;

    @Bind(R.id.tiContent)
    TextInputLayout tiContent;

    @Bind(R.id.edtContent)
    TextView edtContent;

    /**
     * Both adapters are created in initUI, so renderMedia and the remove callbacks depend on
     * initUI having run first.
     */
    ReviewPhotoAdapter mReviewPhotoAdapter;
    ReviewVideoAdapter mReviewVideoAdapter;

    public ReviewBoxMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewBoxMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the model from the start; ReviewFormBuilderView still calls renderData right after
     * constructing this view.
     */
    public ReviewBoxMediaView(Context context, ReviewItemModel reviewItemModel) {
        super(context);
        this.mReviewItemModel = reviewItemModel;
    }

    @Override
    protected void initUI() {
        // The view is its own TextWatcher, so every edit, including setText in renderData, goes
        // through afterTextChanged below.
        edtContent.addTextChangedListener(this);

        mReviewPhotoAdapter =
                new ReviewPhotoAdapter(getContext(), this, ReviewPhotoAdapter.Mode.EDIT_MODE);
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPhoto.setAdapter(mReviewPhotoAdapter);

        mReviewVideoAdapter =
                new ReviewVideoAdapter(getContext(), this, ReviewVideoAdapter.Mode.EDIT_MODE);
        rvVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvVideo.setAdapter(mReviewVideoAdapter);
    }

    @Override
    public void highlightView() {
        final String content = edtContent.getText().toString();
        // An empty box shows the required-option message; a box with text never shows it, and only
        // the counter colour signals a length problem.
        if (TextUtils.isEmpty(content)) {
            showError(getContext().getString(R.string.product_details_option_required));
        } else {
            final int minLength = mReviewItemModel.getMinLength();
            final int maxLength = mReviewItemModel.getMaxLength();
            // A maxLength of 0 or less skips the upper bound. Example: min 20, max 500 and 12
            // characters turn the counter red, while 40 characters restore the normal colour.
            if (content.length() < minLength || (maxLength > 0 && content.length() > maxLength)) {
                clearError();
                tvCount.setTextColor(Color.RED);
            } else {
                clearError();
                tvCount.setTextColor(Color.parseColor("#804A4A4A"));
            }
        }
    }

    @Override
    public void clearHighlightView() {
        clearError();
        edtContent.clearFocus();
        // Resets the counter to the same colour highlightView uses for text within range.
        tvCount.setTextColor(Color.parseColor("#804A4A4A"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_media_view;
    }

    /**
     * Left empty because this view is filled through renderData, which the builder calls when it
     * creates it.
     */
    @Override
    public void renderInputField(ReviewItemModel reviewItem, String firstName) {
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {
        // The asterisk is appended when the item is required, so a title "Comment" shows as
        // "Comment*".
        String require = "";
        if (reviewItem.isRequired()) {
            require = "*";
        }
        tiContent.setHint(reviewItem.getTitle() + require);

        final String data =
                (reviewItem != null && reviewItem.getSelected() != null) ? reviewItem.getSelected() : "";
        // Stored before setText because setText fires afterTextChanged, which reads
        // mReviewItemModel for the option callbacks and the counter.
        mReviewItemModel = reviewItem;

        edtContent.setText(data);
        renderMedia(mReviewItemModel);

        // A nonzero maxLength both caps typing through LengthFilter and keeps the counter in use;
        // zero hides the counter entirely.
        int maxLength = reviewItem.getMaxLength();
        if (maxLength != 0) {
            edtContent.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
            updateCountText();
        } else {
            tvCount.setVisibility(GONE);
        }
    }

    /**
     * The counter only counts toward the minimum. It is hidden when no maximum is set, when the
     * minimum is 0, or once the text reaches the minimum. Example: max 500, min 20 and 7
     * characters show "7/20", and at 20 characters it disappears. A negative maxLength or
     * minLength leaves its visibility as it was.
     */
    private void updateCountText() {
        if (mReviewItemModel != null) {
            final int maxLength = mReviewItemModel.getMaxLength();
            final int minLength = mReviewItemModel.getMinLength();
            // Counts raw characters including spaces, while afterTextChanged passes the trimmed
            // text as the value.
            final int textCount = edtContent.getText().toString().length();

            if (maxLength > 0) {
                if (minLength == 0) {
                    tvCount.setVisibility(GONE);
                } else if (minLength > 0) {
                    if (textCount >= minLength) {
                        tvCount.setVisibility(GONE);
                    } else {
                        tvCount.setVisibility(VISIBLE);
                        tvCount.setText(textCount + "/" + minLength);
                    }
                }
            } else if (maxLength == 0) {
                tvCount.setVisibility(GONE);
            }
        }
    }

    /**
     * Each list is handled only when non-null; a null list leaves its count, button state and grid
     * as they were.
     */
    private void renderMedia(ReviewItemModel reviewItemModel) {
        if (reviewItemModel != null && reviewItemModel.getPhotoSelections() != null) {
            displayPhotoCount(reviewItemModel.getPhotoSelections().size());
            mReviewPhotoAdapter.notifyReviewsDataSetChanged(reviewItemModel.getPhotoSelections());
        }
        if (reviewItemModel != null && reviewItemModel.getVideoSelections() != null) {
            displayVideoCount(reviewItemModel.getVideoSelections().size());
            mReviewVideoAdapter.notifyReviewsDataSetChanged(reviewItemModel.getVideoSelections());
        }
    }

    private void displayPhotoCount(int size) {
        // The format string receives the number of photos already chosen as its argument.
        String countPhoto =
                String.format(getContext().getString(R.string.product_review_media_remaining_count),
                        String.valueOf(size));
        tvPhotoCount.setText(countPhoto);

        // Six or more photos disable the add-photo button and dim it to half opacity; at five or
        // fewer it is enabled and opaque again, so removing one photo re-enables it.
        if (size >= 6) {
            imvTakePhoto.setEnabled(false);
            imvTakePhoto.setAlpha(0.5f);
        } else {
            imvTakePhoto.setEnabled(true);
            imvTakePhoto.setAlpha(1.0f);
        }
    }

    private void displayVideoCount(int size) {
        // Any chosen video disables and dims the add-video button; it comes back only when the
        // video list is empty.
        if (size >= 1) {
            imvTakeVideo.setEnabled(false);
            imvTakeVideo.setAlpha(0.5f);
        } else {
            imvTakeVideo.setEnabled(true);
            imvTakeVideo.setAlpha(1.0f);
        }
    }

    @Override
    public void onRemovePhoto(PhotoSelectionModel photoSelectionModel) {
        // The model list changes first, then renderMedia re-reads it to update the count, the
        // button state and the grid.
        removePhoto(photoSelectionModel);
        renderMedia(mReviewItemModel);
    }

    @Override
    public void onViewPhoto(PhotoSelectionModel photoSelectionModel) {
        // The photo's local id tells the receiver which selection to update; the add buttons below
        // pass null instead.
        GotoAddUpdateMediaEvent event =
                new GotoAddUpdateMediaEvent(mReviewItemModel, photoSelectionModel.getLocalId(),
                        GotoAddUpdateMediaEvent.ViewType.UPDATE_PHOTO);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onRemoveVideo(VideoSelectionModel videoSelectionModel) {
        // Resolves to the VideoSelectionModel overload of removePhoto, which edits the video list.
        removePhoto(videoSelectionModel);
        renderMedia(mReviewItemModel);
    }

    @Override
    public void onViewVideo(VideoSelectionModel videoSelectionModel) {
        GotoAddUpdateMediaEvent event =
                new GotoAddUpdateMediaEvent(mReviewItemModel, videoSelectionModel.getLocalId(),
                        GotoAddUpdateMediaEvent.ViewType.UPDATE_VIDEO);
        EventBus.getDefault().post(event);
    }

    private void removePhoto(PhotoSelectionModel photoSelectionModel) {
        if (mReviewItemModel != null && mReviewItemModel.getPhotoSelections() != null) {
            // Local ids are compared ignoring case and only the first match is removed; if nothing
            // matches, the list is left unchanged.
            for (int i = 0; i < mReviewItemModel.getPhotoSelections().size(); i++) {
                if (mReviewItemModel.getPhotoSelections()
                        .get(i)
                        .getLocalId()
                        .equalsIgnoreCase(photoSelectionModel.getLocalId())) {
                    mReviewItemModel.getPhotoSelections().remove(i);
                    break;
                }
            }
        }
    }

    private void removePhoto(VideoSelectionModel videoSelectionModel) {
        if (mReviewItemModel != null && mReviewItemModel.getVideoSelections() != null) {
            // Same rule as for photos: the first local id matching regardless of case is removed,
            // none if nothing matches.
            for (int i = 0; i < mReviewItemModel.getVideoSelections().size(); i++) {
                if (mReviewItemModel.getVideoSelections()
                        .get(i)
                        .getLocalId()
                        .equalsIgnoreCase(videoSelectionModel.getLocalId())) {
                    mReviewItemModel.getVideoSelections().remove(i);
                    break;
                }
            }
        }
    }

    @OnClick(R.id.imvTakePhoto)
    public void onClickTakePhoto() {
        // No local id is passed with ADD_PHOTO; displayPhotoCount disables this button once six
        // photos are chosen.
        GotoAddUpdateMediaEvent event =
                new GotoAddUpdateMediaEvent(mReviewItemModel, null, GotoAddUpdateMediaEvent.ViewType.ADD_PHOTO);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.imvTakeVideo)
    public void onClickTakeVideo() {
        GotoAddUpdateMediaEvent event =
                new GotoAddUpdateMediaEvent(mReviewItemModel, null, GotoAddUpdateMediaEvent.ViewType.ADD_VIDEO);
        EventBus.getDefault().post(event);
    }

    /**
     * Text length seen by the previous afterTextChanged; starting at 0 matches an empty box, so
     * the first text set or typed counts as adding the option.
     */
    private int lastLength = 0;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // currentLength is untrimmed, so a box holding only spaces still counts as filled for
        // onAddOption.
        final int currentLength = s.length();

        checkTextChanged(currentLength);

        onOptionValueChanged(mReviewItemModel, s.toString().trim());

        updateCountText();
    }

    /**
     * Reports only the switch between empty and non-empty. Example: typing "a" into an empty box
     * calls onAddOption once, typing "b" calls nothing, and deleting both characters calls
     * onRemoveOption once. lastLength is updated last so the next call compares against this one.
     */
    private synchronized void checkTextChanged(int currentLength) {
        if (currentLength > 0) {
            if (lastLength == 0) {
                super.onAddOption(mReviewItemModel);
            }
        } else {
            if (lastLength > 0) {
                super.onRemoveOption(mReviewItemModel);
            }
        }

        lastLength = currentLength;
    }

    /**
     * The error shows on the TextInputLayout, not on the text field itself.
     */
    public void showError(String message) {
        tiContent.setErrorEnabled(true);
        tiContent.setError(message);
    }

    public void clearError() {
        tiContent.setErrorEnabled(false);
        tiContent.setError(null);
        // Also clears any error set directly on the text field, besides the layout's own.
        edtContent.setError(null);
    }
}
