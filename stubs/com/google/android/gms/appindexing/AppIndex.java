/* Stand-in for Google Play services' AppIndex (no registry serves App Indexing): the API's key and
   its calls. */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {
    public static final Api APP_INDEX_API = new Api();
    public static final AppIndexApi AppIndexApi = new AppIndexApi();
}
