/*
 * Checks, under Robolectric at hdpi (density 1.5), what the view b is expected to do. It must hand
 * back the very listener, size and ad unit id it was given. When it has no visible child, it must
 * measure to its AdSize converted to pixels. When it has a visible child, it must measure to that
 * child and centre it in the space it is laid out in. JUnit builds a new test instance for each
 * test, so each test gets a fresh slot with nothing set.
 */
package com.google.android.gms.ads.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class AdSlotViewTest {
    private final b slot = new b(RuntimeEnvironment.getApplication());

    private void measureAndLayout(int width, int height) {
        // EXACTLY specs force the slot to the given size, so the centring checks below know the
        // exact box the child is placed in.
        slot.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        slot.layout(0, 0, width, height);
    }

    @Test
    public void keepsListenerSizeAndAdUnitId() {
        AdListener listener = new AdListener() {};
        AdSize size = new AdSize(320, 50);
        slot.setAdListener(listener);
        slot.setAdSize(size);
        slot.setAdUnitId("unit");
        assertSame(listener, slot.getAdListener());
        assertSame(size, slot.getAdSize());
        assertEquals("unit", slot.getAdUnitId());
    }

    @Test
    public void withoutAChildMeasuresToTheAdSizeInPixels() {
        // Before any size or child is set, the slot is expected to measure to 0 by 0.
        slot.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        assertEquals(0, slot.getMeasuredWidth());
        assertEquals(0, slot.getMeasuredHeight());
        slot.setAdSize(new AdSize(320, 50));
        slot.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // At density 1.5, AdSize.b rounds 320 × 1.5 to 480 and AdSize.a rounds 50 × 1.5 to 75.
        assertEquals(480, slot.getMeasuredWidth());
        assertEquals(75, slot.getMeasuredHeight());
    }

    @Test
    public void measuresToAndCentresItsChild() {
        View child = new View(slot.getContext());
        // The child's layout params are already pixels, so the slot measures to 320 by 50 with no
        // density applied.
        slot.addView(child, new ViewGroup.LayoutParams(320, 50));
        slot.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        assertEquals(320, slot.getMeasuredWidth());
        assertEquals(50, slot.getMeasuredHeight());
        measureAndLayout(400, 100);
        // In a 400 by 100 box the child is centred: left is (400 − 320) / 2 = 40, top is (100 −
        // 50) / 2 = 25, and right is 40 + 320 = 360.
        assertEquals(40, child.getLeft());
        assertEquals(25, child.getTop());
        assertEquals(360, child.getRight());
    }

    @Test
    public void aGoneChildIsNeitherMeasuredNorLaidOut() {
        View child = new View(slot.getContext());
        child.setVisibility(View.GONE);
        slot.addView(child, new ViewGroup.LayoutParams(320, 50));
        slot.setAdSize(new AdSize(100, 20));
        slot.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Because the child is GONE, it is skipped, and the size falls back to the AdSize: 100 ×
        // 1.5 = 150 and 20 × 1.5 = 30.
        assertEquals(150, slot.getMeasuredWidth());
        assertEquals(30, slot.getMeasuredHeight());
        measureAndLayout(400, 100);
        // Zero measured width and zero right show the gone child was never measured or placed.
        assertEquals(0, child.getMeasuredWidth());
        assertEquals(0, child.getRight());
    }
}
