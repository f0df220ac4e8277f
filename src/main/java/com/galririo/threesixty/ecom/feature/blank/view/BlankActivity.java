package com.galririo.threesixty.ecom.feature.blank.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;

/**
 * The screen of a menu item this app version cannot show, or the screen to land on when there is
 * no module at all: an empty page with the side menu, from which the user goes on.
 */
public class BlankActivity extends BaseActivity {

    /**
     * The module id marks its item in the side menu.
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent callingIntent = new Intent(context, BlankActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return callingIntent;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BlankActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("");
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_blank;
    }
}
