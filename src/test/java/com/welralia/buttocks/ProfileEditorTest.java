/*
 * Tests EditInforActivity, reached from the settings tab's profile row. It covers the blank fields
 * of a new profile, unit switching that converts the numbers shown, saving, back, and the toasts
 * for empty or zero input. FIELDS lists the eight views that assertFields reads, in the order of
 * its expected strings. fill types a name and three body measures, then always picks 15 May 1990
 * in the date dialog. setUp opens a fresh main screen, and each openEditor follows the activity
 * that its profile click starts.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.database.Personal;
import com.welralia.buttocks.feature.main.MainActivity;
import com.welralia.buttocks.feature.setting.EditInforActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditorTest {
    /**
     * Order matters: name, date, waistline, height and weight, then the waistline, height and
     * weight unit labels.
     */
    private static final int[] FIELDS = {R.id.edtName, R.id.txtDOB, R.id.edtWaistline, R.id.edtHeight,
            R.id.edtWeight, R.id.unitWaistline, R.id.unitHeight, R.id.unitWeight};

    private MainActivity main;

    @Before
    public void setUp() {
        Screens.setUpHost();
        main = Screens.openSettingsTab();
    }

    @Test
    public void editorShowsConvertsSavesAndBackKeepsTheStoredProfile() {
        Activity editor = openEditor();
        // No profile is stored yet, so the text fields are blank and the labels are metric.
        assertFields(editor, "", "", "", "", "", "cm", "cm", "kg");

        fill(editor, "Ann", "70", "170", "60");
        ((Spinner) editor.findViewById(R.id.spinnerGender)).setSelection(1);
        // Rounded to the nearest: 27.56 inch, 66.93 inch, 132.28 lbs.
        select(editor, 1);
        assertFields(editor, "Ann", "15/05/1990", "28", "67", "132", "inch", "inch", "lbs");
        Screens.click(editor, R.id.txtSave);
        // Save finishes the editor, and the profile is stored with unit 1.
        assertTrue(editor.isFinishing());

        editor = openEditor();
        // Reopening shows the stored imperial values as saved, with no conversion.
        assertFields(editor, "Ann", "15/05/1990", "28", "67", "132", "inch", "inch", "lbs");
        assertEquals(1, ((Spinner) editor.findViewById(R.id.spinnerGender)).getSelectedItemPosition());
        // Converted once more, from what is shown: 71.12 cm, 170.18 cm, 59.87 kg.
        select(editor, 0);
        assertFields(editor, "Ann", "15/05/1990", "71", "170", "60", "cm", "cm", "kg");
        // Back leaves without saving, so the stored row keeps unit 1 and its imperial values.
        Screens.click(editor, R.id.imgBack);
        assertTrue(editor.isFinishing());

        Personal stored = DataManager.query().getPersonalDao().loadAll().get(0);
        assertEquals(1, DataManager.query().getPersonalDao().count());
        assertEquals("Ann", stored.getName());
        assertEquals("15/05/1990", stored.getDob());
        // Gender position 1 is stored as false.
        assertFalse(stored.getGender());
        assertEquals(1, stored.getUnit());
        assertEquals(28, stored.getWaistline());
        assertEquals(67, stored.getHeight());
        assertEquals(132, stored.getWeight());
    }

    @Test
    public void aUnitSwitchLeavesAnEmptyFieldAndAnEmptyFieldOrAZeroSavesNothing() {
        Activity editor = openEditor();
        fill(editor, "Ann", "", "170", "60");
        select(editor, 1);
        // The empty waistline stays empty through the switch while the other two are converted.
        assertFields(editor, "Ann", "15/05/1990", "", "67", "132", "inch", "inch", "lbs");
        Screens.click(editor, R.id.txtSave);
        assertEquals(editor.getString(R.string.plea_inputdata), ShadowToast.getTextOfLatestToast());

        // Every field is filled again, but the weight is 0, so a different toast shows and the
        // editor stays open.
        fill(editor, "Ann", "70", "170", "0");
        Screens.click(editor, R.id.txtSave);
        assertEquals(editor.getString(R.string.plea_inputdata_number), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, DataManager.query().getPersonalDao().count());
    }

    private Activity openEditor() {
        Screens.click(main, R.id.txtProfile);
        return Screens.follow(main, EditInforActivity.class).get();
    }

    /**
     * Sets the text fields in the order of texts, then picks the date. Month 4 is May because
     * months start at 0, so the date reads "15/05/1990".
     */
    private static void fill(Activity editor, String name, String waistline, String height, String weight) {
        String[] texts = {name, waistline, height, weight};
        int[] ids = {R.id.edtName, R.id.edtWaistline, R.id.edtHeight, R.id.edtWeight};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) editor.findViewById(ids[i])).setText(texts[i]);
        }
        Screens.click(editor, R.id.txtDOB);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(1990, 4, 15);
        Screens.confirmDialog();
    }

    private static void select(Activity editor, int unit) {
        ((Spinner) editor.findViewById(R.id.spinnerUnit)).setSelection(unit);
        // Lets the spinner's listener run, which converts the fields and swaps the labels.
        Screens.idle();
    }

    private static void assertFields(Activity editor, String... expected) {
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(expected[i], ((TextView) editor.findViewById(FIELDS[i])).getText().toString());
        }
    }
}
