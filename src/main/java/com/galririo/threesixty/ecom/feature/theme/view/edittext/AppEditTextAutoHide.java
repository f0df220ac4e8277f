package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * An input in the foreground colour of its theme type that closes the keyboard by itself: after
 * the keyboard action, where the callback gets the text first, and on the back key, which also
 * takes the focus away. An input whose layout names no theme type keeps its layout's colours, as
 * AppTextView does.
 */
public class AppEditTextAutoHide extends AppCompatEditText implements AppThemeControlBehavior {

    public interface Callback {
        /**
         * Called on the keyboard action; true when handled.
         */
        boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent);
    }

    private Context mActivityContext;
    private int themeType;
    private Callback mCallback;

    public AppEditTextAutoHide(Context context) {
        super(context);
        initEditorAction();
        initThemeType(context, null);
    }

    public AppEditTextAutoHide(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditorAction();
        initThemeType(context, attrs);
    }

    public AppEditTextAutoHide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditorAction();
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    /**
     * A null theme leaves the view as the layout made it.
     */
    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel == null) {
            return;
        }
        setTextColor(themeModel.getForegroundColorCode());
    }

    @Override
    public void reload() {
        AppThemeProvider appThemeProvider = getAppThemeProvider();
        if (appThemeProvider != null) {
            applyTheme(appThemeProvider.getThemeByType(themeType));
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard();
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    private void initEditorAction() {
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = mCallback != null && mCallback.onEditorAction(textView, actionId, keyEvent);
                hideKeyboard();
                return handled;
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs, StyleHelper.NO_THEME_TYPE);
        // Layout previews have no activity with a theme.
        if (!isInEditMode()) {
            reload();
        }
    }

    private AppThemeProvider getAppThemeProvider() {
        Context context = getTargetContext();
        return context instanceof AppThemeContextWrapper
                ? ((AppThemeContextWrapper) context).provideAppThemeProvider() : null;
    }
}
