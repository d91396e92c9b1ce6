/*
 * Supplies the preference file name and key strings read by the settings screen, plus size units
 * for drawing. Several value keys copy their base key, and warnLevelKey equals warnValueKey, so
 * each such pair names one entry. getScreenUnit needs setActivity to have been called first. The
 * canvas helpers share unitSize: computeCanvasUnit sets it for axis 0 or 1, and the multiple
 * helpers scale whatever it returns.
 */
package com.renrivia.mosoundmeter;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Display;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKeys {
    private Activity activity;
    private final String allRightKey = "keyPreferencesAllRight";
    private final String calibrationKey = "keyPreferencesCalibration";
    /**
     * Field initializers run top to bottom, so calibrationKey already holds its string here. The
     * same copying holds for the night mode, status bar, vibrate and warn-enabled keys.
     */
    private final String calibrationValueKey = this.calibrationKey;
    private final String nightModeKey = "keyPreferenceNightMode";
    private final String nightModeValueKey = this.nightModeKey;
    private final String noiseNotifyShowKey = "keyPreferencesNoiseNotifyShow";
    private final String prefsName = "SettingsProp";
    private final String settingShowKey = "keyPreferencesSettingShow";
    private final String statusBarKey = "keyPreferencesStatusBar";
    private final String statusBarValueKey = this.statusBarKey;
    private final String tag = "VVVVV";
    /**
     * Last unit from computeCanvasUnit. It is 0 until an axis of 0 or 1 has been used, and it is
     * kept across calls.
     */
    private float unitSize;
    private final String vibrateKey = "keyPreferencesVibrate";
    private final String vibrateValueKey = this.vibrateKey;
    private final String warnKey = "keyPreferencesWarn";
    private final String warnLevelKey = "keyPreferencesWarnValue";
    /**
     * Same string as warnLevelKey, so a value read or written through either getter lands in one
     * entry.
     */
    private final String warnValueKey = "keyPreferencesWarnValue";
    private final String warnEnabledKey = this.warnKey;

    public final String getTag() {
        return this.tag;
    }

    public final String getPrefsName() {
        return this.prefsName;
    }

    public final String getStatusBarKey() {
        return this.statusBarKey;
    }

    public final String getCalibrationKey() {
        return this.calibrationKey;
    }

    public final String getNightModeKey() {
        return this.nightModeKey;
    }

    public final String getAllRightKey() {
        return this.allRightKey;
    }

    public final String getWarnKey() {
        return this.warnKey;
    }

    public final String getWarnValueKey() {
        return this.warnValueKey;
    }

    public final String getVibrateKey() {
        return this.vibrateKey;
    }

    public final String getSettingShowKey() {
        return this.settingShowKey;
    }

    public final String getNoiseNotifyShowKey() {
        return this.noiseNotifyShowKey;
    }

    public final String getCalibrationValueKey() {
        return this.calibrationValueKey;
    }

    public final String getNightModeValueKey() {
        return this.nightModeValueKey;
    }

    public final String getStatusBarValueKey() {
        return this.statusBarValueKey;
    }

    public final String getWarnEnabledKey() {
        return this.warnEnabledKey;
    }

    public final String getWarnLevelKey() {
        return this.warnLevelKey;
    }

    public final String getVibrateValueKey() {
        return this.vibrateValueKey;
    }

    /**
     * Any non-null Activity replaces the previous one, and null is rejected by the Kotlin check.
     */
    public final void setActivity(Activity mActivity) {
        Intrinsics.checkParameterIsNotNull(mActivity, "mActivity");
        this.activity = mActivity;
    }

    /**
     * axis 0 uses the display height in dp, 1 the width, and any other value returns 0. E.g.
     * 1920 px high at density 3.0 is 640 dp, times 0.035 gives 22.4.
     */
    public final float getScreenUnit(int axis) {
        Activity activity = this.activity;
        if (activity == null) {
            // Without a prior setActivity call this throws a NullPointerException instead of
            // reading the display.
            Intrinsics.throwNpe();
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        float density = activity.getResources().getDisplayMetrics().density;
        Point size = new Point();
        // getSize fills the point with the display size in pixels, and dividing by density turns
        // it into dp.
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        return (axis == 0 ? screenHeight / density : axis == 1 ? screenWidth / density : 0.0f) * 0.035f;
    }

    /**
     * axis picks the canvas side: 0 uses canvas height, 1 uses width, giving 3% of it, e.g. 1000
     * px gives 30. Any other value returns the unit from the last call, which starts at 0.
     */
    public final float computeCanvasUnit(Canvas mCanvas, int axis) {
        Intrinsics.checkParameterIsNotNull(mCanvas, "mCanvas");
        if (axis == 0) {
            this.unitSize = mCanvas.getHeight() * 0.03f;
        } else if (axis == 1) {
            this.unitSize = mCanvas.getWidth() * 0.03f;
        }
        return this.unitSize;
    }

    /**
     * Scales the canvas unit and also updates unitSize for axis 0 or 1. A 1000 px wide canvas with
     * axis 1 gives unit 30, so this returns 45, getTripleUnit 90 and getFiveUnit 150.
     */
    public final float getOneAndHalfUnit(Canvas mCanvas, int axis) {
        Intrinsics.checkParameterIsNotNull(mCanvas, "mCanvas");
        return computeCanvasUnit(mCanvas, axis) * 1.5f;
    }

    public final float getTripleUnit(Canvas mCanvas, int axis) {
        Intrinsics.checkParameterIsNotNull(mCanvas, "mCanvas");
        return computeCanvasUnit(mCanvas, axis) * 3.0f;
    }

    public final float getFiveUnit(Canvas mCanvas, int axis) {
        Intrinsics.checkParameterIsNotNull(mCanvas, "mCanvas");
        return computeCanvasUnit(mCanvas, axis) * 5.0f;
    }
}
