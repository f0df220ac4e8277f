/*
 * Wires the dev-info dialog's seven TextViews and its share button from a layout into a
 * DevModeInfoFragment. bind looks up each view by id through the ButterKnife finder, casts it and
 * stores it in the matching target field, then gives the share button a click listener that calls
 * onClickShare. unbind nulls the stored fields.
 */
package com.galririo.threesixty.ecom.feature.devmode;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DevModeInfoFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.devmode.DevModeInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted description when the id
   * is missing from source, so binding stops at the first absent view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAppName, "field 'tvAppName'");
    target.tvAppName = finder.castView(view, R.id.tvAppName, "field 'tvAppName'");
    view = finder.findRequiredView(source, R.id.tvAppKey, "field 'tvAppKey'");
    target.tvAppKey = finder.castView(view, R.id.tvAppKey, "field 'tvAppKey'");
    view = finder.findRequiredView(source, R.id.tvDeviceKey, "field 'tvDeviceKey'");
    target.tvDeviceKey = finder.castView(view, R.id.tvDeviceKey, "field 'tvDeviceKey'");
    view = finder.findRequiredView(source, R.id.tvNotificationId, "field 'tvNotificationId'");
    target.tvNotificationId = finder.castView(view, R.id.tvNotificationId, "field 'tvNotificationId'");
    view = finder.findRequiredView(source, R.id.tvManufacturer, "field 'tvManufacturer'");
    target.tvManufacturer = finder.castView(view, R.id.tvManufacturer, "field 'tvManufacturer'");
    view = finder.findRequiredView(source, R.id.tvDeviceName, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tvDeviceName, "field 'tvDeviceName'");
    view = finder.findRequiredView(source, R.id.tvOS, "field 'tvOS'");
    target.tvOS = finder.castView(view, R.id.tvOS, "field 'tvOS'");
    view = finder.findRequiredView(source, R.id.btnShare, "method 'onClickShare'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens the share chooser
    // once; the button itself is not kept in a field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickShare();
      }
    });
  }

  /**
   * Only the seven TextView fields are cleared; the share button keeps its listener.
   */
  @Override public void unbind(T target) {
    target.tvAppName = null;
    target.tvAppKey = null;
    target.tvDeviceKey = null;
    target.tvNotificationId = null;
    target.tvManufacturer = null;
    target.tvDeviceName = null;
    target.tvOS = null;
  }
}
