/*
 * Runs a full-screen search dialog. newInstance packs the keyword, the home-screen flag and the
 * cart count into the arguments, and initUI unpacks them to prefill the field and show or hide the
 * cart. doSearch sends the trimmed keyword out on the event bus and closes the dialog. A
 * TextWatcher keeps the clear icon's visibility in step with the field, and both the keyboard
 * search action and the search icon end in doSearch. The cart icon starts the shopping cart screen
 * without closing the dialog.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.StringUtils;

/**
 * The plain search box, used when the shop has search suggestions turned off. Searching posts
 * the keyword (ProductEvent 5) for the host to open the results, and closes the box. Opened from
 * the home screen it also shows the cart with its count.
 */
public class GlobalSearchFragment extends BaseDialogFragment {

    /**
     * Argument keys: initUI reads the same three keys that newInstance writes.
     */
    private static final String KEY_KEYWORD = "com.melridex.ecom.search_key";
    private static final String KEY_FROM_HOME = "com.melridex.ecom.search_from_home.key";
    private static final String KEY_CART_COUNT = "com.melridex.ecom.search_cart_count.key";

    @Bind(R.id.edtSearch)
    EditText edtSearch;
    @Bind(R.id.imvClear)
    View imvClear;
    @Bind(R.id.boxShoppingCart)
    View boxShoppingCart;
    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;

    /**
     * The shorter factories default to not from home, a count of 0 and no keyword.
     */
    public static GlobalSearchFragment newInstance() {
        return newInstance(false, 0, null);
    }

    public static GlobalSearchFragment newInstance(String key) {
        return newInstance(false, 0, key);
    }

    public static GlobalSearchFragment newInstance(boolean fromHomeScreen, int cartItemCount) {
        return newInstance(fromHomeScreen, cartItemCount, null);
    }

    public static GlobalSearchFragment newInstance(boolean fromHomeScreen, int cartItemCount,
                                                   String key) {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        Bundle bundle = new Bundle();
        // A null keyword is stored as is and reads back as null, which leaves the field empty.
        bundle.putString(KEY_KEYWORD, key);
        bundle.putBoolean(KEY_FROM_HOME, fromHomeScreen);
        bundle.putInt(KEY_CART_COUNT, cartItemCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_global_search;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen;
    }

    @Override
    protected void initUI() {
        super.initUI();
        Bundle bundle = getArguments();
        // Each value has a default for a missing bundle: no keyword, not from home, and a count of
        // 0.
        String key = bundle == null ? null : bundle.getString(KEY_KEYWORD);
        boolean fromHomeScreen = bundle != null && bundle.getBoolean(KEY_FROM_HOME);
        int cartCount = bundle == null ? 0 : bundle.getInt(KEY_CART_COUNT);

        // GONE removes the cart box from the layout when the dialog was not opened from home.
        boxShoppingCart.setVisibility(fromHomeScreen ? View.VISIBLE : View.GONE);
        showShoppingCartCount(cartCount);

        if (!TextUtils.isEmpty(key)) {
            edtSearch.setText(key);
            // The cursor goes to the end of the prefilled keyword, so typing continues after it.
            edtSearch.setSelection(key.length());
        }
        // This sets the initial clear-icon state; the watcher below keeps it in step with later
        // edits.
        imvClear.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                imvClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        // Returning the result of doSearch tells the editor whether the action was handled. An
        // empty keyword returns false, so the keyboard's default handling still applies.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return doSearch(edtSearch.getText().toString().trim());
            }
            return false;
        });
        // Focus starts in the field so the user can type at once.
        edtSearch.requestFocus();
    }

    @OnClick(R.id.imvSearch)
    public void onClickSearch() {
        doSearch(edtSearch.getText().toString().trim());
    }

    @OnClick(R.id.imvClear)
    public void onClickClear() {
        edtSearch.setText(null);
        imvClear.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvCancel)
    public void onClickCancel() {
        // The keyboard is hidden before dismissing so it does not stay up over the screen
        // underneath.
        KeyboardUtils.hideKeyboard(getActivity());
        dismiss();
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        // Opening the cart hides the keyboard but does not dismiss this dialog.
        KeyboardUtils.hideKeyboard(getActivity());
        Intent intent = ShoppingCartActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    /**
     * An empty keyword keeps the box open.
     */
    private boolean doSearch(String keyword) {
        // Callers trim first, so a keyword of only spaces counts as empty here.
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        KeyboardUtils.hideKeyboard(getActivity());
        // The event carries its type and the keyword, and it is posted before dismiss, so it goes
        // out while the dialog is still attached.
        ProductEvent event = new ProductEvent(ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT);
        event.setKeyword(keyword);
        mEventBus.post(event);
        dismiss();
        return true;
    }

    private void showShoppingCartCount(int count) {
        // A zero or negative count hides the badge with INVISIBLE, which keeps its space in the
        // layout.
        if (count <= 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (count > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            // Counts from 1 to 99 show the number itself; 7 shows as the text 7.
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(count));
        }
    }
}
