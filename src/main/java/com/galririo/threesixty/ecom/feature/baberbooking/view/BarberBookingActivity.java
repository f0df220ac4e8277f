/*
 * Runs the barber booking screen as the view of three presenters at once: one supplies the salon
 * id, one tracks which step of a new appointment shows, and one loads each step's choices and
 * books. The start page's button checks the salon id, clears the contact form and opens the steps
 * at the first one while the treatments load. onClickNext requires a choice at the current step,
 * asks for the next step's choices built from the choices made so far, then advances. On the last
 * step, submit sends the contact details. A confirmed booking shows a message and returns to the
 * start page, rewound to the first step.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.domain.interactor.barberbooking.GetBarberUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetDateUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetSlotUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetTreatmentUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.NewAppointmentUseCase;
import com.galririo.threesixty.domain.interactor.message.GetModuleByIdUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetBarberBookingSettingsUseCase;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.AppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.AppointmentPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.BarberBookingPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.NewAppointmentPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.AppointmentView;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.BarberBookingView;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.NewAppointmentView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.adapter.BookingOptionAdapter;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;
import java.util.Locale;

/**
 * The barber booking module: a start page, then the steps of a new appointment (treatment,
 * barber, day, time, contact details) and the booking. The salon is the one of the app's barber
 * booking settings.
 */
