/* Stand-in for Google Play services' GoogleApiClient (no registry serves App Indexing): a client
   that is connected or not; connect() takes effect at once. */
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private boolean connected;

    /**
     * Connects at once here. In Play services connect() is asynchronous, and isConnected stays
     * false until the connection callback.
     */
    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
