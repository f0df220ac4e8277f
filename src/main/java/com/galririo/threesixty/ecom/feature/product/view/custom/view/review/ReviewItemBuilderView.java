/*
 * Builds the view for one review. For each item of the review's model it picks a section view by
 * the item's code, has that view build itself from the item, and stacks it vertically in viewRoot.
 * The reviewer name and date are passed only to the nickname section, through its constructor.
 * Items whose code matches no section are skipped.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.detail.RatingDetailView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.footer.RatingFooterView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.rating.RatingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.title.RatingTitleView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class ReviewItemBuilderView extends CustomView {

  @Bind(R.id.rootView)
  LinearLayout viewRoot;

  public ReviewItemBuilderView(Context context) {
    super(context);
  }

  public ReviewItemBuilderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ReviewItemBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected int getLayoutId() {
    return R.layout.cs_product_details_review_view;
  }

  @Override protected void initUI() {
    viewRoot.setOrientation(LinearLayout.VERTICAL);
  }

  /**
   * Nothing is added when the model is null or has no items. Sections appear in item order, not in
   * a fixed layout: items coded details then title give a detail view above a title view.
   * Duplicate codes give duplicate sections.
   */
  public void buildView(ReviewItemListModel reviewItemListModel) {
    if (reviewItemListModel != null && reviewItemListModel.getItems() != null &&
        !reviewItemListModel.getItems().isEmpty()) {
      List<ReviewItemModel> reviewItemModelList = reviewItemListModel.getItems();
      String reviewerName = reviewItemListModel.getReviewer();
      String reviewDate = reviewItemListModel.getReviewDate();

      BaseReviewView baseReviewView;
      for (ReviewItemModel reviewItemModel : reviewItemModelList) {
        baseReviewView = createViewType(reviewItemModel, reviewerName, reviewDate);
         if (baseReviewView != null) {
           baseReviewView.build(reviewItemModel);
           viewRoot.addView(baseReviewView);
         }
      }
    }
  }

  // Picks the view for a review item by its code; null for unknown codes
  private BaseReviewView createViewType(ReviewItemModel reviewItemModel,
                                        String reviewerName, String reviewDate) {
    BaseReviewView baseReviewView = null;
    // Matching ignores case, so "Title" and "TITLE" both pick RatingTitleView. An item with a null
    // code matches nothing, because equalsIgnoreCase(null) returns false, and so it is skipped by
    // buildView.
    String reviewType = reviewItemModel.getCode();
    if ("title".equalsIgnoreCase(reviewType)) {
      baseReviewView = new RatingTitleView(getContext());
    } else if ("ratings"
        .equalsIgnoreCase(reviewType)) {
      baseReviewView = new RatingView(getContext());
    } else if ("details"
        .equalsIgnoreCase(reviewType)) {
      baseReviewView = new RatingDetailView(getContext());
    } else if ("nickname"
        .equalsIgnoreCase(reviewType)) {
      baseReviewView = new RatingFooterView(getContext(), reviewerName,
          reviewDate);
    }

    return  baseReviewView;
  }

}
