/*
 * Screen for editing a user's additional profile fields. Dagger injects the presenter, which gets
 * this fragment as its view, and initDefaultData asks it to load the user. The presenter answers
 * through showUser or showProfile, which render the fields with this fragment as the selection
 * callback and seed optionSelected from the stored values. Selection callbacks keep that map
 * current, and save validates the fields against it before sending an update or pointing at the
 * first bad field. A successful update posts UPDATE_PROFILE_SUCCESS and closes the screen after
 * 1.5 seconds.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CustomEditProfileView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.MagentoRegisterAccountView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.register.additional.AdditionalSelectedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MagentoAdditionalEditProfileFragment extends BaseFragment
    implements CustomEditProfileView, AdditionalSelectedCallback {

  @Inject
  CustomEditProfilePresenter mPresenter;

  @Bind(R.id.layoutBottom)
  LinearLayout layoutBottom;

  @Bind(R.id.registerAccountView)
  MagentoRegisterAccountView mRegisterAccountView;

  @Bind(R.id.viewProcessing)
  ProcessingView mProcessingView;

  @Bind(R.id.saveChangeButton)
  Button saveChangeButton;

  @Bind(R.id.scLayout)
  ScrollView scLayout;

  @Bind(R.id.viewInputFields)
  LinearLayout viewInputFields;

  /**
   * Maps each field key to its current value and is shared by the selection callbacks,
   * updateSelectedValue and save. Only the latest value per key is kept.
   */
  HashMap<String, String> optionSelected = new HashMap<>();
  /**
   * Replaced by showUser or showProfile. Until one of them runs it is empty, so a save before
   * loading validates against no fields.
   */
  List<AdditionalFieldModel> mAdditionalFieldModels = new ArrayList<>();

  public MagentoAdditionalEditProfileFragment() {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_custom_edit_profile;
  }

  @Override
  protected void setUpDagger() {
    getComponent(MyAccountComponent.class).inject(this);
    // Registers this fragment as the presenter's view so that results of later calls such as
    // loadUser come back here.
    mPresenter.setView(this);
  }

  @Override
  protected boolean isSubscribeEventBus() {
    // This fragment only posts events and has no @Subscribe method, so it does not register with
    // the bus.
    return false;
  }

  @Override
  protected Presenter getPresenter() {
    return mPresenter;
  }

  @Override
  protected void initUI() {
    super.initUI();
    setTitleBar(getString(R.string.my_account_action_edit_profile));
  }

  @Override
  protected void initDefaultData() {
    super.initDefaultData();
    mPresenter.loadUser();
  }

  @Override
  public void showLoading() {
    mProcessingView.show();
  }

  @Override
  public void hideLoading() {
    mProcessingView.hide();
  }

  @Override
  public void showError(String message) {
    MessageBar.showErrorMessage(getActivity(),
                                getString(R.string.common_label_error).toUpperCase(),
                                message);
  }

  @Override
  public void onOptionValueChanged(AdditionalFieldModel target, Object value) {
    // The value must be a String or the cast throws ClassCastException. A repeated key overwrites
    // the earlier value.
    optionSelected.put(target.getKey(), (String) value);
  }

  @Override
  public void onRemoveOptionValue(AdditionalFieldModel target) {
    // A removed key counts as unset when save validates the fields.
    optionSelected.remove(target.getKey());
  }

  @Override
  public void showUser(UserModel userModel) {
    // Unlike showProfile, this path does not make viewInputFields or layoutBottom visible.
    mAdditionalFieldModels = userModel.getUserProperties();
    mRegisterAccountView.renderView(mAdditionalFieldModels, this);
    // Seeding only adds entries and never removes them, so keys left from earlier selections stay
    // in the map.
    updateSelectedValue(mAdditionalFieldModels);
  }

  @Override
  public void showProfile(List<AdditionalFieldModel> additionalFieldModels) {
    viewInputFields.setVisibility(View.VISIBLE);
    layoutBottom.setVisibility(View.VISIBLE);
    mAdditionalFieldModels = additionalFieldModels;
    mRegisterAccountView.renderView(mAdditionalFieldModels, this);
    updateSelectedValue(mAdditionalFieldModels);
  }

  @Override
  public void renderEditUserResponse(boolean success) {
    if (success) {
      // The event is posted before the delayed close, so MyAccountFragment, which reloads the user
      // on UPDATE_PROFILE_SUCCESS, is refreshed while this screen is still shown.
      mEventBus.post(LoginEvent.UPDATE_PROFILE_SUCCESS);
      MessageBar.showSimpleMessage(getActivity(),
                                   null,
                                   getString(R.string
                                                 .my_account_profile_message_profile_update_success));
      // The 1500 ms delay leaves the success message visible before the screen closes. The Handler
      // is bound to the looper of the thread that calls this method.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          finishFragment();
          // The activity may be gone by the time the delayed task runs, so the back stack is
          // popped only when it is still attached.
          if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
          }
        }
      }, 1500);
    }
    else {
      MessageBar.showErrorMessage(getActivity(),
                                  null,
                                  getString(R.string
                                                .my_account_profile_message_profile_update_failed));
    }
  }

  /**
   * Skips null and empty values so blank fields add no entry. For example, fields a="x" and b=""
   * put only a.
   */
  private void updateSelectedValue(List<AdditionalFieldModel> additionalFieldModels) {
    for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
      if (additionalFieldModel.getValue() != null && !additionalFieldModel.getValue().isEmpty()) {
        optionSelected.put(additionalFieldModel.getKey(), additionalFieldModel.getValue());
      }
    }
  }

  @OnClick(R.id.saveChangeButton)
  public void onClickSaveChange() {
    KeyboardUtils.hideKeyboard(getActivity());
    // The presenter returns the fields that fail validation. A null or empty result means every
    // field passed.
    List<AdditionalFieldModel> additionalFieldModels =
        mPresenter.validateCustomField(mAdditionalFieldModels, optionSelected);
    if (additionalFieldModels == null || additionalFieldModels.isEmpty()) {
      mPresenter.updateUserProfile(optionSelected);
    }
    else {
      // Only the first failing field's label is reported. showViewInError returns the vertical
      // position to scroll to.
      showErrorField(additionalFieldModels.get(0).getLabel());
      int position = mRegisterAccountView.showViewInError(additionalFieldModels);
      scLayout.smoothScrollTo(0, position);
    }
  }

  public void showErrorField(String errorField) {
    String mesage = getString(R.string.my_account_info_message_required_part2);
    // The resource string must hold a format placeholder for the field label.
    String errorMessage = String.format(mesage, errorField);
    MessageBar.showErrorMessage(getActivity(),
                                getString(R.string.common_label_error).toUpperCase(),
                                errorMessage);
  }
}
