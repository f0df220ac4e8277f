/*
 * Date field for the extra-fields form. renderAdditional fills the hint and title from the label
 * and shows any stored server date. Tapping the box opens a DatePickerDialog limited to 1 January
 * 1901 through now, and the picked date is written to tvContent and reported through
 * AdditionalSelectedCallback. mCalendar carries the last picked date between openings and must be
 * created in initUI before the box is tapped. Clearing empties the text, hides the title and clear
 * icon, and reports an empty value to both callbacks.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;
import com.galririo.threesixty.ecom.view.custom.register.additional.BaseAdditionalView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomAdditionalDateView extends BaseAdditionalView
        implements DateTimePickerDialog.Callback {

    @Bind(R.id.tvContent)
    TextView tvContent;

    @Bind(R.id.viewBottom)
    View viewBottom;

    @Bind(R.id.ivClear)
    ImageView ivClear;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Separate from the inherited mAdditionalSelectedCallback: this one only hears clears, while
     * the inherited one receives every value change.
     */
    private Callback mCallback;

    /**
     * Starts at the moment initUI ran and is moved by each pick; clearing does not reset it, so
     * the picker reopens on the last chosen date.
     */
    private Calendar mCalendar;

    public CustomAdditionalDateView(Context context) {
        super(context);
        // Only the one-argument constructor sets this description; views built from XML attributes
        // do not get it here.
        setContentDescription("birthDate");
    }

    public CustomAdditionalDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdditionalDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_additional_date_display_view;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mCalendar = Calendar.getInstance();
    }

    @Override
    public void onDateTimeSelected(String value) {

    }

    @Override
    public void renderAdditional(AdditionalFieldModel additionalFieldModel) {
        this.mAdditionalFieldModel = additionalFieldModel;
        // A null label becomes empty and a required field gets an asterisk, so label "Birthday"
        // with isRequired true yields "Birthday*" for both the hint and the title.
        String hint = additionalFieldModel.getLabel() == null ? "" : additionalFieldModel.getLabel();
        hint += additionalFieldModel.isRequired() ? "*" : "";

        tvContent.setHint(hint);
        tvTitle.setText(hint);

        String value = additionalFieldModel.getValue() == null ? "" : additionalFieldModel.getValue();
        String date = "";
        // With an empty value the clear icon and title keep their current visibility; only a
        // stored value forces them visible, after it is converted from server format for display.
        if (value != null && !value.isEmpty()) {
            date = StringUtil.formatAdditionalServerDate(value);
            showClearButton();
            showTitle();
        }

        tvContent.setText(date);
    }

    private void showTitle() {
        tvTitle.setVisibility(VISIBLE);
    }

    private void hideTitle() {
        // INVISIBLE rather than GONE keeps the title's space, so the row does not shift when a
        // date is cleared or picked.
        tvTitle.setVisibility(INVISIBLE);
    }

    @Override
    public void highlightView() {
        // Only tints the underline; the text and focus are untouched.
        showError();
    }

    @Override
    public void clearHighlightView() {
        clearError();
    }

    @Override
    public void focusView() {
    }

    /**
     * Returns the displayed, locale-formatted text, not the converted value sent through the
     * callback.
     */
    public String getText() {
        return tvContent.getText().toString();
    }

    public void setText(String text) {
        tvContent.setText(text);
    }

    public void setHint(String hint) {
        tvContent.setHint(hint);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(tvContent.getText().toString());
    }

    /**
     * Overloads the inherited setCallback by parameter type: passing a Callback sets the clear
     * listener, not the AdditionalSelectedCallback.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void showError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    public void clearError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    public void showClearButton() {
        ivClear.setVisibility(VISIBLE);
    }

    public void hideClearButton() {
        ivClear.setVisibility(GONE);
    }

    @OnClick(R.id.ivClear)
    public void onClearDate() {
        // Empties the view before notifying, so listeners see the field already cleared; the model
        // is reported with "" as its new value.
        hideClearButton();
        tvContent.setText("");
        hideTitle();

        if (mAdditionalSelectedCallback != null) {
            mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, "");
        }

        if (mCallback != null) {
            mCallback.onDateCleared();
        }
    }

    @OnClick(R.id.boxLayout)
    public void onBoxDate() {
        showDatePicker();
    }

    private void showDatePicker() {
        // Used only for the upper limit, making the current moment the latest selectable date.
        Calendar calendar = Calendar.getInstance();
        // Opens on mCalendar's date, so initUI must have created mCalendar or this throws a
        // NullPointerException.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                myDateListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        // earliest selectable date
        String dateString = "01 January 1901";
        // Locale.US lets the English month name parse on any device language, and the result is
        // midnight in the default time zone. On a ParseException the minimum is simply not set.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
        try {
            Date d = sdf.parse(dateString);
            long minTime = d.getTime();
            datePickerDialog.getDatePicker().setMinDate(minTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
            // unchanged.
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            updateDoBLabel();
        }
    };

    private void updateDoBLabel() {
        clearError();
        showClearButton();

        String myFormat = "dd MMMM yyyy";
        // Formats with the device locale, so month names follow the device language; for example,
        // a pick of 5 March 1990 shows "05 March 1990" on an English device.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        String displayText;

        Calendar currentDate = Calendar.getInstance();
        // A date later than now is replaced with today's date, so the label never shows a future
        // day.
        if (mCalendar.getTime().getTime() > currentDate.getTimeInMillis()) {
            displayText = sdf.format(currentDate.getTime());
        } else {
            displayText = sdf.format(mCalendar.getTime());
        }

        tvContent.setText(displayText);
        showTitle();

        // StringUtil converts the display string into the value handed to the callback along with
        // the model.
        String date = StringUtil.formatAdditionalClientDate(displayText);

        if (mAdditionalSelectedCallback != null) {
            mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, date);
        }
    }

    public interface Callback {
        void onDateCleared();
    }
}
