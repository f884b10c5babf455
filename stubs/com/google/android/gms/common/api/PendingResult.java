/* Stand-in for Google Play services' PendingResult (no registry serves App Indexing): holds a
   result that is already known and hands it to the callback at once. */
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        // Calls back synchronously here, whereas Play services posts the result to the main
        // looper.
        callback.onResult(result);
    }
}
