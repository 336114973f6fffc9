/*
 * Collects name, date of birth and gender on the first onboarding page and hands them out through
 * plain getters. The gender spinner is filled in attachView, and the date text is written by the
 * date picker that a tap on txtDOB opens. The getters only return meaningful values after
 * validateData has returned true. There is no presenter, so detachPresenter does nothing.
 */
package com.welralia.buttocks.feature.start;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.util.AppUtil;
import com.welralia.buttocks.feature.util.TimeUtil;

import inject.androidstarter.io.mylibrary.androidstartereco.base.BaseFragment;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * First intro page: name, date of birth and gender. IntroActivity reads them through the getters
 * below once validateData has passed.
 */
public class StartInformationFragment extends BaseFragment {
    @BindView(R.id.edtName) EditText edtName;
    @BindView(R.id.txtDOB) TextView txtDOB;
    @BindView(R.id.spinnerGender) AppCompatSpinner spinnerGender;
    Unbinder unbinder;

    @Override
    protected void attachView() {
        // Position 0 is male and 1 is female, as in EditInforActivity.
        List<String> listGender = new ArrayList<>();
        listGender.add(getString(R.string.male));
        listGender.add(getString(R.string.female));
        // item_spinner styles the closed spinner and item_spinner_dropdown the open list.
        ArrayAdapter<String> adapterGender = new ArrayAdapter<>(getContext(), R.layout.item_spinner, listGender);
        adapterGender.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerGender.setAdapter(adapterGender);
    }

    @Override
    protected void detachPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start_information;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public Context getMyContext() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder lets onDestroyView set edtName, txtDOB and spinnerGender back to null, so
        // the getters below must not run after the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.txtDOB)
    public void onViewClicked() {
        // The picker writes into txtDOB itself as dd/MM/yyyy; this fragment stores nothing.
        TimeUtil.showDatePicker(txtDOB, getActivity());
    }

    /**
     * Shows a toast and returns false if the name or the date of birth is empty.
     */
    public boolean validateData() {
        // checkIsEmty trims, so a name of only spaces fails too. Gender needs no check because the
        // spinner starts on its first item.
        if (AppUtil.checkIsEmty(edtName) || AppUtil.checkIsEmty(txtDOB)) {
            Toast.makeText(getContext(), R.string.plea_inputdata, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public String getName() {
        return edtName.getText().toString();
    }

    public String getDob() {
        // Empty until a date is picked. Picking 5 March 1990 makes it "05/03/1990".
        return txtDOB.getText().toString();
    }

    /**
     * True for male.
     */
    public boolean getGender() {
        // Choosing female puts the spinner at position 1, so this returns false.
        return spinnerGender.getSelectedItemPosition() == 0;
    }
}
