/*
 * Renders a list of reviews by stacking one ReviewItemBuilderView per review vertically in
 * viewRoot. Each child builds its own section views from its review model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class ReviewBuilderView extends CustomView {

  @Bind(R.id.rootView)
  LinearLayout viewRoot;

  public ReviewBuilderView(Context context) {
    super(context);
  }

  public ReviewBuilderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ReviewBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected int getLayoutId() {
    return R.layout.cs_product_details_review_root_view;
  }

  @Override protected void initUI() {
    viewRoot.setOrientation(LinearLayout.VERTICAL);
  }

  /**
   * A null or empty list adds nothing. Children are appended without clearing, so rendering the
   * same list twice shows every review twice. A null entry still adds an empty item view, because
   * buildView ignores a null model.
   */
  public void renderRootView(List<ReviewItemListModel> reviewItemModels) {
    if (reviewItemModels != null && !reviewItemModels.isEmpty()) {
      for (ReviewItemListModel reviewItemListModel : reviewItemModels) {
        ReviewItemBuilderView reviewItemBuilderView = new ReviewItemBuilderView(getContext());
        if(reviewItemBuilderView != null) {
          reviewItemBuilderView.buildView(reviewItemListModel);
        }
        viewRoot.addView(reviewItemBuilderView);
      }
    }
  }

}
