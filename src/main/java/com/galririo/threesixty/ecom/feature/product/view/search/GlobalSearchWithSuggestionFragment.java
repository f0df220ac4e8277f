/*
 * Shows a search screen with keyword suggestions and recent searches, and hands searches to the
 * rest of the app as ProductEvent posts on the event bus. Text typed into edtSearch is debounced
 * for 500 ms and passed to the injected presenter. The presenter answers through the
 * GlobalSearchSuggestionView methods, which fill SearchSuggestionAdapter and toggle the
 * empty-state text. A search starts from the keyboard's search action or a picked suggestion and
 * posts a search-result event; a returning KEYWORD_VALID event sends the keyword to the presenter
 * to save as a recent search.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.SearchSuggestionAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.SearchSuggestionRecyclerView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GlobalSearchWithSuggestionFragment extends BaseFragment
        implements GlobalSearchSuggestionView
        , View.OnFocusChangeListener, SearchSuggestionAdapter.Callback
        , AppEditTextNoShapeKeyboardListener.Callback {

    /**
     * Request code for the speech recognizer activity; onActivityResult reads results only when
     * they carry this code.
     */
    private static int ACTION_VOICE = 222;

    @Bind(R.id.boxHeader) View boxHeader;
    @Bind(R.id.imvSearch) ImageView imvSearch;
    @Bind(R.id.edtSearch) AppEditTextNoShapeKeyboardListener edtSearch;
    @Bind(R.id.rvProduct) SearchSuggestionRecyclerView rvProduct;
    @Bind(R.id.imvClear) View imvClear;
    @Bind(R.id.boxShoppingCart) View boxShoppingCart;
    @Bind(R.id.imvShoppingCart) ImageView imvShoppingCart;
    @Bind(R.id.tvCount) TextView tvShoppingCartCount;
    @Bind(R.id.tvNoRecent) TextView tvNoRecent;
    @Bind(R.id.boxSuggestion) View boxSuggestion;
    @Bind(R.id.imvScan) ImageView imvScan;
    @Bind(R.id.imvVoice) ImageView imvVoice;

    /**
     * Set only by newInstance(boolean, int) and shown on the cart badge when initUI runs.
     */
    private int cartItemCount = 0;

    @Inject
    GlobalSearchSuggestionPresenter mPresenter;

    /**
     * Keyword read from the "previousKey" argument in initDefaultData and prefilled into the
     * search box.
     */
    private String mPreviousKey;
    private SearchSuggestionAdapter mAdapter;
    /**
     * While false, renderCartIcon always hides the cart box.
     */
    private boolean fromHomeScreen = false;
    /**
     * Debounced text-change subscription, created in initUI and released in onDestroyView.
     */
    private Subscription mSearchSubscription;

    public static GlobalSearchWithSuggestionFragment newInstance() {
        return new GlobalSearchWithSuggestionFragment();
    }

    /**
     * The keyword goes into the arguments Bundle under "previousKey", the same key initDefaultData
     * reads back.
     */
    public static GlobalSearchWithSuggestionFragment newInstance(String key) {
        GlobalSearchWithSuggestionFragment fragment = new GlobalSearchWithSuggestionFragment();
        Bundle b = new Bundle();
        b.putString("previousKey", key);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * These values are stored directly in fields rather than in the arguments Bundle, so a
     * fragment the system rebuilds from its arguments starts with false and 0.
     */
    public static GlobalSearchWithSuggestionFragment newInstance(boolean fromHomeScreen, int cartItemCount) {
        GlobalSearchWithSuggestionFragment fragment = new GlobalSearchWithSuggestionFragment();
        fragment.fromHomeScreen = fromHomeScreen;
        fragment.cartItemCount = cartItemCount;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens on each view creation, before the base class builds the view.
        setUpDagger();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focusing the box and calling showKeyboard opens the soft keyboard on the search field as
        // soon as the screen appears.
        edtSearch.requestFocus();
        KeyboardUtils.showKeyboard(getActivity(), edtSearch);
    }

    @Override
    public void doOnBack() {
        // Re-shows the header that doSearch hides and restores the toolbar for whichever of the
        // two known hosts is present; any other host gets only the header change.
        boxHeader.setVisibility(View.VISIBLE);
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForSearch();
            ((ProductCatalogueActivity) getActivity()).disableNavDrawer();
        } else if (getActivity() instanceof HomeModuleActivityV15) {
            ((HomeModuleActivityV15) getActivity()).hideToolbar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search_with_suggestion;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the voice request is handled; cancelled or other requests
        // go straight to super.
        if (requestCode == ACTION_VOICE
                && resultCode == Activity.RESULT_OK) {
            // The recognizer lists candidate transcriptions with the most likely first, and only
            // that one is used. Setting it as text starts the debounced suggestion lookup, not a
            // search.
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) {
                edtSearch.setText(matches.get(0));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setUpDagger() {
        // Precondition: the host is one of these two activities, since only their components
        // inject mPresenter before setView is called on it.
        if (getActivity() instanceof HomeModuleActivityV15) {
            getComponent(HomeScreenComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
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
    protected void initUI() {
        imvVoice.setVisibility(View.GONE);
        boxHeader.setVisibility(View.VISIBLE);
        renderCartIcon();
        showShoppingCartCount(cartItemCount);
        edtSearch.setOnFocusChangeListener(this);
        // Recent searches are requested only when the box starts out empty.
        if (edtSearch.getText().toString().isEmpty()) {
            mPresenter.loadRecentSearches();
        }
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Only the keyboard's search action with a non-blank keyword starts a search and
            // consumes the action. For example, "  shoes " searches "shoes", while "   " returns
            // false so the default editor handling proceeds.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = edtSearch.getText().toString().trim();
                if (!keyword.trim().isEmpty()) {
                    doSearch(keyword);
                    handled = true;
                }
            }
            return handled;
        });
        edtSearch.setCallback(this);
        //Observable for auto text change event
        Observable<CharSequence> searchObservable = RxTextView.textChanges(edtSearch);
        // textChanges emits the current text on subscription and after each edit; debounce passes
        // a value on only after 500 ms with no newer one, delivered on the main thread. Typing
        // "s", "sh" and "sho" within that window yields one loadSuggestion2("sho"), and the
        // trimmed text may be empty.
        mSearchSubscription = searchObservable.debounce(500, TimeUnit.MILLISECONDS
                , AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    mPresenter.loadSuggestion2(charSequence.toString().trim());
                });
        mAdapter = new SearchSuggestionAdapter(getActivity(), this);
        rvProduct.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        //Keyword passed in through newInstance(String)
        if (getArguments() != null) {
            mPreviousKey = getArguments().getString("previousKey");
        }
        initDefaultUI();
    }

    @Override
    public void onStart() {
        // doSearch hides the header, so it is shown again whenever the fragment starts.
        boxHeader.setVisibility(View.VISIBLE);
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Ending the stream stops suggestion requests from firing after the views are gone;
        // nulling the field lets a later initUI create a fresh subscription.
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
            mSearchSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onKeyBack() {
        // The keyboard is hidden before the fragment is removed so it does not stay open over the
        // host screen.
        KeyboardUtils.hideKeyboard(getActivity());
        closeFragment();
    }

    @Override
    public void showLoading() {
        //Do not block UI
    }

    @Override
    public void hideLoading() {
        //Do not block UI
    }

    @Override
    public void showError(String message) {
        //Do nothing
    }

    @Override
    public void loadRecentSearches(List<String> recentSearches) {
        // Each presenter result is passed straight to one of the adapter's three notify methods:
        // recent keywords here, product names and categories below.
        mAdapter.notifyRecentDataSetChanged(recentSearches);
    }

    @Override
    public void loadSuggestedProducts(List<String> stringList) {
        mAdapter.notifyProductDataSetChanged(stringList);
    }

    @Override
    public void loadSuggestedCategories(List<SuggestedEcomModuleItemModel> categoryBizList) {
        mAdapter.notifyCategoryDataSetChanged(categoryBizList);
    }

    @Override
    public void showNoRecentFound() {
        // This method and hideNoRecentFound make exactly one of the suggestion box and the
        // no-recent message visible.
        boxSuggestion.setVisibility(View.GONE);
        tvNoRecent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoRecentFound() {
        tvNoRecent.setVisibility(View.GONE);
        boxSuggestion.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFillSearchKeyword(final String productName) {
        // Tracks the pick, fills the box and puts the cursor at its end, then runs doSearch 500 ms
        // later through a Handler on the calling thread's looper. For example, picking "red shoes"
        // sets the cursor at 9 and then searches "red shoes".
        GAUtils.getInstance().trackEvent(productName, "Search Product", "");

        edtSearch.setText(productName);
        edtSearch.requestFocus();
        edtSearch.setSelection(productName.length());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                doSearch(productName);
            }
        }, 500);

    }

    @Override
    public void onClickToOpenSubCategory(SuggestedEcomModuleItemModel categoryItemModel) {
        // The suggested item's module type, name and id go into a ModuleModel and its category id
        // into the event, so a subscriber can open that category.
        ProductEvent event = new ProductEvent(ProductEvent.FROM_SEARCH_TO_CATEGORY);
        ModuleModel moduleModel = new ModuleModel();
        moduleModel.setModuleType(categoryItemModel.getModuleType());
        moduleModel.setModuleName(categoryItemModel.getModuleName());
        moduleModel.setId(categoryItemModel.getModuleId());
        event.setCategoryId(categoryItemModel.getCategoryId());
        event.setModuleData(moduleModel);

        // The event is posted before the host activity is finished.
        mEventBus.post(event);

        //Close the hosting activity
        getActivity().finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        // Clearing the text re-enters onAfterTextChanged, which hides this icon, and the debounced
        // stream then requests suggestions for an empty keyword.
        edtSearch.setText(null);
    }

    @OnClick(R.id.imvSearch)
    public void onClickSearchIcon() {
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        KeyboardUtils.hideKeyboard(getActivity());
        Intent intent = ShoppingCartActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    @OnClick(R.id.imvScan)
    public void onClickScan() {
        ((BaseActivity) getActivity()).checkCameraPermission();
    }

    @OnTextChanged(value = R.id.edtSearch,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable e) {
        // The clear icon shows only while the box has text: typing "a" shows it, and deleting back
        // to empty hides it.
        if (e.length() > 0) {
            imvClear.setVisibility(View.VISIBLE);
        } else {
            imvClear.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imvVoice)
    public void onClickVoice() {
        startVoiceRecognitionActivity();
    }

    private void startVoiceRecognitionActivity() {
        // The free-form language model is used for arbitrary spoken phrases; the result comes back
        // to onActivityResult under ACTION_VOICE.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startActivityForResult(intent, ACTION_VOICE);
    }

    public void renderCartIcon() {

        // The cart box is visible only when the screen is opened from the home screen, the app
        // type is 0, a business setting exists and product ordering is enabled; a quote-request
        // business also swaps the icon to ic_quote. With a null setting, the visibility is left
        // unchanged.
        if (fromHomeScreen) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.getAppType() == 0) {
                BusinessSettingModel businessSettingModel = baseActivity.getBusinessSetting();
                if (businessSettingModel != null) {
                    if (businessSettingModel.isProductOrderingEnabled()) {
                        boxShoppingCart.setVisibility(View.VISIBLE);

                        if (businessSettingModel.isQuoteRequest())
                            imvShoppingCart.setImageResource(R.drawable.ic_quote);
                    } else {
                        boxShoppingCart.setVisibility(View.GONE);
                    }
                }
            } else {
                boxShoppingCart.setVisibility(View.GONE);
            }
        } else {
            boxShoppingCart.setVisibility(View.GONE);
        }
    }

    private void renderScanIcon() {
        // The scan icon is shown only for app type 3.
        if (3 == ((BaseActivity) getActivity()).getAppType()) {
            imvScan.setVisibility(View.VISIBLE);
        } else {
            imvScan.setVisibility(View.GONE);
        }
    }

    //If we have no data => Set GONE for RecyclerView else Set VISIBLE
    private void updateUI() {
        int dataCount = mAdapter.getItemCount();
        if (dataCount > 0) {
            boxSuggestion.setVisibility(View.VISIBLE);
            tvNoRecent.setVisibility(View.GONE);

        } else {
            boxSuggestion.setVisibility(View.GONE);
            tvNoRecent.setVisibility(View.VISIBLE);
        }
    }

    public void showShoppingCartCount(int count) {
        // A zero count hides the badge with INVISIBLE, which keeps its space; 1 to 99 show the
        // digits (7 shows "7"), and larger counts use the text from
        // StringUtils.makeShoppingCartCount.
        if (count == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else {
            if (count > 99) {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
            } else {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(String.valueOf(count));
            }
        }
    }

    public void closeFragment() {
        //Restore the default toolbar
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }

        // The fragment is looked up under its class name as tag. If none is found the transaction
        // stays empty, but the back stack is still popped.
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        GlobalSearchWithSuggestionFragment f = (GlobalSearchWithSuggestionFragment)
                fm.findFragmentByTag(tag);
        if (f != null) {
            ft.remove(f);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        }
        getActivity().getSupportFragmentManager().popBackStack();
        ft.commit();
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        //Remember the keyword of a finished search
        if (ProductEvent.KEYWORD_VALID == event.getEvent()) {
            // Only KEYWORD_VALID events are acted on; the presenter decides whether the keyword is
            // stored.
            saveRecentSearches(event.getKeyword());
        }
    }

    public void saveRecentSearches(String key) {
        mPresenter.validateAndSaveKeyword(key);
    }

    protected void initDefaultUI() {
        int color = edtSearch.getCurrentTextColor();
        // The hint colour is derived from the current text colour by shadeColor2, so it follows
        // whatever text colour the field has.
        int hintColor = ColorUtils.shadeColor2(color);
        edtSearch.setHintTextColor(hintColor);
        // A null or empty previous keyword leaves the box blank; otherwise the cursor goes to its
        // end, so "shoes" sets the selection at 5.
        if (!TextUtils.isEmpty(mPreviousKey)) {
            edtSearch.setText(mPreviousKey);
            edtSearch.requestFocus();
            edtSearch.setSelection(mPreviousKey.length());
        }
    }

    private void doSearch(String keyword) {
        // Nothing here runs the search itself; subscribers to the posted search-result event act
        // on the keyword.
        GAUtils.getInstance().trackEvent(keyword, "Search Product", "");
        ProductEvent event = new ProductEvent(ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT);
        event.setKeyword(keyword);
        mEventBus.post(event);
        //Hide the search header once a search is made
        boxHeader.setVisibility(View.GONE);
    }

}
