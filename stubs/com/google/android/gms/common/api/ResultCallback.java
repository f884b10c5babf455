/* Stand-in for Google Play services' ResultCallback (no registry serves App Indexing). */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
