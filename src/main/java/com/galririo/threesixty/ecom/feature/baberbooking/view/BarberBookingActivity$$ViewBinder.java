/*
 * Binds BarberBookingActivity's annotated fields to the views of its layout, after the base
 * activity's own bindings, and connects four buttons to its click methods. Each view is looked up
 * by id in the given source; where a field is narrower than View, castView converts it. unbind
 * runs the base unbind and then sets every field bound here back to null, so the activity keeps no
 * views afterwards.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class BarberBookingActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds the fields BaseActivity declares; this class adds only those of
    // BarberBookingActivity.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so a removed or renamed id shows up at binding rather than later as a null field.
    view = finder.findRequiredView(source, R.id.viewBookingStart, "field 'viewBookingStart'");
    // Fields declared as plain View take the found view directly, with no cast.
    target.viewBookingStart = view;
    view = finder.findRequiredView(source, R.id.viewBookingFlow, "field 'viewBookingFlow'");
    target.viewBookingFlow = view;
    view = finder.findRequiredView(source, R.id.vfBookingSteps, "field 'vfBookingSteps'");
    // castView checks the found view against the field's declared type, here ViewFlipper, and
    // fails with the description on a mismatch.
    target.vfBookingSteps = finder.castView(view, R.id.vfBookingSteps, "field 'vfBookingSteps'");
    view = finder.findRequiredView(source, R.id.tvBookingStepTitle, "field 'tvBookingStepTitle'");
    target.tvBookingStepTitle = finder.castView(view, R.id.tvBookingStepTitle, "field 'tvBookingStepTitle'");
    view = finder.findRequiredView(source, R.id.rcvTreatments, "field 'rcvTreatments'");
    target.rcvTreatments = finder.castView(view, R.id.rcvTreatments, "field 'rcvTreatments'");
    view = finder.findRequiredView(source, R.id.rcvBarbers, "field 'rcvBarbers'");
    target.rcvBarbers = finder.castView(view, R.id.rcvBarbers, "field 'rcvBarbers'");
    view = finder.findRequiredView(source, R.id.rcvDates, "field 'rcvDates'");
    target.rcvDates = finder.castView(view, R.id.rcvDates, "field 'rcvDates'");
    view = finder.findRequiredView(source, R.id.rcvSlots, "field 'rcvSlots'");
    target.rcvSlots = finder.castView(view, R.id.rcvSlots, "field 'rcvSlots'");
    view = finder.findRequiredView(source, R.id.edtBookingFirstName, "field 'edtBookingFirstName'");
    target.edtBookingFirstName = finder.castView(view, R.id.edtBookingFirstName, "field 'edtBookingFirstName'");
    view = finder.findRequiredView(source, R.id.edtBookingLastName, "field 'edtBookingLastName'");
    target.edtBookingLastName = finder.castView(view, R.id.edtBookingLastName, "field 'edtBookingLastName'");
    view = finder.findRequiredView(source, R.id.edtBookingMobile, "field 'edtBookingMobile'");
    target.edtBookingMobile = finder.castView(view, R.id.edtBookingMobile, "field 'edtBookingMobile'");
    view = finder.findRequiredView(source, R.id.edtBookingEmail, "field 'edtBookingEmail'");
    target.edtBookingEmail = finder.castView(view, R.id.edtBookingEmail, "field 'edtBookingEmail'");
    view = finder.findRequiredView(source, R.id.edtBookingComment, "field 'edtBookingComment'");
    target.edtBookingComment = finder.castView(view, R.id.edtBookingComment, "field 'edtBookingComment'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.btnBookingPrevious, "field 'btnBookingPrevious' and method 'onClickPrevious'");
    target.btnBookingPrevious = view;
    // DebouncingOnClickListener drops a click that follows another before the first has been
    // handled, so a fast repeat does not call onClickPrevious twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPrevious();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBookingNext, "field 'btnBookingNext' and method 'onClickNext'");
    target.btnBookingNext = view;
    // Next is wired the same way, so each accepted tap calls onClickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBookingSubmit, "field 'btnBookingSubmit' and method 'onClickSubmit'");
    target.btnBookingSubmit = view;
    // Submit is debounced like the two buttons above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // This button has a click method but no field, so its view is used here and never stored, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnNewAppointment, "method 'onClickNewAppointment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNewAppointment();
      }
    });
  }

  @Override public void unbind(T target) {
    // The base fields are released first, then this class's own.
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views; the click listeners set in
    // bind stay on the views themselves.
    target.viewBookingStart = null;
    target.viewBookingFlow = null;
    target.vfBookingSteps = null;
    target.tvBookingStepTitle = null;
    target.rcvTreatments = null;
    target.rcvBarbers = null;
    target.rcvDates = null;
    target.rcvSlots = null;
    target.edtBookingFirstName = null;
    target.edtBookingLastName = null;
    target.edtBookingMobile = null;
    target.edtBookingEmail = null;
    target.edtBookingComment = null;
    target.btnBookingPrevious = null;
    target.btnBookingNext = null;
    target.btnBookingSubmit = null;
    target.viewProcessing = null;
  }
}
