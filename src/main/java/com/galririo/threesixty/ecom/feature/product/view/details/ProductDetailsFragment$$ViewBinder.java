/*
 * Connects the product details layout to ProductDetailsFragment's fields and click handlers. bind
 * finds each view by id inside source through finder, casts it where the field needs a narrower
 * type, and stores it on target. For clickable views it also attaches a listener that calls the
 * fragment method for that view. bind must run after the layout exists and before the fragment
 * reads any of these fields. unbind nulls the same fields again, so it belongs after the views are
 * no longer in use.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Works for ProductDetailsFragment or any subclass. The fragment's fields are package-visible, so
 * the binder has to live in the same package to assign them.
 */
public class ProductDetailsFragment$$ViewBinder<T extends ProductDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of statements finds a view and then stores
    // it. If an id is missing from the layout, the failure happens at that lookup, before any
    // later field is set.
    View view;
    // The third argument only names the field (and handler) in the error raised when the id is not
    // in the layout. It has no effect on a successful binding.
    view = finder.findRequiredView(source, R.id.overView, "field 'overView'");
    // castView checks the found view against the field's declared type, here LinearLayout. If the
    // layout holds a different class, it fails with the same description.
    target.overView = finder.castView(view, R.id.overView, "field 'overView'");
    // A view that both fills a field and gets a click handler is looked up only once. The listener
    // below is attached to that same view object.
    view = finder.findRequiredView(source, R.id.btnOverview, "field 'btnOverview' and method 'onClickOverview'");
    target.btnOverview = finder.castView(view, R.id.btnOverview, "field 'btnOverview'");
    // DebouncingOnClickListener ignores clicks that arrive before its queued re-enable has run on
    // the main thread, so a fast double tap calls the fragment once. The clicked view itself is
    // not passed on to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can reach the fragment. The listener holds a
        // reference to the fragment for as long as the view keeps the listener.
        target.onClickOverview();
      }
    });
    view = finder.findRequiredView(source, R.id.btnAdditional, "field 'btnAdditional' and method 'onClickAdditionalInfo'");
    target.btnAdditional = finder.castView(view, R.id.btnAdditional, "field 'btnAdditional'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdditionalInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.btnReview, "field 'btnReview' and method 'onClickReview'");
    target.btnReview = finder.castView(view, R.id.btnReview, "field 'btnReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReview();
      }
    });
    // Fields typed as plain View need no cast, so the found view is assigned directly.
    view = finder.findRequiredView(source, R.id.boxReview, "field 'boxReview'");
    target.boxReview = view;
    view = finder.findRequiredView(source, R.id.rvReview, "field 'rvReview'");
    target.rvReview = finder.castView(view, R.id.rvReview, "field 'rvReview'");
    view = finder.findRequiredView(source, R.id.viewNoReview, "field 'viewNoReview'");
    target.viewNoReview = view;
    // For the three tab underline views, the resource ids differ from the field names: the
    // highlightX ids fill the btnXHighlight fields. Renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.highlightOverview, "field 'btnOverviewHighlight'");
    target.btnOverviewHighlight = finder.castView(view, R.id.highlightOverview, "field 'btnOverviewHighlight'");
    view = finder.findRequiredView(source, R.id.highlightAdditional, "field 'btnAdditionalHighlight'");
    target.btnAdditionalHighlight = finder.castView(view, R.id.highlightAdditional, "field 'btnAdditionalHighlight'");
    view = finder.findRequiredView(source, R.id.highlightReview, "field 'btnReviewHighLight'");
    target.btnReviewHighLight = finder.castView(view, R.id.highlightReview, "field 'btnReviewHighLight'");
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = view;
    view = finder.findRequiredView(source, R.id.rbRated, "field 'rbRated'");
    target.rbRated = finder.castView(view, R.id.rbRated, "field 'rbRated'");
    view = finder.findRequiredView(source, R.id.tvReviewCounter, "field 'tvReviewCounter'");
    target.tvReviewCounter = finder.castView(view, R.id.tvReviewCounter, "field 'tvReviewCounter'");
    view = finder.findRequiredView(source, R.id.boxGallery, "field 'boxGallery'");
    target.boxGallery = finder.castView(view, R.id.boxGallery, "field 'boxGallery'");
    // R.id.tvProductTitle fills tvTitle. In the same way, boxQuantity, boxRelatedProduct and
    // boxUpSellProduct below fill boxQuantityView, boxRelated and boxUpSell.
    view = finder.findRequiredView(source, R.id.tvProductTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvProductTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    view = finder.findRequiredView(source, R.id.webViewShortDesc, "field 'webViewShortDesc'");
    target.webViewShortDesc = finder.castView(view, R.id.webViewShortDesc, "field 'webViewShortDesc'");
    view = finder.findRequiredView(source, R.id.boxDescription, "field 'boxDescription'");
    target.boxDescription = view;
    view = finder.findRequiredView(source, R.id.webViewFullDesc, "field 'webViewFullDesc'");
    target.webViewFullDesc = finder.castView(view, R.id.webViewFullDesc, "field 'webViewFullDesc'");
    view = finder.findRequiredView(source, R.id.btnShoppingCart, "field 'btnShoppingCart' and method 'onClickShoppingCart'");
    target.btnShoppingCart = finder.castView(view, R.id.btnShoppingCart, "field 'btnShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    // imvAddToWishList is a plain View field, so it is stored without castView but still gets a
    // click handler.
    view = finder.findRequiredView(source, R.id.imvAddToWishList, "field 'imvAddToWishList' and method 'onClickAddOrRemoveFromWishList'");
    target.imvAddToWishList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddOrRemoveFromWishList();
      }
    });
    view = finder.findRequiredView(source, R.id.boxProductViewBuilder, "field 'boxProductViewBuilder'");
    target.boxProductViewBuilder = finder.castView(view, R.id.boxProductViewBuilder, "field 'boxProductViewBuilder'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'");
    target.boxPriceBuilder = finder.castView(view, R.id.boxPriceBuilder, "field 'boxPriceBuilder'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.viewProcessingReview, "field 'viewProcessingReview'");
    target.viewProcessingReview = finder.castView(view, R.id.viewProcessingReview, "field 'viewProcessingReview'");
    view = finder.findRequiredView(source, R.id.boxQuantityNShoppingCart, "field 'boxQuantityNShoppingCart'");
    target.boxQuantityNShoppingCart = view;
    view = finder.findRequiredView(source, R.id.tvOutStock, "field 'tvOutStock'");
    target.tvOutStock = view;
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantityView'");
    target.boxQuantityView = finder.castView(view, R.id.boxQuantity, "field 'boxQuantityView'");
    view = finder.findRequiredView(source, R.id.btnWriteReview, "field 'btnWriteReview' and method 'onClickWriteReview'");
    target.btnWriteReview = finder.castView(view, R.id.btnWriteReview, "field 'btnWriteReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWriteReview();
      }
    });
    view = finder.findRequiredView(source, R.id.boxShare, "field 'boxShare' and method 'onClickShare'");
    target.boxShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = finder.findRequiredView(source, R.id.boxRelatedProduct, "field 'boxRelated'");
    target.boxRelated = view;
    view = finder.findRequiredView(source, R.id.boxUpSellProduct, "field 'boxUpSell'");
    target.boxUpSell = view;
    view = finder.findRequiredView(source, R.id.rcvRelated, "field 'rcvRelated'");
    target.rcvRelated = finder.castView(view, R.id.rcvRelated, "field 'rcvRelated'");
    view = finder.findRequiredView(source, R.id.rcvUpSell, "field 'rcvUpSell'");
    target.rcvUpSell = finder.castView(view, R.id.rcvUpSell, "field 'rcvUpSell'");
    view = finder.findRequiredView(source, R.id.relatedProductBuilderView, "field 'relatedProductBuilderView'");
    target.relatedProductBuilderView = finder.castView(view, R.id.relatedProductBuilderView, "field 'relatedProductBuilderView'");
    view = finder.findRequiredView(source, R.id.upSellProductBuilderView, "field 'upSellProductBuilderView'");
    target.upSellProductBuilderView = finder.castView(view, R.id.upSellProductBuilderView, "field 'upSellProductBuilderView'");
    view = finder.findRequiredView(source, R.id.vStockStatus, "field 'vStockStatus'");
    target.vStockStatus = finder.castView(view, R.id.vStockStatus, "field 'vStockStatus'");
    view = finder.findRequiredView(source, R.id.boxStockStatus, "field 'boxStockStatus'");
    target.boxStockStatus = view;
    view = finder.findRequiredView(source, R.id.boxProductTagView, "field 'boxProductTagView'");
    target.boxProductTagView = finder.castView(view, R.id.boxProductTagView, "field 'boxProductTagView'");
    view = finder.findRequiredView(source, R.id.tvSeeAllRelatedProducts, "field 'tvSeeAllRelatedProducts' and method 'onClickSeeAllRelatedProduct'");
    target.tvSeeAllRelatedProducts = finder.castView(view, R.id.tvSeeAllRelatedProducts, "field 'tvSeeAllRelatedProducts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllRelatedProduct();
      }
    });
    // tvSeeAllUpSellProducts has no field on the fragment; only its click is wired. This is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tvSeeAllUpSellProducts, "method 'onClickSeeAllUpSellProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllUpSellProduct();
      }
    });
  }

  /**
   * unbind nulls every field that bind assigned, so the fragment stops holding the views. It does
   * not remove the click listeners, which stay on the views. Any fragment code that reads these
   * fields after unbind throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.overView = null;
    target.btnOverview = null;
    target.btnAdditional = null;
    target.btnReview = null;
    target.boxReview = null;
    target.rvReview = null;
    target.viewNoReview = null;
    target.btnOverviewHighlight = null;
    target.btnAdditionalHighlight = null;
    target.btnReviewHighLight = null;
    target.boxContent = null;
    target.rbRated = null;
    target.tvReviewCounter = null;
    target.boxGallery = null;
    target.tvTitle = null;
    target.tvCatalogDisplay = null;
    target.webViewShortDesc = null;
    target.boxDescription = null;
    target.webViewFullDesc = null;
    target.btnShoppingCart = null;
    target.imvAddToWishList = null;
    target.boxProductViewBuilder = null;
    target.myScrollView = null;
    target.boxPriceBuilder = null;
    target.viewProcessing = null;
    target.viewProcessingReview = null;
    target.boxQuantityNShoppingCart = null;
    target.tvOutStock = null;
    target.boxQuantityView = null;
    target.btnWriteReview = null;
    target.boxShare = null;
    target.boxRelated = null;
    target.boxUpSell = null;
    target.rcvRelated = null;
    target.rcvUpSell = null;
    target.relatedProductBuilderView = null;
    target.upSellProductBuilderView = null;
    target.vStockStatus = null;
    target.boxStockStatus = null;
    target.boxProductTagView = null;
    target.tvSeeAllRelatedProducts = null;
  }
}
