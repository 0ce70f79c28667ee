/*
 * Collects a rider's name, gender, date of birth, email and pass start date, then saves the first
 * four to Preferences and passes all five to UpdateDocumentsActivity. Two tappable rows open a
 * date picker through selectDate, which writes the chosen date as yyyy-MM-dd into the TextView it
 * was given and applies rules depending on which field that is. The Next button reads the fields
 * back from the views, not from the stored date strings, and only moves on when name, date of
 * birth and email are filled in.
 */
package com.obmelin.imobility.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obmelin.imobility.R;
import com.obmelin.imobility.utils.Preferences;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class RegisterYourDetailActivity extends AppCompatActivity {

    Button btnNext;
    EditText etName,etEmail;
    TextView tvDob,tvPassDate;
    RelativeLayout relDOB,relPSD;
    RadioGroup radioGrp;
    RadioButton radioGender;
    /**
     * Start date for the picker; selectDate overwrites these with today's date in the Amsterdam
     * time zone each time a picker opens.
     */
    int year, month, day;
    Context mContext = this;
    /**
     * Current year minus the picked year, set inside the date-set callback and only read there.
     */
    int noofyears;
    /**
     * Last accepted dates in yyyy-MM-dd form; the Next handler reads the TextViews, not these
     * strings.
     */
    String selectedDOB = "";
    String selectedPSD = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_your_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        radioGrp = findViewById(R.id.radioGrp);
        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        tvDob = findViewById(R.id.tvDob);
        tvPassDate = findViewById(R.id.tvPassDate);
        relPSD = findViewById(R.id.relPSD);
        relDOB = findViewById(R.id.relDOB);
        btnNext = findViewById(R.id.btnNext);
        relDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(tvDob);
            }
        });

        relPSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(tvPassDate);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, date of birth, email, and only the first empty one
                // gets a toast; the pass date is not checked, so it can reach the intent as an
                // empty string.
                if (etName.getText().toString().equals("")){
                    Toast.makeText(mContext, "Please enter name", Toast.LENGTH_SHORT).show();
                }
                else if (tvDob.getText().toString().equals("")){
                    Toast.makeText(mContext, "Please select date of birth", Toast.LENGTH_SHORT).show();
                }
                else if (etEmail.getText().toString().equals("")){
                    Toast.makeText(mContext, "Please enter email", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The checked button's id is looked up as a view so its label text can be
                    // stored as the gender.
                    int selectId = radioGrp.getCheckedRadioButtonId();
                    radioGender = findViewById(selectId);

                    // Preferences get name, gender, date of birth and email before the next screen
                    // starts; the pass date travels only as an intent extra.
                    Preferences.save(mContext, Preferences.KEY_NAME, etName.getText().toString());
                    Preferences.save(mContext, Preferences.KEY_GENDER, radioGender.getText().toString());
                    Preferences.save(mContext, Preferences.KEY_DOB, tvDob.getText().toString());
                    Preferences.save(mContext, Preferences.KEY_EMAIL, etEmail.getText().toString());

                    Intent intent = new Intent(mContext, UpdateDocumentsActivity.class);
                    intent.putExtra("gender", radioGender.getText().toString());
                    intent.putExtra("name", etName.getText().toString());
                    intent.putExtra("email", etEmail.getText().toString());
                    intent.putExtra("date_of_birth", tvDob.getText().toString());
                    intent.putExtra("passdate", tvPassDate.getText().toString());

                    startActivity(intent);
                    // Finishing here means Back from UpdateDocumentsActivity does not return to
                    // this form.
                    finish();
                }
            }
        });
    }
    /**
     * Opens a DatePickerDialog preset to today and, on confirmation, formats the date into tv; tv
     * is compared by reference with tvDob and tvPassDate to pick both the validation and the
     * picker bounds.
     */
    private void selectDate(TextView tv) {
        TimeZone timeZone = TimeZone.getTimeZone("Europe/Amsterdam");
        Calendar c = new GregorianCalendar(timeZone);

        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        String yy = String.valueOf(year);
                        // DatePicker months are zero-based, so 1 is added: year 2010, month 2, day
                        // 5 becomes "2010-03-05".
                        String mm = String.format("%02d", monthOfYear + 1);
                        String dd = String.format("%02d", dayOfMonth);

                        int years = Integer.parseInt(yy);

                        // Only years are compared, month and day are ignored: picking any date in
                        // the year seven before the current one gives 7 and is accepted even if
                        // that birthday is still months away.
                        noofyears = c.get(Calendar.YEAR) - years;

                        if (tv == tvDob) {
                           // A date in the current year gives 0 and its own toast; one to six
                           // years back gives the other toast; both clear the field so the Next
                           // check then reports it as missing.
                           if (noofyears!= 0){
                                // Only a date of birth at least seven calendar years back is accepted
                                if (7<= noofyears){
                                    selectedDOB = yy + "-" + mm + "-" + dd;
                                    tv.setText(yy + "-" + mm + "-" + dd);
                                }
                                else {
                                    tv.setText("");
                                    Toast.makeText(RegisterYourDetailActivity.this, "You are not eligible for pass", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                tv.setText("");
                                Toast.makeText(RegisterYourDetailActivity.this, "You are not eligible", Toast.LENGTH_SHORT).show();
                            }
                        }else if(tv == tvPassDate){
                            selectedPSD =  yy + "-" + mm + "-" + dd;
                            tv.setText(yy + "-" + mm + "-" + dd);
                        }
                    }
                }, year, month, day);
        Calendar calendar2 = new GregorianCalendar(TimeZone
                .getTimeZone("Asia/Kolkata"));
        calendar2.add(Calendar.DAY_OF_YEAR, 1);
        // Pass start date lies in the future, date of birth in the past
        if (tv == tvPassDate) {
            // The one-second offset keeps today itself selectable: today is the earliest pass date
            // and the latest birth date.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        } else {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }
        dialog.show();
    }
    /**
     * Asks the input method service to hide the keyboard attached to v's window; does nothing when
     * the view or context is null.
     */
    private void hideSoftKeyBoardOnTabClicked(View v) {
        if (v != null && mContext != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * A DialogFragment that builds a dark Holo-themed DatePickerDialog preset to today in the
     * device's default time zone; it registers itself as the listener, and its onDateSet ignores
     * the chosen date.
     */
    public static class DatePickerDialogTheme extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            return new DatePickerDialog(getActivity(),
                    AlertDialog.THEME_HOLO_DARK, this, year, month,
                    day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
        }
    }


}
