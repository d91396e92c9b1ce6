// Stands in for the Play-services marker annotation on the ad slot view.
package com.google.android.gms.internal;

public @interface bm {
}
