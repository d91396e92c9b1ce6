/*
 * Shows the general preference screen and mirrors each setting into the private SettingsProp file.
 * The fragment itself implements SharedPreferences.Editor: its put methods and commit forward to
 * an editor opened on that file in onCreate. onCreate attaches changeListener to seven preferences
 * through initPreference, which also feeds each one its stored value from the default shared
 * preferences, so summaries and mirrored values are set when the screen opens. Later edits run
 * through the same listener, and pressing Up clears the setting-show flag.
 */
package com.renrivia.mosoundmeter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Set;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends PreferenceFragment implements Editor {
    private HashMap _$_findViewCache;
    /**
     * Opened in onCreate. Until then the put methods and commit throw through throwNpe, so nothing
     * may write before onCreate.
     */
    private Editor editor;
    private SharedPreferences prefs;
    private PreferenceKeys settings = new PreferenceKeys();
    /**
     * The framework calls this on user edits, and initPreference calls it with stored values.
     * Returning true accepts the value and false rejects it.
     */
    private final OnPreferenceChangeListener changeListener = new OnPreferenceChangeListener() {
        @Override
        public final boolean onPreferenceChange(Preference preference, Object value) {
            PreferenceKeys settings = getSettings(SettingsFragment.this);
            if (preference instanceof ListPreference) {
                String stringValue = value.toString();
                ListPreference listPreference = (ListPreference) preference;
                int index = listPreference.findIndexOfValue(stringValue);
                // Only the night mode list stores anything: the index of the chosen value, as an
                // int. With entry values 0, 1 and 2, choosing 2 stores 2. A value not in the list
                // gives index -1, which is stored while the summary is cleared.
                if (Intrinsics.areEqual(listPreference.getKey(), settings != null ? settings.getNightModeKey() : null)) {
                    SettingsFragment.this.putInt(settings != null ? settings.getNightModeValueKey() : null, index);
                    SettingsFragment.this.commit();
                }
                // getEntries gives the display labels, so the summary shows the label rather than
                // the stored value text.
                preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
                return true;
            }
            String key = preference.getKey();
            String summary;
            // The summary keeps the text as typed, not the parsed float: 3.50 is stored as 3.5 but
            // shown as 3.50 followed by the dr_sound_db string.
            if (Intrinsics.areEqual(key, settings != null ? settings.getCalibrationKey() : null)) {
                String stringValue = value.toString();
                float number;
                try {
                    number = Float.parseFloat(stringValue);
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as an empty field, is refused and not stored.
                    return false;
                }
                SettingsFragment.this.putFloat(settings != null ? settings.getCalibrationValueKey() : null, number);
                SettingsFragment.this.commit();
                summary = stringValue + SettingsFragment.this.getResources().getString(R.string.dr_sound_db);
            } else if (Intrinsics.areEqual(key, settings != null ? settings.getWarnValueKey() : null)) {
                String stringValue = value.toString();
                float number;
                try {
                    number = Float.parseFloat(stringValue);
                } catch (NumberFormatException e) {
                    return false;
                }
                SettingsFragment.this.putFloat(settings != null ? settings.getWarnLevelKey() : null, number);
                SettingsFragment.this.commit();
                summary = stringValue + SettingsFragment.this.getResources().getString(R.string.dr_sound_db);
            } else if (Intrinsics.areEqual(key, settings != null ? settings.getStatusBarKey() : null)) {
                // Only a value equal to Boolean TRUE counts as on. A String such as true, or null,
                // counts as off and stores false.
                boolean enabled = Intrinsics.areEqual(value, Boolean.valueOf(true));
                SettingsFragment.this.putBoolean(settings != null ? settings.getStatusBarValueKey() : null, enabled);
                SettingsFragment.this.commit();
                summary = enabled ? "on" : "off";
            } else if (Intrinsics.areEqual(key, settings != null ? settings.getWarnKey() : null)) {
                boolean enabled = Intrinsics.areEqual(value, Boolean.valueOf(true));
                SettingsFragment.this.putBoolean(settings != null ? settings.getWarnEnabledKey() : null, enabled);
                SettingsFragment.this.commit();
                summary = enabled ? "on" : "off";
            } else if (Intrinsics.areEqual(key, settings != null ? settings.getVibrateKey() : null)) {
                boolean enabled = Intrinsics.areEqual(value, Boolean.valueOf(true));
                SettingsFragment.this.putBoolean(settings != null ? settings.getVibrateValueKey() : null, enabled);
                SettingsFragment.this.commit();
                summary = enabled ? "on" : "off";
            } else if (Intrinsics.areEqual(key, settings != null ? settings.getAllRightKey() : null)) {
                // The incoming value is ignored here. The summary becomes the installed app's
                // versionName, and a NameNotFoundException escapes unchecked through rethrow.
                try {
                    summary = SettingsFragment.this.getActivity().getPackageManager()
                            .getPackageInfo(SettingsFragment.this.getActivity().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    throw rethrow(e);
                }
            } else {
                // Keys matched by no branch store nothing and only show the value's text.
                summary = value.toString();
            }
            preference.setSummary(summary);
            return true;
        }
    };

    public static final PreferenceKeys getSettings(SettingsFragment fragment) {
        return fragment.settings;
    }

    /**
     * Reads the current value from the default shared preferences, not from the SettingsProp file
     * the listener writes to. Calibration, night mode, all-right and warn value are read as
     * strings with an empty default. Every other key is read as a boolean with default true, so
     * the status bar, warn and vibrate settings start on when nothing is saved.
     */
    private void initPreference(Preference preference) {
        preference.setOnPreferenceChangeListener(this.changeListener);
        PreferenceKeys settings = this.settings;
        Object value = Intrinsics.areEqual(preference.getKey(), settings != null ? settings.getCalibrationKey() : null)
                || Intrinsics.areEqual(preference.getKey(), settings != null ? settings.getNightModeKey() : null)
                || Intrinsics.areEqual(preference.getKey(), settings != null ? settings.getAllRightKey() : null)
                ? PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), "")
                : Intrinsics.areEqual(preference.getKey(), settings != null ? settings.getWarnValueKey() : null)
                ? PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), "")
                : PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getBoolean(preference.getKey(), true);
        // The return value is dropped here. An empty calibration string fails to parse and stores
        // nothing, while an empty night mode string gives index -1, which is stored.
        this.changeListener.onPreferenceChange(preference, value);
    }

    public void clearCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public void apply() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    public Editor clear() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    /**
     * Writes the pending edits to the SettingsProp file synchronously and returns whether the
     * write succeeded.
     */
    public boolean commit() {
        Editor editor = this.editor;
        if (editor == null) {
            Intrinsics.throwNpe();
        }
        return editor.commit();
    }

    /**
     * Returns the underlying editor, not this fragment, so a chained call goes straight to it.
     * putInt, putLong and putFloat follow the same pattern.
     */
    public Editor putBoolean(String key, boolean value) {
        Editor editor = this.editor;
        if (editor == null) {
            Intrinsics.throwNpe();
        }
        Editor putBoolean = editor.putBoolean(key, value);
        Intrinsics.checkExpressionValueIsNotNull(putBoolean, "editor!!.putBoolean(key, value)");
        return putBoolean;
    }

    public Editor putInt(String key, int value) {
        Editor editor = this.editor;
        if (editor == null) {
            Intrinsics.throwNpe();
        }
        Editor putInt = editor.putInt(key, value);
        Intrinsics.checkExpressionValueIsNotNull(putInt, "editor!!.putInt(key, value)");
        return putInt;
    }

    public Editor putLong(String key, long value) {
        Editor editor = this.editor;
        if (editor == null) {
            Intrinsics.throwNpe();
        }
        Editor putLong = editor.putLong(key, value);
        Intrinsics.checkExpressionValueIsNotNull(putLong, "editor!!.putLong(key, value)");
        return putLong;
    }

    public Editor putFloat(String key, float value) {
        Editor editor = this.editor;
        if (editor == null) {
            Intrinsics.throwNpe();
        }
        Editor putFloat = editor.putFloat(key, value);
        Intrinsics.checkExpressionValueIsNotNull(putFloat, "editor!!.putFloat(key, value)");
        return putFloat;
    }

    public Editor putString(String key, String value) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    public Editor putStringSet(String key, Set<String> values) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    public Editor remove(String key) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML must be loaded before the findPreference calls below, or they find nothing.
        addPreferencesFromResource(R.xml.pref_general);
        // Makes the framework route menu selections, including Up, to onOptionsItemSelected.
        setHasOptionsMenu(true);
        PreferenceKeys settings = this.settings;
        // The editor must exist before initPreference runs, because the listener commits through
        // it.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(settings != null ? settings.getPrefsName() : null, Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwNpe();
        }
        // One editor is kept for the fragment's life, and all later puts and commits share it.
        this.editor = sharedPreferences.edit();
        // Each lookup is checked for null, so a key absent from pref_general makes onCreate throw
        // an IllegalStateException.
        Preference findPreference = findPreference(settings != null ? settings.getStatusBarKey() : null);
        Intrinsics.checkExpressionValueIsNotNull(findPreference, "findPreference(mCommonPr….keyPreferencesStatusBar)");
        initPreference(findPreference);
        findPreference = findPreference(settings != null ? settings.getCalibrationKey() : null);
        Intrinsics.checkExpressionValueIsNotNull(findPreference, "findPreference(mCommonPr…eyPreferencesCalibration)");
        initPreference(findPreference);
        findPreference = findPreference(settings != null ? settings.getNightModeKey() : null);
        Intrinsics.checkExpressionValueIsNotNull(findPreference, "findPreference(mCommonPr….keyPreferencesNightMode)");
        initPreference(findPreference);
        findPreference = findPreference(settings != null ? settings.getWarnKey() : null);
        Intrinsics.checkExpressionValueIsNotNull(findPreference, "findPreference(mCommonPr…erty?.keyPreferencesWarn)");
        initPreference(findPreference);
        findPreference = findPreference(settings != null ? settings.getWarnValueKey() : null);
        Intrinsics.checkExpressionValueIsNotNull(findPreference, "findPreference(mCommonPr….keyPreferencesWarnValue)");
        initPreference(findPreference);
        findPreference = findPreference(settings != null ? settings.getVibrateKey() : null);
        Intrinsics.checkExpressionValueIsNotNull(findPreference, "findPreference(mCommonPr…y?.keyPreferencesVibrate)");
        initPreference(findPreference);
        findPreference = findPreference(settings != null ? settings.getAllRightKey() : null);
        Intrinsics.checkExpressionValueIsNotNull(findPreference, "findPreference(mCommonPr…?.keyPreferencesAllRight)");
        initPreference(findPreference);
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Only Up (android.R.id.home) is handled here. It clears the setting-show flag and consumes
        // the event. Other items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        PreferenceKeys settings = this.settings;
        // Writes false under the setting-show key in SettingsProp and commits it before the event
        // is consumed.
        putBoolean(settings != null ? settings.getSettingShowKey() : null, false);
        commit();
        return true;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
