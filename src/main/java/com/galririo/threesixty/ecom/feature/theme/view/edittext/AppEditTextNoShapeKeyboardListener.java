/*
 * An input whose only theme colour is its text. Each constructor drops the default background,
 * then initThemeType reads the layout's theme type and reloads from the activity's
 * AppThemeProvider. When the layout names no type it uses the title bar, unlike
 * AppEditTextAutoHide and AppTextView. The constructor's reload sees only the view's own context,
 * so after setActivityContext reload must be called again. Back-key presses reach the callback set
 * with setCallback.
 */
package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * An input without a background shape, in the foreground colour of its theme type (the search
 * screen shades its hint from that colour), that tells its callback when the back key closes the
 * keyboard.
 */
public class AppEditTextNoShapeKeyboardListener extends AppCompatEditText implements AppThemeControlBehavior {

    public interface Callback {
        void onKeyBack();
    }

    private Context mActivityContext;
    private int themeType;
    private Callback mCallback;

    public AppEditTextNoShapeKeyboardListener(Context context) {
        super(context);
        // Clears the default input background before the theme runs; applyTheme sets only the text
        // colour, so the view stays without a background.
        setBackground(null);
        initThemeType(context, null);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        initThemeType(context, attrs);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(null);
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
        // Hint and cursor colours are not changed here.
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
        // Only the key-up half of the press is reported, so one back press calls onKeyBack once;
        // with no callback set nothing happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mCallback != null) {
            mCallback.onKeyBack();
        }
        // The event is not consumed here, so the default back handling still follows the callback.
        return super.onKeyPreIme(keyCode, event);
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        // Layout previews have no activity with a theme.
        if (!isInEditMode()) {
            reload();
        }
    }

    private AppThemeProvider getAppThemeProvider() {
        Context context = getTargetContext();
        // Any other context yields null, and reload then does nothing.
        return context instanceof AppThemeContextWrapper
                ? ((AppThemeContextWrapper) context).provideAppThemeProvider() : null;
    }
}
