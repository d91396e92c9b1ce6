// Stands in for the Play-services value that the parcel creator g rebuilds.
package com.google.android.gms.b;

public final class a_2 {
    public final String a;
    public final byte[] b;
    public final int c;

    public a_2(String a, byte[] b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
