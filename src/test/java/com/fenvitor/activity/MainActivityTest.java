/*
 * Drives MainActivity under Robolectric: the section shown at launch, drawer navigation through
 * all five sections, the toolbar's Info item, App Indexing log lines over start and stop, and deep
 * links both at launch and through a new intent. A change to the drawer labels, or to how
 * MainActivity maps them to fragments, must be matched in the parallel arrays below.
 */
package com.fenvitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.fenvitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsAboutSection() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(activity.getString(R.string.about_cch), activity.getSupportActionBar().getTitle());
        // The fragment in container_body, and not only the title, shows which section is live.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof AboutCchFragment);
    }

    @Test
    public void drawerTapSwitchesSectionAndClosesDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ListView list = activity.findViewById(R.id.fragment_navigation_drawer);
        // titles and sections are parallel arrays. Each row is tapped by its label text, so the
        // drawer list must show exactly these strings.
        int[] titles = {R.string.nav_item_career, R.string.nav_item_case, R.string.title_cyber_laws,
                R.string.contact_cch, R.string.about_cch};
        Class<?>[] sections = {CareerFragment.class, CaseSubmitFragment.class, IndexFragment.class,
                ContactCchFragment.class, AboutCchFragment.class};
        for (int i = 0; i < titles.length; i++) {
            // Passing false opens the drawer without animation, so it is already open when the tap
            // arrives.
            drawer.openDrawer(GravityCompat.START, false);
            shadowOf(list).clickFirstItemContainingText(activity.getString(titles[i]));
            // Advances the looper clock by a second, so the drawer's scheduled closing steps and
            // the section change both run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            drawer.computeScroll(); // the frame that ends the closing slide
            // Runs whatever that last frame queued before the checks read the drawer state.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(titles[i]), activity.getSupportActionBar().getTitle());
            assertEquals(sections[i], activity.getSupportFragmentManager().findFragmentById(R.id.container_body).getClass());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void infoMenuItemOpensInfoActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if the item exists and was handled. The
        // started intent is then read from the shadow rather than actually launched.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_info, 0));
        assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startRecordsAppIndexViewAndStopEndsIt() {
        // Takes the activity from setup through pause to stop. The AppIndexApi used in these tests
        // answers viewEnd with success only for a view already recorded for the same client and
        // URI, so the second success line also proves the two calls came in that order.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        assertEquals("App Indexing API: Recorded recipe view successfully.", ShadowLog.getLogsForTag("success").get(0).msg);
        assertEquals("App Indexing API: Recorded recipeview end successfully.", ShadowLog.getLogsForTag("success").get(1).msg);
        // An empty error log shows that neither call got an error Status, such as the one returned
        // for a client that is not connected.
        assertTrue(ShadowLog.getLogsForTag("error").isEmpty());
    }

    @Test
    public void deepLinksAtLaunchAndLaterAreLogged() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cch://helpdesk/cch"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the link first proves the manifest's browsable VIEW filter routes the cch
        // scheme to MainActivity.
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // newIntent delivers the second link to the running activity, and it is expected as the
        // second MyApp log entry.
        Robolectric.buildActivity(MainActivity.class, link).setup()
                .newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("cch://helpdesk/case")));
        assertEquals("Deep link clicked cch://helpdesk/cch", ShadowLog.getLogsForTag("MyApp").get(0).msg);
        assertEquals("Deep link clicked cch://helpdesk/case", ShadowLog.getLogsForTag("MyApp").get(1).msg);
    }
}
