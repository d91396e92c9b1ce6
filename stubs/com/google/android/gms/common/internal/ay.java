// Stands in for the Play-services client settings: nothing of them is called here.
package com.google.android.gms.common.internal;

public final class ay {
}
