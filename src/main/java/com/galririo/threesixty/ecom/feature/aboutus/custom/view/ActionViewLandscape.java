/*
 * Runs a sliding action menu of six icons that are first moved to sit over the menu button. They
 * animate out together when the button is tapped, and back when it is tapped again, when an icon
 * is tapped, or when collapse is called from outside. initialize must be called first: on the next
 * draw it measures each icon's horizontal distance to the button, applies it as a translation and
 * stores it for expand and collapse to animate with. mState and isSliding together decide whether
 * a button tap expands, collapses or is ignored while an animation runs. Registered callbacks hear
 * each expand, collapse and icon tap; an icon tap also passes the action string the render methods
 * put in that icon's tag.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ActionViewLandscape extends CustomView implements
        AboutUsActionViewBehavior, Animator.AnimatorListener {

    @Bind(R.id.boxContent)
    View boxContent;

    @Bind(R.id.imvPhone)
    View imvPhone;

    @Bind(R.id.imvEmail)
    View imvEmail;

    @Bind(R.id.imvSite)
    View imvSite;

    @Bind(R.id.imvTwitter)
    View imvTwitter;

    @Bind(R.id.imvFacebook)
    View imvFacebook;

    @Bind(R.id.imvInstagram)
    View imvInstagram;

    @Bind(R.id.viewMenu)
    CircularMenuButtonView viewMenu;

    /**
     * Created on the first addCallback and null until then, which is why every notifying loop
     * checks for null; duplicates are kept, so a callback added twice is notified twice.
     */
    private List<ActionViewCallback> mCallbacks;

    /**
     * Changed before each animation starts, so a second expand or collapse that arrives
     * mid-animation sees the new state and returns.
     */
    private State mState = State.COLLAPSED;
    /**
     * Horizontal distance from each icon's laid-out x to the menu button's x; measured in
     * initialize and 0 until then.
     */
    private float mPhoneOffSet;
    private float mEmailOffSet;
    private float mSiteOffSet;
    private float mTwitterOffSet;
    private float mFacebookOffSet;
    private float mInstagramOffSet;

    /**
     * Set while an expand or collapse animation set runs; onClickMenu ignores taps while it is
     * true.
     */
    private boolean isSliding = false;

    public ActionViewLandscape(Context context) {
        super(context);
    }

    public ActionViewLandscape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionViewLandscape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_action_landscape;
    }

    @Override
    public void addCallback(ActionViewCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public void initialize() {
        // Waits for the pre-draw pass so layout has assigned final x positions; reading getX
        // before layout could give 0 for every view.
        boxContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once so the offsets are measured and applied once per initialize
                // call, not on every frame.
                boxContent.getViewTreeObserver().removeOnPreDrawListener(this);

                // Example: a menu at x 900 and the phone icon at x 300 give an offset of 600, and
                // a translation of 600 draws the phone exactly over the menu button.
                mPhoneOffSet = viewMenu.getX() - imvPhone.getX();
                imvPhone.setTranslationX(mPhoneOffSet);

                mEmailOffSet = viewMenu.getX() - imvEmail.getX();
                imvEmail.setTranslationX(mEmailOffSet);

                mSiteOffSet = viewMenu.getX() - imvSite.getX();
                imvSite.setTranslationX(mSiteOffSet);

                mTwitterOffSet = viewMenu.getX() - imvTwitter.getX();
                imvTwitter.setTranslationX(mTwitterOffSet);

                mFacebookOffSet = viewMenu.getX() - imvFacebook.getX();
                imvFacebook.setTranslationX(mFacebookOffSet);

                mInstagramOffSet = viewMenu.getX() - imvInstagram.getX();
                imvInstagram.setTranslationX(mInstagramOffSet);

                // Returning true lets this first frame draw, with the icons already moved onto the
                // button.
                return true;
            }
        });
    }

    @Override
    public void renderPhone(boolean visible, String action) {
        // The action is kept as the view tag and read back by the matching click handler.
        imvPhone.setTag(action);
        imvPhone.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void renderEmail(boolean visible, String action) {
        imvEmail.setTag(action);
        imvEmail.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void renderSite(boolean visible, String action) {
        imvSite.setTag(action);
        imvSite.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void renderTwitter(boolean visible, String action) {
        imvTwitter.setTag(action);
        imvTwitter.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void renderFacebook(boolean visible, String action, String pageId) {
        imvFacebook.setTag(action);
        imvFacebook.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void renderInstagram(boolean visible, String action) {
        imvInstagram.setTag(action);
        imvInstagram.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void expand() {
        // Repeated expand calls while already expanded do nothing, and that includes the callback
        // notifications.
        if (mState != State.EXPANDED) {
            if (mCallbacks != null && !mCallbacks.isEmpty()) {
                for (ActionViewCallback callback : mCallbacks) {
                    // Callbacks are told before the animation starts, so listeners react when the
                    // slide begins, not when it ends.
                    callback.onExpanded();
                }
            }

            mState = State.EXPANDED;

            viewMenu.expand();

            final AnimatorSet animatorSet = new AnimatorSet();
            // All six icons animate at once using their stored offsets; an icon set to GONE is
            // still part of the set.
            animatorSet.playTogether(
                    AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvPhone, mPhoneOffSet),
                    AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvEmail, mEmailOffSet),
                    AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvSite, mSiteOffSet),
                    AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvTwitter, mTwitterOffSet),
                    AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvFacebook, mFacebookOffSet),
                    AnimationHelper.createExpandAnimator(AnimationHelper.Mode.LANDSCAPE, imvInstagram, mInstagramOffSet)
            );
            // Listening on the set rather than on each animator makes isSliding cover the whole
            // group.
            animatorSet.addListener(this);
            animatorSet.start();
        }
    }

    @Override
    public void collapse() {
        // Mirror of expand: does nothing when already collapsed, so the icon handlers may call it
        // unconditionally.
        if (mState != State.COLLAPSED) {
            if (mCallbacks != null && !mCallbacks.isEmpty()) {
                for (ActionViewCallback callback : mCallbacks) {
                    callback.onCollapsed();
                }
            }

            mState = State.COLLAPSED;

            viewMenu.collapse();

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvPhone, mPhoneOffSet),
                    AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvEmail, mEmailOffSet),
                    AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvSite, mSiteOffSet),
                    AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvTwitter, mTwitterOffSet),
                    AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvFacebook, mFacebookOffSet),
                    AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.LANDSCAPE, imvInstagram, mInstagramOffSet)
            );
            animatorSet.addListener(this);
            animatorSet.start();
        }
    }

    /*Implement animator listener*/
    @Override
    public void onAnimationStart(Animator animation) {
        isSliding = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        isSliding = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled set also clears the flag; Android calls onAnimationEnd after
        // onAnimationCancel, so the flag is reset either way.
        isSliding = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        isSliding = true;
    }
    /*End implementation of animator listener*/

    @OnClick(R.id.viewMenu)
    public void onClickMenu() {
        // Taps during an animation are dropped rather than queued, so the state cannot flip
        // halfway through a slide.
        if (!isSliding) {
            switch (mState) {
                case COLLAPSED:
                    expand();
                    break;
                case EXPANDED:
                    collapse();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.imvPhone)
    public void onClickPhone(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            // The action is whatever the last renderPhone stored in the tag, or null if the icon
            // was never rendered.
            final String action = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickPhone(action);
            }
        }

        // Collapses whether or not any callback is registered, so tapping an icon closes the menu
        // either way.
        collapse();
    }

    @OnClick(R.id.imvEmail)
    public void onClickEmail(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            final String action = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickEmail(action);
            }
        }

        collapse();
    }

    @OnClick(R.id.imvSite)
    public void onClickSite(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            final String action = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickSite(action);
            }
        }

        collapse();
    }

    @OnClick(R.id.imvTwitter)
    public void onClickTwitter(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            final String action = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickTwitter(action);
            }
        }

        collapse();
    }

    @OnClick(R.id.imvFacebook)
    public void onClickFacebook(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            final String action = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickFacebook(action);
            }
        }

        collapse();
    }

    /**
     * Same flow as the other icon handlers: tell each callback the tag's action, then collapse.
     */
    @OnClick(R.id.imvInstagram)
    public void onClickInstagram(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            final String action = (String) view.getTag();
            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickInstagram(action);
            }
        }

        collapse();
    }
}