public class BarberBookingActivity extends BaseActivity
        implements BarberBookingView, NewAppointmentView, AppointmentView {

    @Bind(R.id.viewBookingStart)
    View viewBookingStart;
    @Bind(R.id.viewBookingFlow)
    View viewBookingFlow;
    @Bind(R.id.vfBookingSteps)
    ViewFlipper vfBookingSteps;
    @Bind(R.id.tvBookingStepTitle)
    TextView tvBookingStepTitle;
    @Bind(R.id.rcvTreatments)
    RecyclerView rcvTreatments;
    @Bind(R.id.rcvBarbers)
    RecyclerView rcvBarbers;
    @Bind(R.id.rcvDates)
    RecyclerView rcvDates;
    @Bind(R.id.rcvSlots)
    RecyclerView rcvSlots;
    @Bind(R.id.edtBookingFirstName)
    EditText edtBookingFirstName;
    @Bind(R.id.edtBookingLastName)
    EditText edtBookingLastName;
    @Bind(R.id.edtBookingMobile)
    EditText edtBookingMobile;
    @Bind(R.id.edtBookingEmail)
    EditText edtBookingEmail;
    @Bind(R.id.edtBookingComment)
    EditText edtBookingComment;
    @Bind(R.id.btnBookingPrevious)
    View btnBookingPrevious;
    @Bind(R.id.btnBookingNext)
    View btnBookingNext;
    @Bind(R.id.btnBookingSubmit)
    View btnBookingSubmit;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Built in injectInjector and given this activity as their view in onCreate.
     */
    BarberBookingPresenter mBarberBookingPresenter;
    NewAppointmentPresenter mNewAppointmentPresenter;
    AppointmentPresenter mAppointmentPresenter;

    /**
     * One adapter per step list; each keeps its own choice until its setItems replaces the items,
     * so earlier steps keep their choices while later lists are reloaded.
     */
    private BookingOptionAdapter<JmTreatment> mTreatmentAdapter;
    private BookingOptionAdapter<JmBarber> mBarberAdapter;
    private BookingOptionAdapter<String> mDateAdapter;
    private BookingOptionAdapter<JmSlot> mSlotAdapter;

    /**
     * The module id travels as an extra under the key "MODULE_ID_BUNDLE_KEY".
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent callingIntent = new Intent(context, BarberBookingActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.barber_booking_title);
        // The adapters are attached here, so this must follow the binding of the list views and
        // come before any render call.
        initStepLists();

        // Every presenter gets this activity as its view before showStart and loadSalonId, which
        // call into the presenters and through them the view.
        mBarberBookingPresenter.setView(this);
        mNewAppointmentPresenter.setView(this);
        mAppointmentPresenter.setView(this);

        // The steps start hidden with the position rewound; loadSalonId then fetches the salon id
        // that onClickNewAppointment reads.
        showStart();
        mBarberBookingPresenter.loadSalonId();
    }

    @Override
    protected void onDestroy() {
        // All three presenters are destroyed before super.onDestroy; AppointmentPresenterImp's
        // destroy unsubscribes its five use cases.
        mBarberBookingPresenter.destroy();
        mNewAppointmentPresenter.destroy();
        mAppointmentPresenter.destroy();
        super.onDestroy();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_barber_booking;
    }

    /**
     * No activity component injects this screen; its presenters are built here from the
     * application component, the way BarberBookingModule provides them.
     */
    @Override
    protected void injectInjector() {
        super.injectInjector();
        ApplicationComponent component = getApplicationComponent();
        // This single mapper instance is shared by the first two presenters.
        BarberBookingDataMapper barberBookingDataMapper = new BarberBookingDataMapper();

        mBarberBookingPresenter = new BarberBookingPresenterImp(
                new GetBarberBookingSettingsUseCase(component.appRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                barberBookingDataMapper);
        // Each presenter that reads the booking settings gets its own
        // GetBarberBookingSettingsUseCase instance.
        mNewAppointmentPresenter = new NewAppointmentPresenterImp(
                new GetModuleByIdUseCase(component.moduleRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new GetBarberBookingSettingsUseCase(component.appRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new ModuleModelDataMapper(), barberBookingDataMapper);
        // The five arguments share one type, so their order must match the constructor's:
        // treatments, barbers, dates, slots, booking.
        mAppointmentPresenter = new AppointmentPresenterImp(
                new GetTreatmentUseCase(component.appRepository(), component.barberRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new GetBarberUseCase(component.appRepository(), component.barberRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new GetDateUseCase(component.appRepository(), component.barberRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new GetSlotUseCase(component.appRepository(), component.barberRepository(),
                        component.threadExecutor(), component.postExecutionThread()),
                new NewAppointmentUseCase(component.appRepository(), component.barberRepository(),
                        component.threadExecutor(), component.postExecutionThread()));
    }

    /*---------- the start page ----------*/

    @OnClick(R.id.btnNewAppointment)
    public void onClickNewAppointment() {
        // A null or empty salon id stops here with the not-available message, and the start page
        // stays.
        String salonId = mBarberBookingPresenter.getSalonId();
        if (TextUtils.isEmpty(salonId)) {
            showError(getString(R.string.barber_booking_message_not_available));
            return;
        }
        // The step presenter keeps the salon id for onClickNext and onClickSubmit to read back.
        mNewAppointmentPresenter.setSalonId(salonId);
        // Clearing the form keeps the details of an earlier booking from being sent again.
        clearContactForm();
        viewBookingStart.setVisibility(View.GONE);
        viewBookingFlow.setVisibility(View.VISIBLE);
        // move shows the current step, which showStart rewound to the first, before its list is
        // requested.
        mNewAppointmentPresenter.move();
        mAppointmentPresenter.loadTreatments(salonId);
    }

    /*---------- the steps ----------*/

    @OnClick(R.id.btnBookingNext)
    public void onClickNext() {
        // All three earlier choices are read up front; each case uses only those of the steps
        // before it.
        String salonId = mNewAppointmentPresenter.getSalonId();
        JmTreatment treatment = mTreatmentAdapter.getSelectedItem();
        JmBarber barber = mBarberAdapter.getSelectedItem();
        String date = mDateAdapter.getSelectedItem();

        switch (mNewAppointmentPresenter.getCurrentPosition()) {
            // On the treatment step a chosen treatment is required, and it decides which barbers
            // load.
            case NewAppointmentPresenterImp.SELECT_TREATMENT:
                if (treatment == null) {
                    showError(getString(R.string.barber_booking_message_choose_treatment));
                    return;
                }
                mAppointmentPresenter.loadBarbers(salonId, treatment.getId());
                break;
            case NewAppointmentPresenterImp.SELECT_BARBER:
                if (barber == null) {
                    showError(getString(R.string.barber_booking_message_choose_barber));
                    return;
                }
                // This relies on the treatment chosen at the first step, which that step's Next
                // check required.
                mAppointmentPresenter.loadDates(salonId, treatment.getId(), barber.getId());
                break;
            case NewAppointmentPresenterImp.SELECT_DATE:
                if (date == null) {
                    showError(getString(R.string.barber_booking_message_choose_date));
                    return;
                }
                mAppointmentPresenter.loadSlots(salonId, treatment.getId(), barber.getId(), date);
                break;
            // The time step only checks that a slot is chosen; the slot itself is read again on
            // submit.
            case NewAppointmentPresenterImp.SELECT_TIME:
                if (mSlotAdapter.getSelectedItem() == null) {
                    showError(getString(R.string.barber_booking_message_choose_time));
                    return;
                }
                break;
            // Other positions go straight to moveToNext with no check.
            default:
                break;
        }
        // moveToNext does not wait for the load started above; the new step's list fills in when
        // its result arrives, under the loading view.
        mNewAppointmentPresenter.moveToNext();
    }

    @OnClick(R.id.btnBookingPrevious)
    public void onClickPrevious() {
        // Going back keeps the choices of the later steps until their lists are reloaded.
        mNewAppointmentPresenter.moveToPrevious();
    }

    @OnClick(R.id.btnBookingSubmit)
    public void onClickSubmit() {
        // The fields are trimmed, so input of spaces alone counts as empty.
        String firstName = edtBookingFirstName.getText().toString().trim();
        String mobile = edtBookingMobile.getText().toString().trim();
        String email = edtBookingEmail.getText().toString().trim();
        // A name and a way to reach the customer are needed.
        if (firstName.isEmpty() || (mobile.isEmpty() && email.isEmpty())) {
            showError(getString(R.string.barber_booking_message_contact_missing));
            return;
        }
        JmNewAppointment appointment = new JmNewAppointment();
        appointment.setSalonId(mNewAppointmentPresenter.getSalonId());
        // The time step's Next check required a slot, so one is read here.
        appointment.setSlot(mSlotAdapter.getSelectedItem());
        appointment.setFirstName(firstName);
        appointment.setLastName(edtBookingLastName.getText().toString().trim());
        // With first name "Ann", no mobile and an email, the check passes and mobile is sent as
        // null; last name and comment are sent even when empty.
        appointment.setMobile(mobile.isEmpty() ? null : mobile);
        appointment.setEmail(email.isEmpty() ? null : email);
        appointment.setComment(edtBookingComment.getText().toString().trim());
        // Every booking made here is marked as a new customer.
        appointment.setNewCustomer(true);
        mAppointmentPresenter.book(appointment);
    }

    @Override
    public void onBackPressed() {
        // While the steps show, back goes one step back, or from the first step to the start page;
        // otherwise it leaves the screen as usual.
        if (viewBookingFlow.getVisibility() == View.VISIBLE) {
            if (mNewAppointmentPresenter.isMovePrevious()) {
                mNewAppointmentPresenter.moveToPrevious();
            } else {
                showStart();
            }
        } else {
            super.onBackPressed();
        }
    }

    /*---------- NewAppointmentView ----------*/

    @Override
    public void showCurrentFlow(int position) {
        // The position is the ViewFlipper's child index, so the order of its children in the
        // layout must match the positions listed in NewAppointmentView.
        vfBookingSteps.setDisplayedChild(position);
    }

    @Override
    public void showTitle(String title) {
        tvBookingStepTitle.setText(title);
    }

    @Override
    public void showPreviousButton(boolean show) {
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used for next and
        // submit.
        btnBookingPrevious.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The last step offers the booking in place of the next button.
     */
    @Override
    public void showNextButton(boolean show) {
        // Exactly one of next and submit shows at a time; GONE lets the shown one take the other's
        // place.
        btnBookingNext.setVisibility(show ? View.VISIBLE : View.GONE);
        btnBookingSubmit.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /*---------- AppointmentView ----------*/

    @Override
    public void renderTreatments(List<JmTreatment> treatments) {
        // Each render method replaces one adapter's items, which also drops that list's earlier
        // choice.
        mTreatmentAdapter.setItems(treatments);
    }

    @Override
    public void renderBarbers(List<JmBarber> barbers) {
        mBarberAdapter.setItems(barbers);
    }

    @Override
    public void renderDates(List<String> dates) {
        mDateAdapter.setItems(dates);
    }

    @Override
    public void renderSlots(List<JmSlot> slots) {
        mSlotAdapter.setItems(slots);
    }

    @Override
    public void renderAppointmentBooked(String answer) {
        // A null or empty answer gives the plain booked message; otherwise the answer goes into
        // the reference message.
        String message = TextUtils.isEmpty(answer)
                ? getString(R.string.barber_booking_message_booked)
                : getString(R.string.barber_booking_message_booked_reference, answer);
        MessageDialog.newInstance(this, message, null, false, null).show();
        // showStart hides the steps and rewinds them to the first, ready for another appointment.
        showStart();
    }

    /*---------- LoadDataView ----------*/

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(this, message, null, true, null).show();
    }

    /*---------- helpers ----------*/

    static String treatmentLabel(JmTreatment treatment) {
        // The label reads name, duration and price, e.g. "Cut, 30 min, 25.50"; the decimal mark
        // follows the device locale, so it may show as 25,50.
        return String.format(Locale.getDefault(), "%s, %d min, %.2f", treatment.getName(),
                treatment.getDuration(), treatment.getPrice());
    }

    static String slotLabel(JmSlot slot) {
        // A slot with no end time shows only its start, e.g. "10:00"; otherwise start and end,
        // e.g. "10:00 - 10:30".
        return slot.getEndTime() == null ? slot.getStartTime()
                : slot.getStartTime() + " - " + slot.getEndTime();
    }

    private void initStepLists() {
        // No callback is passed, so tapping an item only marks it; choices are read through
        // getSelectedItem when Next or Submit is pressed.
        mTreatmentAdapter = new BookingOptionAdapter<>(BarberBookingActivity::treatmentLabel, null);
        mBarberAdapter = new BookingOptionAdapter<>(JmBarber::getName, null);
        // Days show as the service writes them, with no reformatting.
        mDateAdapter = new BookingOptionAdapter<>(date -> date, null);
        mSlotAdapter = new BookingOptionAdapter<>(BarberBookingActivity::slotLabel, null);
        setUpList(rcvTreatments, mTreatmentAdapter);
        setUpList(rcvBarbers, mBarberAdapter);
        setUpList(rcvDates, mDateAdapter);
        setUpList(rcvSlots, mSlotAdapter);
    }

    private void setUpList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // A LinearLayoutManager built from a context alone lays the list out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void showStart() {
        viewBookingFlow.setVisibility(View.GONE);
        viewBookingStart.setVisibility(View.VISIBLE);
        // A new appointment starts again at the first step.
        while (mNewAppointmentPresenter.isMovePrevious()) {
            mNewAppointmentPresenter.moveToPrevious();
        }
    }

    /**
     * Empties all five contact fields, the optional last name and comment included.
     */
    private void clearContactForm() {
        edtBookingFirstName.setText("");
        edtBookingLastName.setText("");
        edtBookingMobile.setText("");
        edtBookingEmail.setText("");
        edtBookingComment.setText("");
    }
}
