/*
 * A screen for editing the stored personal profile: name, date of birth, gender, unit system,
 * waistline, height and weight. attachView first builds the spinner adapters, tints and listeners
 * in init, then initData loads the first Personal row into the views. Switching the unit spinner
 * relabels the units and converts the numbers already typed, and currentPosition tracks which
 * system the fields hold. save rejects empty or zero fields, copies the views into the Personal
 * object, stores it and closes the screen.
 */
package com.welralia.buttocks.feature.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Personal;
import com.welralia.buttocks.feature.util.AppUtil;
import com.welralia.buttocks.feature.util.TimeUtil;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseActivity;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

public class EditInforActivity extends BaseActivity {
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.txtDOB)
    TextView txtDOB;
    @BindView(R.id.spinnerGender)
    AppCompatSpinner spinnerGender;
    @BindView(R.id.spinnerUnit)
    AppCompatSpinner spinnerUnit;
    @BindView(R.id.edtWaistline)
    EditText edtWaistline;
    @BindView(R.id.unitWaistline)
    TextView unitWaistline;
    @BindView(R.id.edtHeight)
    EditText edtHeight;
    @BindView(R.id.unitHeight)
    TextView unitHeight;
    @BindView(R.id.edtWeight)
    EditText edtWeight;
    @BindView(R.id.unitWeight)
    TextView unitWeight;

    /**
     * This is the first stored row when one exists, else a new object. save fills this same object
     * before storing it.
     */
    private Personal personal;
    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
    /**
     * The unit index the number fields currently hold. The unit listener compares against it to
     * decide whether to convert.
     */
    private int currentPosition = 0;

    @Override
    protected Context getMyContext() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_infor;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * init must come before initData, because setDataToView selects spinner positions that need
     * the adapters init sets.
     */
    @Override
    protected void attachView() {
        init();
        initData();
    }

    @Override
    protected void detachPresenter() {

    }

    /**
     * With no stored row the views stay empty and personal is a fresh object. currentPosition is
     * read after setSelection, so the spinner's first selection callback sees no change. That
     * callback then only sets the unit labels and does not convert the loaded values.
     */
    private void initData() {
        List<Personal> list = DataManager.query().getPersonalDao().queryBuilder().list();
        personal = new Personal();
        if (list != null && list.size() > 0) {
            personal = list.get(0);
            setDataToView(personal);
        }
        currentPosition = spinnerUnit.getSelectedItemPosition();
    }

    @SuppressLint("SetTextI18n")
    private void setDataToView(Personal personal) {
        edtName.setText(personal.getName());
        txtDOB.setText(personal.getDob());
        // Gender true maps to index 0 (male) and false to index 1 (female). save applies the
        // reverse mapping.
        if (!personal.getGender()) {
            spinnerGender.setSelection(1);
        } else {
            spinnerGender.setSelection(0);
        }
        // The stored unit is used directly as the spinner index, so it must be 0 or 1.
        spinnerUnit.setSelection(personal.getUnit());
        edtWaistline.setText(personal.getWaistline() + "");
        edtHeight.setText(personal.getHeight() + "");
        edtWeight.setText(personal.getWeight() + "");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The adapter order fixes the meaning of the indices used everywhere else. Unit 0 is kg/cm and
     * unit 1 is lbs/inch; gender 0 is male and gender 1 is female.
     */
    public void init() {
        List<String> listSpinerUnit = new ArrayList<>();
        listSpinerUnit.add(getString(R.string.kgcm));
        listSpinerUnit.add(getString(R.string.poundinch));
        ArrayAdapter dataAdapterUnit = new ArrayAdapter<String>(EditInforActivity.this,
                R.layout.item_spinner, listSpinerUnit);
        dataAdapterUnit.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerUnit.setAdapter(dataAdapterUnit);

        List<String> listSpinerGender = new ArrayList<>();
        listSpinerGender.add(getString(R.string.male));
        listSpinerGender.add(getString(R.string.female));
        ArrayAdapter dataAdapterGender = new ArrayAdapter<String>(EditInforActivity.this,
                R.layout.item_spinner, listSpinerGender);
        dataAdapterGender.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerGender.setAdapter(dataAdapterGender);

        ViewCompat.setBackgroundTintList(spinnerUnit,
                ColorStateList.valueOf(Color.BLACK));
        ViewCompat.setBackgroundTintList(spinnerGender,
                ColorStateList.valueOf(Color.BLACK));
        // A transparent tint hides the default background line of each EditText, while the
        // spinners get a black tint.
        ViewCompat.setBackgroundTintList(edtHeight,
                ColorStateList.valueOf(Color.TRANSPARENT));
        ViewCompat.setBackgroundTintList(edtWeight,
                ColorStateList.valueOf(Color.TRANSPARENT));
        ViewCompat.setBackgroundTintList(edtWaistline,
                ColorStateList.valueOf(Color.TRANSPARENT));
        ViewCompat.setBackgroundTintList(edtName,
                ColorStateList.valueOf(Color.TRANSPARENT));
        listener();

        // Keeps the keyboard closed when the screen opens, even if an EditText takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.imgBack, R.id.mainlayout, R.id.txtDOB, R.id.txtSave})
    public void onViewClicked(View view) {
        // Taps on mainlayout hide the keyboard. Taps on txtDOB open TimeUtil's date picker for
        // that TextView.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.mainlayout:
                AppUtil.hideSoftKeyBoard(EditInforActivity.this);
                break;
            case R.id.txtDOB:
                TimeUtil.showDatePicker(txtDOB, EditInforActivity.this);
                break;
            case R.id.txtSave:
                save();
                break;
        }
    }

    /**
     * The empty check must run first, because validateDataNumberZero parses every number field and
     * would throw NumberFormatException on empty text. Text that is not an integer still throws
     * there.
     */
    private void save() {
        if (validateData()) {
            Toast.makeText(EditInforActivity.this,
                    getString(R.string.plea_inputdata), Toast.LENGTH_SHORT).show();
        } else {
            if (validateDataNumberZero()) {
                Toast.makeText(EditInforActivity.this,
                        getString(R.string.plea_inputdata_number), Toast.LENGTH_SHORT).show();
            } else {
                personal.setName(edtName.getText().toString());
                personal.setDob(txtDOB.getText().toString());
                if (spinnerGender.getSelectedItemPosition() == 0) {
                    personal.setGender(true);
                } else {
                    personal.setGender(false);
                }
                personal.setUnit(spinnerUnit.getSelectedItemPosition());
                // Values are stored in whatever unit the spinner shows, next to that unit index.
                // They are not converted to a common unit.
                personal.setHeight(Integer.parseInt(edtHeight.getText().toString()));
                personal.setWaistline(Integer.parseInt(edtWaistline.getText().toString()));
                personal.setWeight(Integer.parseInt(edtWeight.getText().toString()));

                DataManager.query().getPersonalDao().save(personal);
                finish();
            }
        }

    }

    /**
     * Returns true when any of the five fields is empty, so true means invalid, and save reads it
     * that way round.
     */
    private boolean validateData() {
        return AppUtil.checkIsEmty(edtName) || AppUtil.checkIsEmty(txtDOB) || AppUtil
                .checkIsEmty(edtHeight) || AppUtil.checkIsEmty(edtWaistline) || AppUtil.checkIsEmty
                (edtWeight);
    }

    /**
     * Returns true when waistline, weight or height parses to 0, for example "0" or "00".
     */
    private boolean validateDataNumberZero() {
        return (Integer.parseInt(edtWaistline.getText().toString()) == 0
                || Integer.parseInt(edtWeight.getText().toString()) == 0
                || Integer.parseInt(edtHeight.getText().toString()) == 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void listener() {
        edtWeight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                setRightCursor();
                return false;
            }
        });
        edtHeight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                setRightCursor();
                return false;
            }
        });
        edtWaistline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                setRightCursor();
                return false;
            }
        });
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                    long id) {
                // Worked case: the fields hold 170 and 65 in kg/cm with currentPosition 0.
                // Choosing position 1 relabels to lbs/inch, runs checkDataNotEmpty(1) to convert
                // the values, then sets currentPosition to 1. A callback for the position already
                // held only sets the labels.
                if (position == 0) {
                    changeToKg();
                    if (currentPosition != position) {
                        checkDataNotEmpty(0);
                        currentPosition = position;
                    }
                } else {
                    changeToLbs();
                    if (currentPosition != position) {
                        checkDataNotEmpty(1);
                        currentPosition = position;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void checkDataNotEmpty(int type) {
        if (type == 0) {
            if (!edtWaistline.getText().toString().equals("")) {
                edtWaistline.setText(AppUtil.convertInchtoCm(Integer.parseInt(
                        edtWaistline.getText().toString())) + "");
            }
            if (!edtHeight.getText().toString().equals("")) {
                edtHeight.setText(AppUtil.convertInchtoCm(Integer.parseInt(
                        edtHeight.getText().toString())) + "");
            }
            if (!edtWeight.getText().toString().equals("")) {
                edtWeight.setText(AppUtil.convertLbstoKg(Integer.parseInt(
                        edtWeight.getText().toString())) + "");
            }
        } else {
            if (!edtWaistline.getText().toString().equals("")) {
                edtWaistline.setText(AppUtil.convertCmtoInch(Integer.parseInt(
                        edtWaistline.getText().toString())) + "");
            }
            if (!edtHeight.getText().toString().equals("")) {
                edtHeight.setText(AppUtil.convertCmtoInch(Integer.parseInt(
                        edtHeight.getText().toString())) + "");
            }
            if (!edtWeight.getText().toString().equals("")) {
                edtWeight.setText(AppUtil.convertKgtoLbs(Integer.parseInt(
                        edtWeight.getText().toString())) + "");
            }
        }
    }

    private void changeToKg() {
        unitWeight.setText(getString(R.string.kgUnit));
        unitHeight.setText(getString(R.string.cm));
        unitWaistline.setText(getString(R.string.cm));
    }

    private void changeToLbs() {
        unitWeight.setText(getString(R.string.lbsUnit));
        unitHeight.setText(getString(R.string.inch));
        unitWaistline.setText(getString(R.string.inch));
    }

    /**
     * Places the cursor after the last character of each non-empty number field, so typing
     * appends.
     */
    private void setRightCursor() {
        if (edtWeight.getText().length() > 0) {
            edtWeight.setSelection(edtWeight.getText().length());
        }
        if (edtWaistline.getText().length() > 0) {
            edtWaistline.setSelection(edtWaistline.getText().length());
        }
        if (edtHeight.getText().length() > 0) {
            edtHeight.setSelection(edtHeight.getText().length());
        }
    }
}
