/*
 * Builds a vertical table of review rows inside viewRoot, either a plain list of rating rows
 * (renderOverviews) or one full review (renderReviewList). For a full review, formatReviewList
 * first sorts the items into per-kind bucket fields, then renderReviewList walks those buckets in
 * a fixed order and asks renderReviewByCode for the matching row view. Each row is added to the
 * table and then filled. Rating rows are measured afterwards so every rating label can be set to
 * the widest one, capped against the screen width captured at construction.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TableLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ReviewDisplayBuilderView extends CustomView {

    @Bind(R.id.viewRoot)
    TableLayout viewRoot;

    /**
     * Holds the last item coded title. Both initData and clearDefaultData reset it to an empty
     * model rather than null, so it is never null.
     */
    private ReviewItemModel mTextTitle;
    private ReviewItemModel mTextNickname;
    /**
     * Per-kind buckets filled by formatReviewList. Only the detail and rating lists exist from
     * construction; the photo, video, selected and recommend lists stay null until the first
     * formatReviewList call allocates them.
     */
    private List<ReviewItemModel> mTextDetailsList;
    private List<ReviewItemModel> mPhotoDetailsList;
    private List<ReviewItemModel> mVideoDetailsList;
    private List<ReviewItemModel> mSelectedDetailsList;
    private List<ReviewItemModel> mRecommendDetailsList;
    private List<ReviewItemModel> mRatingList;

    /**
     * Pixel width of the default display, read once in initData. It is passed as the parent width
     * when capping rating label widths, instead of this view's own measured width.
     */
    private int screenWidth;

    public ReviewDisplayBuilderView(Context context) {
        super(context);

        initData();
    }

    public ReviewDisplayBuilderView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);

        initData();
    }

    public ReviewDisplayBuilderView(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_builder;
    }

    @Override
    protected void initUI() {
        viewRoot.setOrientation(TableLayout.VERTICAL);
        // Lets column 0 take up any spare width in the table.
        viewRoot.setColumnStretchable(0, true);
    }

    /**
     * Replaces the table content with one rating row per overview item, whatever each item's code
     * or type, then gives every row the same label width. Example: labels measuring 120, 180 and
     * 150 px all get 180, unless the per-row cap in ReviewDisplayRatingView.setLabelWidth is
     * smaller. An empty list leaves the table empty.
     */
    public void renderOverviews(List<ReviewItemModel> overviews) {
        viewRoot.removeAllViews();

        int maxWidth = 0;
        List<BaseReviewDisplayView> displayViews = new ArrayList<>();
        for (ReviewItemModel itemModel : overviews) {
            // Render single line view
            BaseReviewDisplayView ratingDisplayView = renderOverview(itemModel);
            viewRoot.addView(ratingDisplayView);
            ratingDisplayView.renderReviewDisplay(itemModel, 0);

            int currentLabelWidth = ratingDisplayView.getLabelWidth();
            maxWidth = Math.max(currentLabelWidth, maxWidth);

            displayViews.add(ratingDisplayView);
        }

        // Skipped when no label measured wider than 0 px, leaving every label at its natural
        // width.
        if (maxWidth > 0 && !displayViews.isEmpty()) {
            for (BaseReviewDisplayView displayView : displayViews) {
                displayView.setLabelWidth(screenWidth, maxWidth);
            }
        }
    }

    /**
     * Replaces the table content with one full review. Rows come in this order: title and byline,
     * blank, ratings, blank, photos, blank, videos, then detail text, select-type and
     * recommended-type rows. Only the title row receives the caller's position; every other row
     * gets 0. If the review has no items, the table is left empty.
     */
    public void renderReviewList(ReviewItemListModel reviewsModel, int position) {
        viewRoot.removeAllViews();

        List<ReviewItemModel> reviewItemModelList = reviewsModel.getItems();
        if (reviewItemModelList == null || reviewItemModelList.isEmpty()) return;

        String reviewer = reviewsModel.getReviewer();
        String reviewDate = StringUtil.formatMagentoReviewDate(reviewsModel.getReviewDate());
        // The byline is HTML: the localized by text, the reviewer in bold, the localized on text
        // and the formatted date in italics. It is shown below the title through displayHtmlText.
        String sourceString = String.format(
                "%s <b><font>%s</font></b> %s <i>%s</i>",
                this.getContext().getString(R.string.product_details_review_by),
                reviewer,
                this.getContext().getString(R.string.product_details_review_on),
                reviewDate);

        // Must run before the loops below. It fills the bucket fields and is the only place that
        // allocates the photo, video, selected and recommend lists.
        formatReviewList(reviewItemModelList);

        // +) Render title
        BaseReviewDisplayView titleDisplayView = renderReviewByCode(mTextTitle);
        // The byline is shown only under a title, so when no title view is returned both rows are
        // left out.
        if (titleDisplayView != null) {
            viewRoot.addView(titleDisplayView);
            titleDisplayView.renderReviewDisplay(mTextTitle, position);

            ReviewDisplayTextView detailView = new ReviewDisplayTextView(this.getContext());
            detailView.setMode(ReviewDisplayTextView.Mode.DETAIL);
            detailView.displayHtmlText(sourceString);
            viewRoot.addView(detailView);
        }

        // +) Render separate blank

        BaseReviewDisplayView blankView1 = new ReviewDisplayBlankView(this.getContext());
        viewRoot.addView(blankView1);

        // +) Render rating list
        // Find maxWidth to resize the label width
        int maxWidth = 0;
        List<BaseReviewDisplayView> displayViews = new ArrayList<>();
        // Rating rows are kept in displayViews so their labels can be resized once the photo and
        // video rows have been added.
        for (ReviewItemModel itemModel : mRatingList) {
            // Render single line view
            BaseReviewDisplayView ratingDisplayView = renderReviewByCode(itemModel);
            if (ratingDisplayView != null) {
                viewRoot.addView(ratingDisplayView);
                ratingDisplayView.renderReviewDisplay(itemModel, 0);

                int currentLabelWidth = ratingDisplayView.getLabelWidth();
                maxWidth = Math.max(currentLabelWidth, maxWidth);

                displayViews.add(ratingDisplayView);
            }
        }

        // +) Render separate blank

        BaseReviewDisplayView blankPhoto = new ReviewDisplayBlankView(this.getContext());
        viewRoot.addView(blankPhoto);

        // +) Render list photo items
        for (ReviewItemModel itemModel : mPhotoDetailsList) {
            // Render list item
            BaseReviewDisplayView videoDisplayView = renderReviewByCode(itemModel);
            if (videoDisplayView != null) {
                viewRoot.addView(videoDisplayView);
                videoDisplayView.renderReviewDisplay(itemModel, 0);
            }
        }

        // +) Render separate blank

        BaseReviewDisplayView blankVideo = new ReviewDisplayBlankView(this.getContext());
        viewRoot.addView(blankVideo);

        // +) Render list video items
        for (ReviewItemModel itemModel : mVideoDetailsList) {
            // Render list item
            BaseReviewDisplayView videoDisplayView = renderReviewByCode(itemModel);
            if (videoDisplayView != null) {
                viewRoot.addView(videoDisplayView);
                videoDisplayView.renderReviewDisplay(itemModel, 0);
            }
        }

        // +) Adjust label width
        if (maxWidth > 0 && !displayViews.isEmpty()) {
            for (BaseReviewDisplayView displayView : displayViews) {
                displayView.setLabelWidth(screenWidth, maxWidth);
            }
        }

        // +) Render list Text items

        for (ReviewItemModel itemModel : mTextDetailsList) {
            // Render detail view
            BaseReviewDisplayView textDetailsDisplayView = renderReviewByCode(itemModel);
            if (textDetailsDisplayView != null) {
                viewRoot.addView(textDetailsDisplayView);
                textDetailsDisplayView.renderReviewDisplay(itemModel, 0);
            }
        }

        // +) Render list selected items

        for (ReviewItemModel itemModel : mSelectedDetailsList) {
            // Render selected view
            BaseReviewDisplayView textDetailsDisplayView = renderReviewByCode(itemModel);
            if (textDetailsDisplayView != null) {
                viewRoot.addView(textDetailsDisplayView);
                textDetailsDisplayView.renderReviewDisplay(itemModel, 0);
            }
        }

        // +) Render list recommend items

        for (ReviewItemModel itemModel : mRecommendDetailsList) {
            // Render recommend view
            BaseReviewDisplayView textDetailsDisplayView = renderReviewByCode(itemModel);
            if (textDetailsDisplayView != null) {
                viewRoot.addView(textDetailsDisplayView);
                textDetailsDisplayView.renderReviewDisplay(itemModel, 0);
            }
        }

    }

    /**
     * Clears the buckets, then sorts items into them. The first matching test wins, and code tests
     * (case-insensitive) run before type tests. Example: an item with code photo and type select
     * lands in the photo list, and a ratings item whose type is not radio falls through to the
     * later tests. A repeated title or nickname replaces the earlier one, and items matching no
     * test are dropped. Null or empty input leaves the buckets cleared.
     */
    public void formatReviewList(List<ReviewItemModel> reviewItemModelList) {
        clearDefaultData();

        if (reviewItemModelList == null || reviewItemModelList.isEmpty()) return;

        for (ReviewItemModel reviewItemModel : reviewItemModelList) {
            String reviewCode = reviewItemModel.getCode();
            String reviewType = reviewItemModel.getType();
            if ("title".equalsIgnoreCase(reviewCode)) {
                mTextTitle = reviewItemModel;
            } else if ("ratings".equalsIgnoreCase(reviewCode)
                    && "radio".equalsIgnoreCase(reviewType)) {
                mRatingList.add(reviewItemModel);
            } else if ("nickname".equalsIgnoreCase(reviewCode)) {
                mTextNickname = reviewItemModel;
            } else if ("detail".equalsIgnoreCase(reviewCode)) {
                mTextDetailsList.add(reviewItemModel);
            } else if ("photo".equalsIgnoreCase(reviewCode)) {
                mPhotoDetailsList.add(reviewItemModel);
            } else if ("video".equalsIgnoreCase(reviewCode)) {
                mVideoDetailsList.add(reviewItemModel);
            } else if ("select".equalsIgnoreCase(reviewType)) {
                mSelectedDetailsList.add(reviewItemModel);
            } else if ("recommended".equalsIgnoreCase(reviewType)) {
                mRecommendDetailsList.add(reviewItemModel);
            }
        }
    }

    /**
     * Empties every list bucket, allocating it on first use. The title and nickname fields are
     * reset as well.
     */
    private void clearDefaultData() {
        mTextTitle = new ReviewItemModel();
        mTextNickname = null;
        if (mRatingList == null) {
            mRatingList = new ArrayList<>();
        } else {
            mRatingList.clear();
        }

        if (mTextDetailsList == null) {
            mTextDetailsList = new ArrayList<>();
        } else {
            mTextDetailsList.clear();
        }

        if (mPhotoDetailsList == null) {
            mPhotoDetailsList = new ArrayList<>();
        } else {
            mPhotoDetailsList.clear();
        }

        if (mVideoDetailsList == null) {
            mVideoDetailsList = new ArrayList<>();
        } else {
            mVideoDetailsList.clear();
        }

        if (mSelectedDetailsList == null) {
            mSelectedDetailsList = new ArrayList<>();
        } else {
            mSelectedDetailsList.clear();
        }

        if (mRecommendDetailsList == null) {
            mRecommendDetailsList = new ArrayList<>();
        } else {
            mRecommendDetailsList.clear();
        }
    }

    /**
     * Allocates only the title, detail and rating buckets; clearDefaultData allocates the rest.
     * The screen width is read once from the default display's size, so a later change in display
     * size is not picked up.
     */
    private void initData() {
        mTextTitle = new ReviewItemModel();
        mTextDetailsList = new ArrayList<>();
        mRatingList = new ArrayList<>();

        WindowManager wm = (WindowManager) this.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    /**
     * Maps an item to a new, unfilled row view. The tests mirror formatReviewList's precedence,
     * except that nickname has no view, so each bucket's items get the view kind for that bucket.
     * Returns null when no test matches, and callers skip those items.
     */
    @Nullable
    private BaseReviewDisplayView renderReviewByCode(ReviewItemModel itemModel) {
        BaseReviewDisplayView view;

        String displayCode = itemModel.getCode();
        String displayType = itemModel.getType();

        if ("ratings".equalsIgnoreCase(displayCode) && "radio".equalsIgnoreCase(displayType)) {
            // Create rating bar review
            view = new ReviewDisplayRatingView(this.getContext());

        } else if ("title".equalsIgnoreCase(displayCode)) {
            // Create title review
            view = new ReviewDisplayTextView(this.getContext());
            ((ReviewDisplayTextView) view).setMode(ReviewDisplayTextView.Mode.TITLE);

        } else if ("detail".equalsIgnoreCase(displayCode)) {
            // Create detail review
            view = new ReviewDisplayTextView(this.getContext());
            ((ReviewDisplayTextView) view).setMode(ReviewDisplayTextView.Mode.DETAIL);

        } else if ("photo".equalsIgnoreCase(displayCode)) {
            // Create photo view
            view = new ReviewDisplayPhotoView(this.getContext());

        } else if ("video".equalsIgnoreCase(displayCode)) {
            view = new ReviewDisplayVideoView(this.getContext());

        } else if ("select".equalsIgnoreCase(displayType)) {
            // Create selected view
            view = new ReviewDisplaySelectedView(this.getContext());

        } else if ("recommended".equalsIgnoreCase(displayType)) {
            // Create recommend view
            view = new ReviewDisplayRecommenView(this.getContext());

        } else {
            view = null;
        }

        return view;
    }

    /**
     * Always returns a new rating view whatever the item, so every overview row is a rating row;
     * the result is never null.
     */
    @Nullable
    private BaseReviewDisplayView renderOverview(ReviewItemModel itemModel) {
        BaseReviewDisplayView view;
        view = new ReviewDisplayRatingView(this.getContext());
        return view;
    }
}
