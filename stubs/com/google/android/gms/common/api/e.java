// Stands in for the Play-services API client's callback types: the caller hands them in, and
// nothing of them is called here.
package com.google.android.gms.common.api;

public abstract class e {
    /** Connection callbacks. */
    public interface b {
    }

    /** Connection-failed listener. */
    public interface c {
    }
}
