/*
 * Lets the user write a review for one product. newInstance packs the review setting, the product
 * and the customer's first name into arguments, which the injected presenter reads in
 * initDefaultData. The presenter then drives the screen through the view methods that render the
 * form and product header, show loading and errors, and confirm success. The form widget reports
 * option changes back here and they go on to the presenter, EventBus events add media or open the
 * terms dialog, and submitting clears old errors before asking the presenter to submit. A layout
 * listener hides the submit button while the soft keyboard takes up the screen.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.events.review.ShowTermReviewEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateReviewView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting.ReviewFormBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting.TermsReviewDialog;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CreateProductReviewFragment extends BaseFragment
        implements CreateReviewView, OptionSelectedCallback {

    @Inject
    CreateReviewPresenter mPresenter;

    @Bind(R.id.viewRoot)
    RelativeLayout viewRoot;

    @Bind(R.id.btnSubmitReview)
    ImageView btnSubmitReview;

    @Bind(R.id.boxReviewForm)
    ReviewFormBuilderView boxReviewForm;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.imvImage)
    ImageView imvImage;

    @Bind(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.scvWrapper)
    ScrollView scvWrapper;

    /**
     * Kept so onDestroyView can remove the same listener instance that initDefaultData registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;

    public static CreateProductReviewFragment newInstance(
            ReviewSettingModel reviewSettingModel, ProductBaseModel productBaseModel,
            String customerFirstName) {
        CreateProductReviewFragment fragment = new CreateProductReviewFragment();
        Bundle bundle = new Bundle();
        // Both models are stored with putSerializable, so ReviewSettingModel and ProductBaseModel
        // must implement Serializable for this to compile.
        bundle.putSerializable("setting", reviewSettingModel);
        bundle.putSerializable("product", productBaseModel);
        bundle.putString("first_name", customerFirstName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initUI() {
        setTitleBar(R.string.product_details_create_review_title);
        // Toolbar setup depends on the host: only ProductCatalogueActivity and
        // RelatedProductActivity are handled, and any other host keeps its toolbar as it is.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateReview();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolBarForInitCreateReview();
        }
    }

    @Override
    public Context getContext() {
        // Overrides the fragment's getContext so callers of the view interface receive the
        // activity itself, which is null once the fragment is detached.
        return getActivity();
    }

    @Override
    protected void initDefaultData() {
        mPresenter.getExtras(getArguments());

        // Keyboard visibility listener
        mKeyboardListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The gap between the whole window and this layout grows when the keyboard
                        // pushes the layout up. For example, a 1920 px root with an 1100 px layout
                        // gives 820, which exceeds dpToPx(200) = 600 px at density 3, so the
                        // button is hidden.
                        int heightDiff = viewRoot.getRootView().getHeight() -
                                viewRoot.getHeight();
                        if (heightDiff > dpToPx(200)) {
                            btnSubmitReview.setVisibility(View.GONE);
                        } else {
                            // Otherwise the button reappears after 100 ms, and each layout pass in
                            // this state queues another show.
                            btnSubmitReview.postDelayed(() -> btnSubmitReview.setVisibility(View.VISIBLE), 100l);
                        }
                    }
                };
        viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops it from touching viewRoot and btnSubmitReview after the view
        // is gone. The null checks cover a view that was never built or a listener that was never
        // set.
        if (viewRoot != null && mKeyboardListener != null) {
            viewRoot.getViewTreeObserver().removeGlobalOnLayoutListener(mKeyboardListener);
        }
        mKeyboardListener = null;
        super.onDestroyView();
    }

    @Override
    public void doOnBack() {
        // Repeats the title and toolbar setup from initUI.
        setTitleBar(R.string.product_details_create_review_title);
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateReview();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolBarForInitCreateReview();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_product_review;
    }

    @Override
    protected void setUpDagger() {
        // Injection happens only under the two known hosts, both from the same ProductComponent,
        // and setView then needs mPresenter to have been filled.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ProductComponent component = getComponent(ProductComponent.class);
            component.inject(this);
        } else if (getActivity() instanceof RelatedProductActivity) {
            ProductComponent component = getComponent(ProductComponent.class);
            component.inject(this);
        }
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void renderReviewInputForm(List<ReviewItemModel> reviewItemModelList, String customFirstName) {
        // A null or empty list leaves the form as it is.
        if (reviewItemModelList != null && !reviewItemModelList.isEmpty()) {
            boxReviewForm.renderForm(reviewItemModelList, this, customFirstName);
        }
    }

    @Override
    public void renderProductView(ProductBaseModel product) {
        tvTitle.setText(product.getTitle());
        if ((product.getCatalogDisplay() != null
                && product.getCatalogDisplay().getList() != null
                && product.getCatalogDisplay().getList().getValue() != null
                && !product.getCatalogDisplay().getList().getValue().trim().isEmpty())
                || product.getCustomLabel() != null
                && !TextUtils.isEmpty(product.getCustomLabel())) {
        }

        UILUtils.displayProductImage(product.getImage(), imvImage);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog dialog = MessageDialog
                .newInstance(getActivity(), message, null, true, null);
        dialog.show();
    }

    @Override
    public void onAddOption(Object object) {
        mPresenter.onAddOption(object);
    }

    @Override
    public void onRemoveOption(Object object) {

    }

    @Override
    public void onReplaceOption(Object objectOld, Object objectNew) {

    }

    @Override
    public void onNothingSelected(Object object) {

    }

    @Override
    public void onOptionValueChanged(Object target, Object optionModel) {
        mPresenter.onOptionValueChanged(target, optionModel);
    }

    @Override
    public void disableSubmitButton() {

    }

    @Override
    public void enableSubmitButton() {

    }

    @Override
    public void showSuccessDialog(String msg) {
        // On confirm the fragment removes itself and then pops the back stack.
        MessageDialog.Callback callback = () -> {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(CreateProductReviewFragment.this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        };
        MessageDialog
                .newInstance(getActivity(), msg, null, false, callback)
                .show();
    }

    @Override
    public void showError(List<ReviewItemModel> reviewItemModels) {
        // The form marks the invalid items and returns a vertical offset, which becomes the y
        // position the wrapper scrolls to so the reported error view comes into view.
        int viewInError = boxReviewForm.showViewInError(reviewItemModels);
        scvWrapper.smoothScrollTo(0, viewInError);
    }

    @Subscribe
    public void onEvent(ProductEvent event) {

    }

    @Subscribe
    public void onEvent(AddedMediaEvent event) {
        // Media arrives as an AddedMediaEvent on the bus and goes to the presenter unchanged.
        mPresenter.addMedia(event);
    }

    @Subscribe
    public void onEvent(ShowTermReviewEvent event) {
        // An event without a review item is ignored; otherwise the item's HTML content is shown in
        // a terms dialog under the tag term_review_dialog.
        if (event.getReviewItemModel() != null) {
            TermsReviewDialog dialog = TermsReviewDialog
                    .newInstance(event.getReviewItemModel().getHtmlContent());
            dialog.show(getChildFragmentManager(), "term_review_dialog");
        }
    }

    final float dpToPx(int dp) {
        // Returns 0 when the fragment is not attached, so the keyboard check then treats any
        // positive height difference as the keyboard being open.
        if (!isAdded() || getResources() == null) {
            return 0;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Scales by the screen density, so 200 dp becomes 200 px at density 1 and 600 px at
        // density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @OnClick(R.id.btnSubmitReview)
    public void onClickSubmit() {
        // Old error marks are cleared first so marks from an earlier attempt don't linger when
        // this submit succeeds or reports new errors.
        boxReviewForm.clearError();
        mPresenter.submitReview();
    }


}
