/*
 * Action-bar search field that filters as the user types. Every text change reports either the
 * trimmed keyword or a filter reset to the Callback, and the Search or Done key reports the
 * keyword again after hiding the keyboard. The two icon clicks switch between hidden and search
 * modes: each sets the mode flag read by isSearching, toggles the close icon and notifies the
 * Callback. initUI installs the editor listener and starts in hidden mode. No Callback call is
 * made while no Callback is set.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ActionBarSearchFilterView extends CustomView
        implements TextView.OnEditorActionListener {

    public interface Callback {
        void onSearchWithKeyword(String keyword);

        void onResetFilter();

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

    /**
     * Starts as HIDDEN; only setUpHiddenMode and setUpSearchMode change it, and isSearching reads
     * it.
     */
    private Mode mMode = Mode.HIDDEN;

    public ActionBarSearchFilterView(Context context) {
        super(context);
    }

    public ActionBarSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarSearchFilterView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_action_bar_search_filter_view;
    }

    @Override
    protected void initUI() {
        edtSearch.setOnEditorActionListener(this);

        setUpHiddenMode();
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Search and Done both submit the trimmed text, e.g. "  shoes " is reported as "shoes".
        // Returning true consumes the action, while any other action returns false so the field
        // handles it normally.
        if (EditorInfo.IME_ACTION_SEARCH == actionId ||
                EditorInfo.IME_ACTION_DONE == actionId) {
            KeyboardUtils.hideKeyboard(edtSearch, getContext());
            if (mCallback != null) {
                mCallback.onSearchWithKeyword(textView.getText().toString().trim());
            }

            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        if (mCallback != null) {
            String filter = text.toString().trim();

            // Whitespace-only text counts as empty: "   " hides the close icon and resets the
            // filter, while " red " shows the icon and searches for "red".
            if (!TextUtils.isEmpty(filter)) {
                imvClose.setVisibility(VISIBLE);
                mCallback.onSearchWithKeyword(text.toString()
                        .trim());
            } else {
                imvClose.setVisibility(GONE);
                mCallback.onResetFilter();
            }
        }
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
        // Clearing the text runs onTextChanged, so with a Callback set, onResetFilter is reported
        // before onModeChangedToHidden.
        edtSearch.setText(null);

        // Switch mode
        mMode = Mode.HIDDEN;

        // Update views
        imvClose.setVisibility(GONE);

        // Hide keyboard
        KeyboardUtils.hideKeyboard(edtSearch, getContext());

        if (mCallback != null) {
            mCallback.onModeChangedToHidden();
        }
    }

    /**
     * Unlike hidden mode, the text is kept here, so a current keyword stays applied; only the
     * close icon and focus change, and the keyboard is not opened, which is left to showKeyboard.
     */
    public void setUpSearchMode() {
        // Switch mode
        mMode = Mode.SEARCH;

        // Update views
        imvClose.setVisibility(VISIBLE);

        //Focus
        edtSearch.requestFocus();

        if (mCallback != null) {
            mCallback.onModeChangedToSearch();
        }
    }

    public void showKeyboard(Activity activity) {
        KeyboardUtils.showKeyboard(activity, edtSearch);
    }

    public boolean isSearching() {
        return mMode == Mode.SEARCH;
    }

    public void setHintText(String hintText) {
        edtSearch.setHint(hintText);
    }
}
