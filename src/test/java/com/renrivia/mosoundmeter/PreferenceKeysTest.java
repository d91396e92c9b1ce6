/*
 * Checks PreferenceKeys' size units. The screen unit is 0.035 of the display side in dp and needs
 * an activity first. The canvas unit is 3% of a canvas side, and the 1.5×, 3× and 5× helpers are
 * derived from it.
 */
package com.renrivia.mosoundmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PreferenceKeysTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenUnitIsTheDisplaySideInDpTimes0035() {
        PreferenceKeys keys = new PreferenceKeys();
        // Without an activity set, getScreenUnit throws.
        assertThrows(NullPointerException.class, () -> keys.getScreenUnit(0));
        keys.setActivity(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        // Side 0 uses the 640 dp height: 640 × 0.035 = 22.4. Side 1 uses the 360 dp width: 360 ×
        // 0.035 = 12.6. Any other side gives 0.
        assertEquals(22.4f, keys.getScreenUnit(0), 0.001f);
        assertEquals(12.6f, keys.getScreenUnit(1), 0.001f);
        assertEquals(0f, keys.getScreenUnit(2), 0f);
    }

    @Test
    public void canvasUnitIsThreePercentOfTheChosenSide() {
        PreferenceKeys keys = new PreferenceKeys();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888));
        // On a 1000 by 500 canvas, side 0 and the unknown side 7 both use the height: 500 × 0.03 =
        // 15.
        assertEquals(15f, keys.computeCanvasUnit(canvas, 0), 0.001f);
        assertEquals(15f, keys.computeCanvasUnit(canvas, 7), 0.001f);
        // Side 1 uses the width, 1000 × 0.03 = 30, giving 45, 90 and 150.
        assertEquals(45f, keys.getOneAndHalfUnit(canvas, 1), 0.001f);
        assertEquals(90f, keys.getTripleUnit(canvas, 1), 0.001f);
        assertEquals(150f, keys.getFiveUnit(canvas, 1), 0.001f);
    }
}
