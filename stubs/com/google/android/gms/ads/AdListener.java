// Stands in for the Play-services ad listener type: callers subclass it, and the ad slot view only
// keeps it.
package com.google.android.gms.ads;

public abstract class AdListener {
}
