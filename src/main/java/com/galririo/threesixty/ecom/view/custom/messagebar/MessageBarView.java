/*
 * A hidden overlay that shows a titled or one-line message on a colored background, scales it in
 * from half size, holds it for a waiting time, then fades it before hiding. Each public show
 * method first sets the background color. One of two private show variants then fills the text
 * views and starts a new animation set with this view as its listener. onAnimationStart makes the
 * view visible, and onAnimationEnd hides it and runs the optional callback. The success background
 * and text colors are static and can be replaced from the app theme when an instance is built, so
 * one instance's theme reading applies to every instance.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageBarView extends CustomView implements Animation.AnimationListener {
    private static final long START_DURATION = 300;
    private static final long END_DURATION = 300;
    /**
     * Default hold in milliseconds between the scale-in and the fade. With the 300 ms fade, the
     * whole set lasts 2300 ms.
     */
    private static final long WAITING_DURATION = 2000;

    /**
     * This color and COLOR_SIMPLE are not final because initThemeType overwrites them from the
     * theme, and the new values stay for later instances too.
     */
    private static int COLOR_TEXT = Color.parseColor("#ffffff");
    private static int COLOR_SIMPLE = Color.parseColor("#43bf0c");
    private static final int COLOR_WARNING = Color.parseColor("#3083E4");
    private static final int COLOR_ERROR = Color.parseColor("#ff0000");

    @Bind(R.id.viewWrapper)
    View viewWrapper;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.tvOneLineMessage)
    TextView tvOneLineMessage;

    private int mPivotX;
    private int mPivotY;
    private Callback mCallback;
    private AnimationState mAnimationState = AnimationState.STOPPED;
    private final int themeType = AppThemeProvider.TYPE_ACTION_BUTTON;

    public MessageBarView(Context context) {
        super(context);
        setVisibility(GONE);
        initThemeType(context, null);
    }

    public MessageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        initThemeType(context, attrs);
    }

    public MessageBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVisibility(GONE);
        initThemeType(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_bar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        mAnimationState = AnimationState.RUNNING;
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mAnimationState = AnimationState.STOPPED;
        setVisibility(GONE);
        if (mCallback != null) {
            mCallback.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * The two-argument variants use WAITING_DURATION and pass a null callback, which drops any
     * callback left from an earlier message.
     */
    public void showSimpleMessage(final String title, final String message) {
        setUpSimpleView();
        show(title, message, WAITING_DURATION, null);
    }

    public void showSimpleMessage(final String title, final String message, final long waitingDuration, final Callback callback) {
        setUpSimpleView();
        show(title, message, waitingDuration, callback);
    }

    /**
     * Uses the success colors but hides both the title and the body, showing only the single-line
     * text view.
     */
    public void showOneLineMessage(final String message) {
        setUpSimpleView();
        show(message, WAITING_DURATION, null);
    }

    public void showErrorMessage(final String title, final String message) {
        setUpErrorView();
        show(title, message, WAITING_DURATION, null);
    }

    public void showErrorMessage(final String title, final String message, final long waitingDuration, final Callback callback) {
        setUpErrorView();
        show(title, message, waitingDuration, callback);
    }

    public void showWarningMessage(final String title, final String message) {
        setUpWarningView();
        show(title, message, WAITING_DURATION, null);
    }

    public void showWarningMessage(final String title, final String message, final long waitingDuration, final Callback callback) {
        setUpWarningView();
        show(title, message, waitingDuration, callback);
    }

    public void stop() {
        setVisibility(GONE);
        clearAnimation();
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        // Only a context that is an AppThemeContextWrapper and returns a provider changes the
        // colors; any other context keeps the static defaults. attrs is not read.
        if (context instanceof AppThemeContextWrapper) {
            final AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) context).provideAppThemeProvider();
            if (appThemeProvider != null) {
                final ThemeModel themeModel = appThemeProvider.getThemeByType(themeType);
                COLOR_SIMPLE = themeModel.getBackgroundColorCode();
                COLOR_TEXT = themeModel.getForegroundColorCode();
            }
        }
    }

    private void show(final String title, final String message, final long waitingDuration, final Callback callback) {
        // A null or whitespace-only title is made INVISIBLE rather than GONE, so the title still
        // takes up its layout space.
        if (title != null && !title.trim().isEmpty()) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(INVISIBLE);
        }
        tvMessage.setVisibility(VISIBLE);
        tvOneLineMessage.setVisibility(GONE);
        tvMessage.setText(message);
        mCallback = callback;

        // Clearing first stops a running animation, so a new message restarts from half scale.
        // The stopped animation no longer reports its end, which would hide the new message and
        // run its callback.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
        }
        clearAnimation();
        final Animation animation = createAnimation(waitingDuration);
        animation.setAnimationListener(this);

        startAnimation(animation);
    }

    /**
     * One-line variant: the title and body are GONE, so only the single-line view takes space.
     */
    private void show(final String message, final long waitingDuration, final Callback callback) {
        tvTitle.setVisibility(GONE);
        tvMessage.setVisibility(GONE);
        tvOneLineMessage.setVisibility(VISIBLE);
        tvOneLineMessage.setText(message);
        mCallback = callback;

        // Same detach-then-clear sequence as the titled variant, for the same reason.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
        }
        clearAnimation();
        final Animation animation = createAnimation(waitingDuration);
        animation.setAnimationListener(this);

        startAnimation(animation);
    }

    /**
     * Builds a set whose parts share one interpolator: a scale from 0.5 to 1 over START_DURATION
     * around a fixed point, and an alpha fade from 1 to 0.2 over END_DURATION that starts
     * waitingDuration ms after the set begins. With waitingDuration 2000, the bar reaches full
     * size at 300 ms, holds until 2000 ms, and the set ends at 2300 ms.
     */
    private AnimationSet createAnimation(final long waitingDuration) {
        initPivotPosition();

        AnimationSet animationSet = new AnimationSet(true);

        // up animation
        final float startScaleValue = (float) 0.5;
        Animation animUp = new ScaleAnimation(startScaleValue, 1, startScaleValue, 1,
                Animation.ABSOLUTE, mPivotX, Animation.ABSOLUTE, mPivotY);
        animUp.setDuration(START_DURATION);
        animationSet.addAnimation(animUp);

        // down animation
        final float startOpacity = (float) 1;
        final float endOpacity = (float) 0.2;
        Animation animDown = new AlphaAnimation(startOpacity, endOpacity);
        animDown.setDuration(END_DURATION);
        animDown.setStartOffset(waitingDuration);
        animationSet.addAnimation(animDown);

        return animationSet;
    }

    private void initPivotPosition() {
        // The pivot is computed lazily and cached. It is recomputed while either coordinate is
        // still 0, so a null screen size leaves both at 0 and the next message tries again. For a
        // 1080x1920 screen the pivot becomes (540, 640).
        if (mPivotX == 0 || mPivotY == 0) {
            final Point screenSize = ScreenHelper.getScreenSize(getContext());
            if (screenSize != null) {
                mPivotY = screenSize.y / 3;
                mPivotX = screenSize.x / 2;
            }
        }
    }

    /**
     * Error and warning colors are fixed constants and are not taken from the theme.
     */
    private void setUpErrorView() {
        viewWrapper.setBackgroundColor(COLOR_ERROR);
    }

    private void setUpWarningView() {
        viewWrapper.setBackgroundColor(COLOR_WARNING);
    }

    /**
     * Also sets the title and one-line text colors; tvMessage keeps the color it gets from the
     * layout.
     */
    private void setUpSimpleView() {
        viewWrapper.setBackgroundColor(COLOR_SIMPLE);
        tvTitle.setTextColor(COLOR_TEXT);
        tvOneLineMessage.setTextColor(COLOR_TEXT);
    }

    private enum AnimationState {
        STOPPED,
        RUNNING
    }

    /**
     * Optional listener passed with a custom hold time. It is called after the bar has been hidden
     * at the end of its animation.
     */
    public interface Callback {
        void onAnimationEnd();
    }

}
