// Stands in for the Play-services reader of tagged ("safe") parcels. Each field starts with an int
// header: its low 16 bits are the field id, its high 16 bits the length in bytes of what follows,
// or 0xFFFF when that length follows as an int of its own.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class b {
    /** Reads the object header and returns the offset where the object ends. */
    public static int a(Parcel parcel) {
        int header = parcel.readInt();
        int length = a(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 65535) != 20293) {
            throw new a("Expected object header, got id " + (header & 65535), parcel);
        }
        int end = start + length;
        if (end < start || end > parcel.dataSize()) {
            throw new a("Object ends at " + end + ", past the data size " + parcel.dataSize(), parcel);
        }
        return end;
    }

    private static int a(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static void b(Parcel parcel, int header) {
        int length = a(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + length);
    }

    public static int d(Parcel parcel, int header) {
        int length = a(parcel, header);
        if (length != 4) {
            throw new a("Expected an int of 4 bytes, got " + length, parcel);
        }
        return parcel.readInt();
    }

    public static String j(Parcel parcel, int header) {
        int length = a(parcel, header);
        int start = parcel.dataPosition();
        if (length == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + length);
        return value;
    }

    public static byte[] m(Parcel parcel, int header) {
        int length = a(parcel, header);
        int start = parcel.dataPosition();
        if (length == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + length);
        return value;
    }

    public static void s(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new a("Read past the object's end " + end, parcel);
        }
    }

    /** A parcel that does not hold what the reader expects. */
    public static final class a extends RuntimeException {
        public a(String message, Parcel parcel) {
            super(message + " at position " + parcel.dataPosition() + " of " + parcel.dataSize());
        }
    }
}
