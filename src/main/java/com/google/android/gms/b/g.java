/*
 * Rebuilds a_2 objects from a Parcel. It reads int headers while the parcel position is below the
 * end value taken from the parcel, lets the low 16 bits of each header pick a field, and passes
 * the collected string, byte array and int to the a_2 constructor.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class g implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intValue = 0;
        byte[] bytes = null;
        int end = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the field id, so header 0x00040003 gives id 3, the byte array. Ids
            // other than 2 to 4 go to the default branch, and fields never seen stay null, null
            // and 0.
            switch (65535 & header) {
                case 2:
                    stringValue = com.google.android.gms.common.internal.safeparcel.b.j(parcel, header);
                    break;
                case 3:
                    bytes = com.google.android.gms.common.internal.safeparcel.b.m(parcel, header);
                    break;
                case 4:
                    intValue = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.b.b(parcel, header);
                    break;
            }
        }
        com.google.android.gms.common.internal.safeparcel.b.s(parcel, end);
        return new a_2(stringValue, bytes, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new a_2[size];
    }
}
