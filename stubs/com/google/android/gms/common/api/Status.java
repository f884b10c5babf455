/* Stand-in for Google Play services' Status (no registry serves App Indexing): success, or an
   error that says why. */
package com.google.android.gms.common.api;

public final class Status {
    private final String error;

    /** @param error why the call failed, or null for success */
    public Status(String error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    @Override
    public String toString() {
        return isSuccess() ? "Status{SUCCESS}" : "Status{ERROR: " + error + "}";
    }
}
