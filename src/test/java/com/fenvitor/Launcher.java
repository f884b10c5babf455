/*
 * Runs under JUnit only as a host. Its single method resolves, starts and dumps the launcher
 * activity and asserts nothing, so it fails only if start-up or the lookup throws.
 */
package com.fenvitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric (not a test; `mvn -q test -Dtest=Launcher`): resolves
 * the MAIN/LAUNCHER activity from the manifest as the system does, starts it through its lifecycle
 * and prints what the screen shows, the closed drawer's labels included.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null when the manifest declares no MAIN/LAUNCHER activity, and
        // reading activityInfo then throws.
        ActivityInfo info = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
        // Loading the class by its resolved name keeps this launcher free of any app class.
        // setup() drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs the tasks still queued on the main looper, such as posted fragment work, before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + info.name);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Buttons and other TextView subclasses print their text. An empty TextView falls through
        // and prints nothing, since a TextView is not a ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        } else if (view instanceof ViewGroup) {
            // Each level of nesting adds two spaces of indent, so the printed indent shows how
            // deep each view sits.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
