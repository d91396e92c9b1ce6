/*
 * Hand-builds tagged parcels and checks that g rebuilds an a_2 from them. It also checks that g
 * skips a field id it does not read, leaves absent fields at null and 0, and throws on a wrong
 * object id or on a field that runs past its object.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private final Parcel parcel = Parcel.obtain();

    /** Writes a field with its length as an int of its own after the header. */
    private void field(int id, Runnable value) {
        // The high 16 bits 0xFFFF tell the reader that the length follows as an int of its own.
        parcel.writeInt(0xFFFF0000 | id);
        int lengthAt = parcel.dataPosition();
        parcel.writeInt(0);
        value.run();
        int end = parcel.dataPosition();
        parcel.setDataPosition(lengthAt);
        // The patched length excludes the length int itself: a long is 8 bytes, so end − lengthAt
        // is 12 and 8 is written.
        parcel.writeInt(end - lengthAt - 4);
        parcel.setDataPosition(end);
    }

    private a_2 read() {
        parcel.setDataPosition(0);
        return (a_2) new g().createFromParcel(parcel);
    }

    @Test
    public void readsTheThreeFieldsAndSkipsUnknownOnes() {
        // 20293 is the object id the safe-parcel reader requires, and the nested fields become the
        // object's body.
        field(20293, () -> {
            field(2, () -> parcel.writeString("id"));
            // Field id 9 is not one a_2 gets a value from, so reading past it tests skipping.
            field(9, () -> parcel.writeLong(1L));
            field(3, () -> parcel.writeByteArray(new byte[] {1, 2}));
            // Short form: length 4 in the high bits and id 4 in the low bits, followed directly by
            // the int 7 that becomes c.
            parcel.writeInt((4 << 16) | 4);
            parcel.writeInt(7);
        });
        a_2 value = read();
        assertEquals("id", value.a);
        assertArrayEquals(new byte[] {1, 2}, value.b);
        assertEquals(7, value.c);
    }

    @Test
    public void absentFieldsStayNullAndZero() {
        field(20293, () -> { });
        a_2 value = read();
        assertNull(value.a);
        assertNull(value.b);
        assertEquals(0, value.c);
        assertEquals(3, new g().newArray(3).length);
    }

    @Test
    public void aWrongObjectIdOrAnOverreadThrows() {
        field(20294, () -> { });
        assertThrows(RuntimeException.class, this::read);
        // Emptying the parcel makes the second case start again at position 0.
        parcel.setDataSize(0);
        // The object holds only this 4-byte header, which claims a 100-byte field. The array
        // written after it keeps the data long enough that the field ends past the object's end
        // but still inside the data.
        field(20293, () -> parcel.writeInt((100 << 16) | 2));
        parcel.writeByteArray(new byte[100]);
        assertThrows(RuntimeException.class, this::read);
    }
}
