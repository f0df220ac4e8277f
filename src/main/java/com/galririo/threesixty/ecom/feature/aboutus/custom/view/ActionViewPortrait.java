/*
 * Portrait contact menu whose phone, email, site, Twitter, Facebook and Instagram rows slide out
 * from a circular menu button and back. initialize must run after the views are bound. On the
 * first pre-draw it measures each row's vertical distance to the button and translates the row
 * onto it, so the menu starts collapsed. The render methods store an action string as the tag and
 * text of a row and show or hide that row. expand and collapse switch mState, notify the
 * registered callbacks and animate every row using the stored offsets. The animator listener
 * methods keep isSliding and the visibility of the row titles in step with the animation.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ActionViewPortrait extends CustomView implements AboutUsActionViewBehavior,
        Animator.AnimatorListener {

    @Bind(R.id.boxPhone)
    View boxPhone;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.imvPhone)
    View imvPhone;
    @Bind(R.id.boxEmail)
    View boxEmail;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.imvEmail)
    View imvEmail;
    @Bind(R.id.boxSite)
    View boxSite;
    @Bind(R.id.tvSite)
    TextView tvSite;
    @Bind(R.id.imvSite)
    View imvSite;
    @Bind(R.id.boxTwitter)
    View boxTwitter;
    @Bind(R.id.tvTwitter)
    TextView tvTwitter;
    @Bind(R.id.imvTwitter)
    View imvTwitter;
    @Bind(R.id.boxFacebook)
    View boxFacebook;
    @Bind(R.id.boxInstagram)
    View boxInstagram;
    @Bind(R.id.tvFacebook)
    TextView tvFacebook;
    @Bind(R.id.imvFacebook)
    View imvFacebook;
    @Bind(R.id.tvInstagram)
    TextView tvInstagram;
    @Bind(R.id.imvInstagram)
    View imvInstagram;
    @Bind(R.id.viewMenu)
    CircularMenuButtonView viewMenu;
    @Bind(R.id.boxContent)
    View boxContent;

    /**
     * The list is created on the first addCallback, so null means no listener was ever added, and
     * every notification loop checks for that.
     */
    private List<ActionViewCallback> mCallbacks;

    /**
     * These offsets are set once in the pre-draw pass as the menu button's y minus the row's y.
     * For example, a button at y=900 and a phone row at y=300 give 600, and translating the row by
     * 600 stacks it on the button. Until that pass runs, each offset is 0.
     */
    private float mPhoneOffSet;
    private float mEmailOffSet;
    private float mSiteOffSet;
    private float mTwitterOffSet;
    private float mFacebookOffSet;
    private float mInstagramOffSet;

    /**
     * Starts as COLLAPSED because initialize stacks every row on the menu button.
     */
    private State mState = State.COLLAPSED;
    /**
     * True while an animator set is running. onClickMenu ignores taps while it is set, so a toggle
     * cannot start in the middle of an animation.
     */
    private boolean isSliding = false;

    //Field indicate if one of these item are enabled
    private boolean mPhoneEnabled = false;
    /**
     * These flags decide which titles showActionsTitle reveals. A disabled row therefore keeps its
     * title hidden after an expand.
     */
    private boolean mEmailEnabled = false;
    private boolean mSiteEnabled = false;
    private boolean mTwitterEnabled = false;
    private boolean mFacebookEnabled = false;
    private boolean mInstagramEnabled = false;

    public ActionViewPortrait(Context context) {
        super(context);
    }

    public ActionViewPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionViewPortrait(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_action_portrait;
    }

    /**
     * Duplicates are not filtered: a callback added twice is notified twice for each event.
     */
    @Override
    public void addCallback(ActionViewCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public void initialize() {
        // Row and button positions are known only after layout, so the measuring waits for the
        // first pre-draw. The listener removes itself at once so the offsets are computed only one
        // time. Returning true lets that frame draw with the rows already moved.
        boxContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                boxContent.getViewTreeObserver().removeOnPreDrawListener(this);

                // getY includes any current translationY, so the offset is measured from wherever
                // the row sits at this first pre-draw.
                mPhoneOffSet = viewMenu.getY() - boxPhone.getY();
                boxPhone.setTranslationY(mPhoneOffSet);

                mEmailOffSet = viewMenu.getY() - boxEmail.getY();
                boxEmail.setTranslationY(mEmailOffSet);

                mSiteOffSet = viewMenu.getY() - boxSite.getY();
                boxSite.setTranslationY(mSiteOffSet);

                mTwitterOffSet = viewMenu.getY() - boxTwitter.getY();
                boxTwitter.setTranslationY(mTwitterOffSet);

                mFacebookOffSet = viewMenu.getY() - boxFacebook.getY();
                boxFacebook.setTranslationY(mFacebookOffSet);

                mInstagramOffSet = viewMenu.getY() - boxInstagram.getY();
                boxInstagram.setTranslationY(mInstagramOffSet);
                return true;
            }
        });

        // Only the titles are hidden here; the rows themselves stay visible, stacked on the
        // button.
        hideActionsTitle();
    }

    @Override
    public void renderPhone(boolean enabled, String actionUrl) {
        // Both the text and the icon get the tag because either one can be the clicked view whose
        // tag onClickPhone reads. The same string is also shown as the row's text.
        tvPhone.setTag(actionUrl);
        imvPhone.setTag(actionUrl);

        mPhoneEnabled = enabled;
        tvPhone.setText(actionUrl);
        // GONE removes a disabled row from layout entirely, not just from view.
        boxPhone.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderEmail(boolean enabled, String actionUrl) {
        tvEmail.setTag(actionUrl);
        imvEmail.setTag(actionUrl);

        mEmailEnabled = enabled;
        tvEmail.setText(actionUrl);
        boxEmail.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderSite(boolean enabled, String actionUrl) {
        tvSite.setTag(actionUrl);
        imvSite.setTag(actionUrl);

        mSiteEnabled = enabled;
        tvSite.setText(actionUrl);
        boxSite.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderTwitter(boolean enabled, String actionUrl) {
        tvTwitter.setTag(actionUrl);
        imvTwitter.setTag(actionUrl);

        mTwitterEnabled = enabled;
        tvTwitter.setText(actionUrl);
        boxTwitter.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderFacebook(boolean enabled, String actionUrl, String actionIdUrl) {
        tvFacebook.setTag(actionUrl);
        imvFacebook.setTag(actionUrl);

        mFacebookEnabled = enabled;
        tvFacebook.setText(actionUrl);
        boxFacebook.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void renderInstagram(boolean enabled, String actionUrl) {
        tvInstagram.setTag(actionUrl);
        imvInstagram.setTag(actionUrl);

        mInstagramEnabled = enabled;
        tvInstagram.setText(actionUrl);
        boxInstagram.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void expand() {
        // The early return means callbacks fire and an animation starts only when the state
        // actually changes. Repeated expand calls do nothing.
        if (mState == State.EXPANDED) {
            return;
        }

        // Callbacks hear about the expansion before any row starts to move.
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            for (ActionViewCallback callback : mCallbacks) {
                callback.onExpanded();
            }
        }

        // The state changes before the animation starts, so the switch in onAnimationStart sees
        // EXPANDED and shows the enabled titles.
        mState = State.EXPANDED;

        viewMenu.expand();

        AnimatorSet animatorSet = new AnimatorSet();
        // All six row animators run in parallel inside one set. Each one gets its own row's
        // offset, so the rows travel different distances over the same span.
        animatorSet.playTogether(
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT, boxPhone,
                        mPhoneOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT, boxEmail,
                        mEmailOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT, boxSite,
                        mSiteOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT, boxTwitter,
                        mTwitterOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT, boxFacebook,
                        mFacebookOffSet),
                AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT, boxInstagram,
                        mInstagramOffSet)
        );
        // Registering this view as the listener ties isSliding and the title visibility to this
        // set's lifecycle.
        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void collapse() {
        // Mirrors expand: a no-op when already collapsed, otherwise it notifies callbacks, flips
        // the state and animates every row back by its offset.
        if (mState == State.COLLAPSED) {
            return;
        }

        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            for (ActionViewCallback callback : mCallbacks) {
                callback.onCollapsed();
            }
        }

        mState = State.COLLAPSED;

        viewMenu.collapse();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT, boxPhone,
                        mPhoneOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT, boxEmail,
                        mEmailOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT, boxSite,
                        mSiteOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT, boxTwitter,
                        mTwitterOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT, boxFacebook,
                        mFacebookOffSet),
                AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT, boxInstagram,
                        mInstagramOffSet)
        );
        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        isSliding = true;

        // Because expand and collapse set mState before calling start, the state here is the one
        // being animated toward. Titles appear as an expansion begins and disappear before the
        // rows slide back.
        switch (mState) {
            case EXPANDED:
                showActionsTitle();
                break;
            case COLLAPSED:
                hideActionsTitle();
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the flag on both end and cancel means menu taps are accepted again however the
        // animation stops.
        isSliding = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        isSliding = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        isSliding = true;
    }

    /**
     * Toggles between the two states and drops any tap that arrives while rows are moving.
     */
    @OnClick(R.id.viewMenu)
    public void onClickMenu() {
        if (isSliding) {
            return;
        }

        switch (mState) {
            case EXPANDED:
                collapse();
                break;
            case COLLAPSED:
                expand();
                break;
        }
    }

    /**
     * view is either tvPhone or imvPhone, and its tag is the string stored by renderPhone. The tag
     * is null if renderPhone has not run yet. The tag is read only when there are callbacks to
     * receive it.
     */
    @OnClick({R.id.tvPhone, R.id.imvPhone})
    public void onClickPhone(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String action = (String) view.getTag();

            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickPhone(action);
            }
        }

        // Collapses even when no callback is registered. This is a no-op if the menu is already
        // collapsed.
        collapse();
    }

    @OnClick({R.id.tvEmail, R.id.imvEmail})
    public void onClickEmail(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String action = (String) view.getTag();

            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickEmail(action);
            }
        }

        // Same flow as onClickPhone, using the email tag and the onClickEmail callback.
        collapse();
    }

    @OnClick({R.id.tvSite, R.id.imvSite})
    public void onClickSite(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String action = (String) view.getTag();

            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickSite(action);
            }
        }

        collapse();
    }

    @OnClick({R.id.tvTwitter, R.id.imvTwitter})
    public void onClickTwitter(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String action = (String) view.getTag();

            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickTwitter(action);
            }
        }

        collapse();
    }

    @OnClick({R.id.tvFacebook, R.id.imvFacebook})
    public void onClickFacebook(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String action = (String) view.getTag();

            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickFacebook(action);
            }
        }

        collapse();
    }

    @OnClick({R.id.tvInstagram, R.id.imvInstagram})
    public void onClickInstagram(View view) {
        if (mCallbacks != null && !mCallbacks.isEmpty()) {
            String action = (String) view.getTag();

            for (ActionViewCallback callback : mCallbacks) {
                callback.onClickInstagram(action);
            }
        }

        // Every row handler ends by collapsing, so choosing any action closes the menu.
        collapse();
    }

    /**
     * Hides only the title texts. Containers and icons keep their current visibility.
     */
    private void hideActionsTitle() {
        tvPhone.setVisibility(GONE);
        tvEmail.setVisibility(GONE);
        tvSite.setVisibility(GONE);
        tvTwitter.setVisibility(GONE);
        tvFacebook.setVisibility(GONE);
        tvInstagram.setVisibility(GONE);
    }

    /**
     * Each title is shown only if the matching render call marked its row enabled.
     */
    private void showActionsTitle() {
        tvPhone.setVisibility(mPhoneEnabled ? VISIBLE : GONE);
        tvEmail.setVisibility(mEmailEnabled ? VISIBLE : GONE);
        tvSite.setVisibility(mSiteEnabled ? VISIBLE : GONE);
        tvTwitter.setVisibility(mTwitterEnabled ? VISIBLE : GONE);
        tvFacebook.setVisibility(mFacebookEnabled ? VISIBLE : GONE);
        tvInstagram.setVisibility(mInstagramEnabled ? VISIBLE : GONE);
    }
}
