/*
 * Before each test, opens SettingsActivity afresh, finds its SettingsFragment, and opens the
 * "SettingsProp" preferences in which the fragment mirrors every setting. Each test clicks entries
 * in the fragment's list, idles the main looper so that posted work and dialogs run, and then
 * checks both the value stored in SettingsProp and the summary shown. Most checks in the last test
 * call put and commit on the fragment itself, and their values reach SettingsProp.
 */
package com.renrivia.mosoundmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Drives the settings screen as a user does, from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private SettingsFragment fragment;
    private SharedPreferences settingsProp;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // Mode 0 is Context.MODE_PRIVATE. Reading the same file the fragment writes lets the tests
        // check stored values directly.
        settingsProp = activity.getSharedPreferences("SettingsProp", 0);
    }

    /** Clicks the entry with this key in the screen's list and returns the dialog it opens, if any. */
    private AlertDialog click(String key) {
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                // Clicking a list position has the same effect as a user tap: a switch toggles in
                // place, while a text or list entry opens a dialog.
                list.performItemClick(null, i, i);
            }
        }
        // Idling lets the dialog show before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the latest dialog shown in this test. For switches, which open none, callers
        // ignore it.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private CharSequence summary(String key) {
        return fragment.findPreference(key).getSummary();
    }

    @Test
    public void openingFillsEachSummaryAndWritesSettingsProp() {
        // The defaults passed below (−1, −2, false) differ from the expected values, so each
        // assertion proves the value was really written when the screen opened.
        assertEquals(7, fragment.getPreferenceScreen().getPreferenceCount());
        assertEquals("on", summary("keyPreferencesStatusBar"));
        assertEquals("0 dB", summary("keyPreferencesCalibration"));
        assertEquals("Off", summary("keyPreferenceNightMode"));
        assertEquals("on", summary("keyPreferencesWarn"));
        assertEquals("80 dB", summary("keyPreferencesWarnValue"));
        assertEquals("on", summary("keyPreferencesVibrate"));
        assertEquals("1.0", summary("keyPreferencesAllRight"));
        assertEquals(0f, settingsProp.getFloat("keyPreferencesCalibration", -1f), 0f);
        assertEquals(80f, settingsProp.getFloat("keyPreferencesWarnValue", -1f), 0f);
        // Night mode is stored as the chosen entry's index, so 0 is the first entry, "Off".
        assertEquals(0, settingsProp.getInt("keyPreferenceNightMode", -2));
        assertTrue(settingsProp.getBoolean("keyPreferencesStatusBar", false));
        assertTrue(settingsProp.getBoolean("keyPreferencesWarn", false));
        assertTrue(settingsProp.getBoolean("keyPreferencesVibrate", false));
    }

    @Test
    public void enteredNumbersAreStoredAsFloatsAndShownInDb() {
        for (String key : new String[] {"keyPreferencesCalibration", "keyPreferencesWarnValue"}) {
            AlertDialog dialog = click(key);
            ((EditTextPreference) fragment.findPreference(key)).getEditText().setText("-3.5");
            // The positive button commits the text typed into the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // "-3.5" is stored as the float −3.5, and the summary adds " dB".
            assertEquals(-3.5f, settingsProp.getFloat(key, 0f), 0f);
            assertEquals("-3.5 dB", summary(key));
            // The dialog is reopened for the same key to try an empty entry.
            dialog = click(key);
            ((EditTextPreference) fragment.findPreference(key)).getEditText().setText("");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After an empty entry, the stored value and the summary stay at −3.5.
            assertEquals(-3.5f, settingsProp.getFloat(key, 0f), 0f);
            assertEquals("-3.5 dB", summary(key));
        }
    }

    @Test
    public void nightModeStoresTheChosenIndex() {
        // Picking list item 2 is expected to store index 2 and show "Follow system".
        click("keyPreferenceNightMode").getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, settingsProp.getInt("keyPreferenceNightMode", -2));
        assertEquals("Follow system", summary("keyPreferenceNightMode"));

        ListPreference nightMode = (ListPreference) fragment.findPreference("keyPreferenceNightMode");
        // Calling the change listener directly passes "7", which is not among the entries; the
        // test then expects −1 to be stored and no summary.
        nightMode.getOnPreferenceChangeListener().onPreferenceChange(nightMode, "7");
        assertEquals(-1, settingsProp.getInt("keyPreferenceNightMode", -2));
        assertNull(summary("keyPreferenceNightMode"));
    }

    @Test
    public void switchesStoreTheirBooleanAndShowOnOrOff() {
        for (String key : new String[] {"keyPreferencesStatusBar", "keyPreferencesWarn", "keyPreferencesVibrate"}) {
            // Every switch starts on, so the first click turns it off and the second turns it back
            // on, with no dialog.
            click(key);
            assertFalse(settingsProp.getBoolean(key, true));
            assertEquals("off", summary(key));
            click(key);
            assertTrue(settingsProp.getBoolean(key, false));
            assertEquals("on", summary(key));
        }
    }

    @Test
    public void upClearsSettingShowAndIsConsumed() {
        // commit writes synchronously, so the flag is set before Up is clicked.
        settingsProp.edit().putBoolean("keyPreferencesSettingShow", true).commit();
        // true means the Up press was consumed, and it also clears keyPreferencesSettingShow.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertFalse(settingsProp.getBoolean("keyPreferencesSettingShow", true));
        // Any other menu id is not consumed.
        assertFalse(shadowOf(activity).clickMenuItem(android.R.id.copy));
    }

    @Test
    public void editorForwardsItsPutsToSettingsProp() {
        // Chaining shows that putBoolean returns an editor that takes further puts.
        fragment.putBoolean("b", true).putInt("i", 4);
        fragment.putLong("l", 5L);
        fragment.putFloat("f", 6f);
        // commit returns true, and each put is then readable from SettingsProp.
        assertTrue(fragment.commit());
        assertTrue(settingsProp.getBoolean("b", false));
        assertEquals(4, settingsProp.getInt("i", 0));
        assertEquals(5L, settingsProp.getLong("l", 0L));
        assertEquals(6f, settingsProp.getFloat("f", 0f), 0f);
        // String puts are expected to throw kotlin's NotImplementedError instead of storing.
        assertThrows(kotlin.NotImplementedError.class, () -> fragment.putString("s", "x"));
    }
}
