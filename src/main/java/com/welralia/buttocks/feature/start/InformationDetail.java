/*
 * Second onboarding page, which collects weight, height and waistline as whole numbers plus a unit
 * choice. Each onStart rebuilds the unit spinner, tints the inputs, attaches touch and selection
 * listeners and hides the soft keyboard. The spinner selection switches the unit labels between
 * kg/cm and lbs/inch. IntroActivity reads the page through validateData, validateDataNumberZero
 * and the int getters; these parse the text fields directly, so they work only while the views are
 * bound, between onCreateView and onDestroyView.
 */
package com.welralia.buttocks.feature.start;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.util.AppUtil;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseFragment;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

public class InformationDetail extends BaseFragment {
    @BindView(R.id.unitWaistline) TextView unitWaistline;
    @BindView(R.id.unitHeight) TextView unitHeight;
    @BindView(R.id.unitWeight) TextView unitWeight;
    @BindView(R.id.edtWeight) EditText edtWeight;
    @BindView(R.id.spinnerUnit) AppCompatSpinner spinnerUnit;
    @BindView(R.id.edtWaistline) EditText edtWaistline;
    @BindView(R.id.edtHeight) EditText edtHeight;
    @BindView(R.id.imgBg) ImageView imgBg;
    Unbinder unbinder;

    @Override
    protected void attachView() {

    }

    @Override
    protected void detachPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onStart() {
        // initData runs on every onStart, not just once, so the adapter and listeners are replaced
        // each time the fragment restarts.
        initData();
        super.onStart();
    }

    private void initData() {

        List<String> listUnit = new ArrayList<>();
        listUnit.add(getString(R.string.kgcm));
        listUnit.add(getString(R.string.poundinch));
        ArrayAdapter<String> adapterUnit = new ArrayAdapter<>(getContext(), R.layout.item_spinner, listUnit);
        adapterUnit.setDropDownViewResource(R.layout.item_spinner_dropdown);

        /** Set Adapter to Spinner */
        spinnerUnit.setAdapter(adapterUnit);
        // Transparent tints hide the EditText underlines, and the spinner's background is tinted
        // black.
        ViewCompat.setBackgroundTintList(spinnerUnit, ColorStateList.valueOf(Color.BLACK));
        ViewCompat.setBackgroundTintList(edtWeight, ColorStateList.valueOf(Color.TRANSPARENT));
        ViewCompat.setBackgroundTintList(edtWaistline, ColorStateList.valueOf(Color.TRANSPARENT));
        ViewCompat.setBackgroundTintList(edtHeight, ColorStateList.valueOf(Color.TRANSPARENT));

        setRightCursor();
        listener();
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard from opening on its own when the page
        // appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Moves the cursor to the end of every non-empty field, not only the touched one; empty fields
     * are skipped because there is nothing to move past.
     */
    private void setRightCursor() {
        if(edtWeight.getText().length() > 0) {
            edtWeight.setSelection(edtWeight.getText().length());
        }
        if(edtWaistline.getText().length() > 0) {
            edtWaistline.setSelection(edtWaistline.getText().length());

        }
        if(edtHeight.getText().length() > 0) {
            edtHeight.setSelection(edtHeight.getText().length());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void listener() {
        // Each touch listener returns false, so the field still handles the touch itself. Touching
        // any one of the three fields runs setRightCursor on all of them.
        edtWeight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                setRightCursor();
                return false;
            }
        });
        edtHeight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                setRightCursor();
                return false;
            }
        });
        edtWaistline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                setRightCursor();
                return false;
            }
        });

        // A Spinner also reports its initial selection, so the labels are set to kg/cm when the
        // page is first laid out.
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position 0 shows kg and cm labels through changeToKg. Any other position shows
                // lbs and inch through changeToLbs.
                if(pos == 0) {
                    changeToKg();
                } else {
                    changeToLbs();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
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

    @Override
    public Context getMyContext() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can clear the bound fields; after that, the
        // view fields below are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public boolean validateData() {
        // If any one of the three fields fails AppUtil.checkIsEmty, a single toast is shown and
        // the method returns false.
        if(AppUtil.checkIsEmty(edtHeight) || AppUtil.checkIsEmty(edtWaistline) || AppUtil.checkIsEmty(edtWeight)) {
            Toast.makeText(getContext(), R.string.requireTextBodymeasure, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public boolean validateDataNumberZero() {

        // Returns true, meaning invalid, when any field parses to 0, for example 00 in weight.
        // Integer.parseInt throws on empty or non-numeric text, so IntroActivity calls
        // validateData first.
        return Integer.parseInt(edtWaistline.getText().toString()) == 0
                || Integer.parseInt(edtWeight.getText().toString()) == 0
                || Integer.parseInt(edtHeight.getText().toString()) == 0;
    }

    public int getHeight() {
        return Integer.parseInt(edtHeight.getText().toString());
    }

    public int getWaistLine() {
        return Integer.parseInt(edtWaistline.getText().toString());
    }

    public int getWeight() {
        return Integer.parseInt(edtWeight.getText().toString());
    }

    /**
     * ArrayAdapter item ids equal positions, so 0 means kg/cm and 1 means lbs/inch. With no
     * selection the id is Long.MIN_VALUE, which casts to int as 0.
     */
    public int getUnit() {
        return (int) spinnerUnit.getSelectedItemId();
    }

    /**
     * Tapping the page background hides the keyboard.
     */
    @OnClick(R.id.mainlayout)
    public void onViewClicked() {
        AppUtil.hideSoftKeyBoard(getActivity());
    }

    /**
     * The pager can call this before the fragment is attached, so the keyboard is hidden only when
     * an activity exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            AppUtil.hideSoftKeyBoard(getActivity());
        }
    }
}
