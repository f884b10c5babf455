/* Stand-in for Google Play services' AppIndexApi (no registry serves App Indexing): records which
   app URIs each client has an open view of. view succeeds on a connected client, viewEnd only for
   an open view; anything else answers an error Status. */
package com.google.android.gms.appindexing;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class AppIndexApi {
    private final Map<GoogleApiClient, Set<Uri>> openViews = new WeakHashMap<>();

    /**
     * Title, web URL and out-links are ignored here, whereas Play services' AppIndexApi sends them
     * with the view it records.
     */
    public PendingResult<Status> view(GoogleApiClient client, Activity activity, Uri appUri, String title,
                                      Uri webUrl, List<?> outLinks) {
        if (!client.isConnected()) {
            return new PendingResult<>(new Status("client not connected"));
        }
        views(client).add(appUri);
        return new PendingResult<>(new Status(null));
    }

    public PendingResult<Status> viewEnd(GoogleApiClient client, Activity activity, Uri appUri) {
        return new PendingResult<>(new Status(views(client).remove(appUri) ? null : "no open view of " + appUri));
    }

    private Set<Uri> views(GoogleApiClient client) {
        return openViews.computeIfAbsent(client, c -> new HashSet<>());
    }
}
