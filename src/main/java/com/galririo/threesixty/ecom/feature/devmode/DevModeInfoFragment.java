/*
 * Shows a DevInfoModel's app and device details in a dialog and lets the user share them as plain
 * text. newInstance stores the model both in a field and in the arguments. initData uses the
 * field, or the arguments when the field is empty, and copies each non-empty value into its
 * TextView. The share button builds its text from what those TextViews display, not from the
 * model, and hands it to a system chooser.
 */
package com.galririo.threesixty.ecom.feature.devmode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;

public class DevModeInfoFragment extends BaseDialogFragment {

    /**
     * Bundle key under which newInstance stores the model and from which initData reads it back.
     */
    private static final String INFO_KEY = "com.melridex.ecom.dev.info.key";

    private DevInfoModel mInfo;

    @Bind(R.id.tvAppName) TextView tvAppName;
    @Bind(R.id.tvAppKey) TextView tvAppKey;
    @Bind(R.id.tvDeviceKey) TextView tvDeviceKey;
    @Bind(R.id.tvNotificationId) TextView tvNotificationId;
    @Bind(R.id.tvManufacturer) TextView tvManufacturer;
    @Bind(R.id.tvDeviceName) TextView tvDeviceName;
    @Bind(R.id.tvOS) TextView tvOS;

    public void setmInfo(DevInfoModel mInfo) {
        this.mInfo = mInfo;
    }

    /**
     * The model also goes in the arguments, so a dialog the system recreates has it too. initData
     * leaves the views untouched when there is no model.
     */
    public static DevModeInfoFragment newInstance(DevInfoModel devInfoModel) {
        DevModeInfoFragment fragment = new DevModeInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(INFO_KEY, devInfoModel);
        fragment.setArguments(args);
        // With the field already set, initData skips the arguments lookup on first display; after
        // the system recreates the dialog, only the arguments hold the model.
        fragment.setmInfo(devInfoModel);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        if (mInfo == null) {
            mInfo = (DevInfoModel) getArguments().getSerializable(INFO_KEY);
        }
        if(mInfo != null) {
            bindInfo(tvAppName, mInfo.getAppName());
            bindInfo(tvAppKey, mInfo.getAppKey());
            bindInfo(tvDeviceKey, mInfo.getDeviceKey());
            bindInfo(tvNotificationId, mInfo.getNotificationId());
            bindInfo(tvManufacturer, mInfo.getManufacturer());
            // The model's getModel value is what fills the device name view.
            bindInfo(tvDeviceName, mInfo.getModel());
            bindInfo(tvOS, mInfo.getOs());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_mode;
    }

    @OnClick(R.id.btnShare)
    public void onClickShare() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, buildContent());

        // If no app can take the send intent, the failure is reported to Crittercism as a handled
        // exception and the user sees nothing.
        try {
            startActivityForResult(Intent.createChooser(shareIntent, "Share information..."),  123);
        } catch (ActivityNotFoundException ex) {
            Crittercism.logHandledException(ex);
        }
    }

    /**
     * Null or empty text leaves the view's current text in place rather than blanking it.
     */
    private void bindInfo(TextView tv, String text) {
        if(!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    /**
     * Joins each label with the displayed text of its view and puts a blank line between entries,
     * e.g. "App name: Shop\n\nApp key: k1\n\n…". A view that bindInfo skipped contributes whatever
     * text it already had.
     */
    private String buildContent() {
        StringBuilder sb = new StringBuilder();
        sb.append("App name: ").append(tvAppName.getText().toString())
                .append("\n\nApp key: ").append(tvAppKey.getText().toString())
                .append("\n\nDevice key: ").append(tvDeviceKey.getText().toString())
                .append("\n\nNotification ID: ").append(tvNotificationId.getText().toString())
                .append("\n\nManufacturer: ").append(tvManufacturer.getText().toString())
                .append("\n\nDevice name: ").append(tvDeviceName.getText().toString())
                .append("\n\nOS: ").append(tvOS.getText().toString());
        return sb.toString();
    }

}
