/*
 * Action-bar search toggle with no live filtering: tapping the search icon opens an empty, focused
 * field with the keyboard, tapping close hides it again, and only the Search or Done key reports a
 * keyword. setUpSearchMode and setUpHiddenMode each clear the text, swap which icon and wrapper
 * are visible, set the mode flag read by isSearching and then notify the Callback when one is set.
 * A focus listener keeps the keyboard tied to the field, closing it whenever focus leaves.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ActionBarSearchView extends CustomView
        implements TextView.OnEditorActionListener {

    public interface Callback {
        void onSearchWithKeyword(String keyword);

        void onModeChangedToHidden();

        void onModeChangedToSearch();
    }

    private enum Mode {
        HIDDEN, SEARCH
    }

    @Bind(R.id.imvSearch)
    View imvSearch;

    @Bind(R.id.imvClose)
    View imvClose;

    @Bind(R.id.edtSearch)
    EditText edtSearch;

    @Bind(R.id.viewSearchWrapper)
    View viewSearchWrapper;

    private Callback mCallback;

    private Mode mMode = Mode.HIDDEN;

    public ActionBarSearchView(Context context) {
        super(context);
    }

    public ActionBarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarSearchView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_action_bar_search_view;
    }

    @Override
    protected void initUI() {
        edtSearch.setOnEditorActionListener(this);

        // Hides the keyboard whenever the search field loses focus.
        edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });

        // Starting hidden sets the icon and wrapper visibilities in code rather than relying on
        // the layout; the mode callback fires here only if a Callback was already set.
        setUpHiddenMode();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Search and Done are consumed by returning true after the trimmed text is reported, e.g.
        // " bag " as "bag"; other actions return false and get the field's default handling.
        if (EditorInfo.IME_ACTION_SEARCH == actionId ||
                EditorInfo.IME_ACTION_DONE == actionId) {
            KeyboardUtils.hideKeyboard(edtSearch, getContext());
            if (mCallback != null) {
                mCallback.onSearchWithKeyword(textView.getText()
                        .toString()
                        .trim());
            }

            return true;
        }
        return false;
    }

    @OnClick(R.id.imvSearch)
    public void onClickSearch() {
        setUpSearchMode();
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        setUpHiddenMode();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setUpHiddenMode() {
        // No text watcher is attached in this view, so clearing the text reports nothing. Clearing
        // focus then also fires the focus listener, which hides the keyboard before the explicit
        // hide below.
        edtSearch.setText(null);

        edtSearch.clearFocus();

        // Switch mode
        mMode = Mode.HIDDEN;

        // Update views
        imvSearch.setVisibility(VISIBLE);
        imvClose.setVisibility(GONE);
        viewSearchWrapper.setVisibility(GONE);

        // Hide keyboard
        hideKeyboard(edtSearch);

        if (mCallback != null) {
            mCallback.onModeChangedToHidden();
        }
    }

    public void setUpSearchMode() {
        // Each opening starts from an empty field, so a keyword from an earlier search is not
        // shown again.
        edtSearch.setText(null);

        // Switch mode
        mMode = Mode.SEARCH;

        // Update views
        imvSearch.setVisibility(GONE);
        imvClose.setVisibility(VISIBLE);
        viewSearchWrapper.setVisibility(VISIBLE);

        //Focus
        edtSearch.requestFocus();

        // Open keyboard
        showKeyboard(edtSearch);

        if (mCallback != null) {
            mCallback.onModeChangedToSearch();
        }
    }

    /**
     * Uses the window token of the given view, so any view attached to this window works; flag 0
     * adds no extra hide conditions.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The soft keyboard attaches to the focused view, which is why setUpSearchMode requests focus
     * before calling this; SHOW_IMPLICIT marks the request as not explicitly made by the user.
     */
    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True from setUpSearchMode until the next setUpHiddenMode, including the one initUI runs at
     * start.
     */
    public boolean isSearching() {
        return mMode == Mode.SEARCH;
    }

    public void setHintText(String hintText) {
        edtSearch.setHint(hintText);
    }
}
