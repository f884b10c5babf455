/*
 * Hosts a toolbar and a FragmentDrawer, and swaps the fragment in container_body to match the
 * drawer position chosen, showing position 0 at creation. The activity registers itself as the
 * drawer's listener, so each selection flows through onDrawerItemSelected into displayView, which
 * also sets the toolbar title. A GoogleApiClient for the App Indexing API is built in onCreate. It
 * is connected in onStart and reports a view there, then reports viewEnd in onStop before
 * disconnecting, so those two callbacks work as a pair. The launch intent and later intents go
 * through onNewIntent, which logs deep links.
 */
package com.fenvitor.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fenvitor.R;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class MainActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {
    private static String TAG = MainActivity.class.getSimpleName();
    /**
     * Built in onCreate, connected in onStart and disconnected in onStop; onStart depends on
     * onCreate having built it already.
     */
    public GoogleApiClient mgoogleApiClient;
    public Typeface quicksandTtf, robotoTtf;
    private Toolbar mToolbar;
    private FragmentDrawer drawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Calling onNewIntent by hand runs the launch intent through the same deep-link handling
        // as intents delivered to an already running instance.
        onNewIntent(getIntent());
        mToolbar = findViewById(R.id.toolbar);
        // The client is only built here; it is not connected until onStart.
        mgoogleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build();
        quicksandTtf = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.otf");
        robotoTtf = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this call
        // must come after that one.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The drawer fragment is declared in activity_main, so it exists once setContentView has
        // run.
        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), mToolbar);
        drawerFragment.setDrawerListener(this);
        // display the first navigation drawer view on app launch
        displayView(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
       if (id == R.id.action_info) {
            Intent in = new Intent(getApplicationContext(), InfoActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context, and
            // LAUNCH_ADJACENT, which only works together with NEW_TASK, opens the activity beside
            // this one in multi-window mode.
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
            startActivity(in);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        // The drawer's position is passed on unchanged, so the drawer's item order must match the
        // cases in displayView.
        displayView(position);
    }

    private void displayView(int position) {
        // For a position with no case, such as 5, the fragment stays null and neither the body nor
        // the title changes.
        Fragment fragment = null;
        String title = getString(R.string.app_name);
        switch (position) {
            case 0:
                fragment = new AboutCchFragment();
                title = getString(R.string.about_cch);
                break;
            case 1:
                fragment = new ContactCchFragment();
                title = getString(R.string.contact_cch);
                break;
            case 2:
                fragment = new IndexFragment();
                title = getString(R.string.title_cyber_laws);
                break;
            case 3:
                fragment = new CaseSubmitFragment();
                title = getString(R.string.nav_item_case);
                break;
            case 4:
                fragment = new CareerFragment();
                title = getString(R.string.nav_item_career);
                break;
            default:
                break;
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is in container_body, and with no back stack
            // entry, Back leaves the activity instead of returning to the previous section.
            fragmentTransaction.replace(R.id.container_body, fragment);
            fragmentTransaction.commit();

            // set the toolbar title
            getSupportActionBar().setTitle(title);
        }
    }
    @Override
    public void onStop() {
        super.onStop();

        // The same URI as in onStart, so that viewEnd closes the view recorded there.
        Uri APP_URI = Uri.parse("android-app://" + getPackageName() + "/cch");
        PendingResult<Status> result = AppIndex.AppIndexApi.viewEnd(mgoogleApiClient, this, APP_URI);
        result.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if (status.isSuccess()) {
                    Log.d("success", "App Indexing API: Recorded recipeview end successfully.");
                }
                else {
                    Log.e("error", "App Indexing API: There was an error"+ status.toString());
                }
            }
        });
        // Ends the connection opened in onStart, after the viewEnd call has been issued.
        mgoogleApiClient.disconnect();
    }
    @Override
    public void onStart() {
        super.onStart();
        // connect() returns before the connection completes; the indexing call below is made right
        // away.
        mgoogleApiClient.connect();
        Uri APP_URI = Uri.parse("android-app://" + getPackageName() + "/cch");
        // Passed as the web URL, so the view is recorded with the app URI alone.
        Uri WEB_URL = null;

        PendingResult<Status> result = AppIndex.AppIndexApi.view(mgoogleApiClient, this, APP_URI, "Cyber Investigations Crime helpline helpline Cyber Law Cyber Security Digital Forensics Computer forensic Financial Fraud Investigation Forensic Fraud Investigation Investigation Cyber Crime Cyber Crime Helpline Digital Task Force Services Digital Task Force Cyber Safety Cyber Crime Guru  Cyber Surksha Abhiyan",
                 WEB_URL, null);
        result.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if (status.isSuccess()) {
                    Log.d("success", "App Indexing API: Recorded recipe view successfully.");
                }
                else {
                    Log.e("error", "App Indexing API: There was an error"+ status.toString());
                }
            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getAction();

        String data = intent.getDataString();

        Uri dataUri = intent.getData();
        // Only hierarchical URIs are logged; an opaque URI such as a mailto: address is not.
        if (dataUri != null && dataUri.isHierarchical()) {
            Log.i("MyApp","Deep link clicked "+data);
        }

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // This takes the text after the last slash, so ".../cch" gives "cch"; with no slash,
            // lastIndexOf returns -1 and the whole string is kept.
            String recipeId = data.substring(data.lastIndexOf("/") + 1);

        }
    }

}
