/*
 * Each test opens one section by calling onDrawerItemSelected directly with a position, clicks
 * views by id, and inspects the intent the activity tried to start. Robolectric records that
 * intent instead of starting anything. The views each test clicks show that positions 0 to 4 open
 * About, Contact, Index, the case form and the career form.
 */
package com.fenvitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sections as MainActivity shows them, and the chapter reader. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    private static MainActivity show(int position) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Passing null for the view holds only as long as onDrawerItemSelected reads nothing but
        // the position.
        activity.onDrawerItemSelected(null, position);
        // Idling runs the fragment transaction, so the section's views exist before findViewById
        // is called.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the oldest recorded intent off the queue, or returns null
        // when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Mail goes out as a chooser wrapping a SENDTO intent with a mailto URI. The address is that
     * URI's scheme-specific part, and a null body means no text extra was set.
     */
    private static void assertMail(Intent chooser, String subject, String body) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("complaints@helpdesk.example", mail.getData().getSchemeSpecificPart());
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(body, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Registers a package with the shadow package manager for the rest of this test, so that later
     * lookups by package name find it with this versionCode.
     */
    private static void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void aboutLinesOpenDialerMailChooserAndSite() {
        MainActivity activity = show(0);
        assertEquals("tel:+915550100199", click(activity, R.id.txtHomeText3).getDataString());
        assertMail(click(activity, R.id.txtHomeText5), "CyberCrime", null);
        assertMail(click(activity, R.id.imgGPlush), "CyberCrime", null);
        assertEquals("http://www.helpdesk.example", click(activity, R.id.txtBottomeLine).getDataString());
    }

    @Test
    public void aboutShowsPhoneNumberInBlueAndJustifiedParagraph() {
        MainActivity activity = show(0);
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.txtHomeText3)).getText();
        ForegroundColorSpan blue = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.BLUE, blue.getForegroundColor());
        // The blue span covers the number plus one space on each side.
        assertEquals(" +915550100199 ", text.subSequence(text.getSpanStart(blue), text.getSpanEnd(blue)).toString());
        assertTrue(activity.findViewById(R.id.txtHomeText2) instanceof JustifyTextView);
    }

    @Test
    public void twitterIconOpensAppWhenInstalledElseWebProfile() {
        // Each show() builds a fresh activity, so the click after install sees the newly
        // registered app.
        assertEquals("https://www.twitter.com/exampledesk", click(show(0), R.id.imgTw).getDataString());
        install("com.twitter.android", 1);
        assertEquals("twitter://user?user_id=exampledesk", click(show(0), R.id.imgTw).getDataString());
    }

    @Test
    public void facebookIconUrlFollowsInstalledAppVersion() {
        // Version codes 3002849 and 3002850 sit on either side of the point where the Facebook
        // link switches from the page URI to the facewebmodal form. With no app installed, the web
        // page is used.
        assertEquals("https://www.facebook.com/examplehelpdesk", click(show(0), R.id.imgFb).getDataString());
        install("com.facebook.katana", 3002849);
        assertEquals("fb://page/YourPageName", click(show(0), R.id.imgFb).getDataString());
        install("com.facebook.katana", 3002850);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/examplehelpdesk",
                click(show(0), R.id.imgFb).getDataString());
    }

    @Test
    public void contactRowsOpenDialerMailChooserAndSite() {
        MainActivity activity = show(1);
        Intent dial = click(activity, R.id.lin_mobileno);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+915550100199", dial.getDataString());
        assertMail(click(activity, R.id.lin_email), "CyberCrime", null);
        Intent web = click(activity, R.id.lin_weburl);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.helpdesk.example", web.getDataString());
    }

    @Test
    public void indexButtonsOpenReaderOnTheirChapters() {
        MainActivity activity = show(2);
        // Parallel arrays: the 13th button opens ch12a and the 14th opens ch13, so after ch12 the
        // button numbers and page names no longer match.
        int[] buttons = {R.id.btn_ch1, R.id.btn_ch2, R.id.btn_ch3, R.id.btn_ch4, R.id.btn_ch5, R.id.btn_ch6,
                R.id.btn_ch7, R.id.btn_ch8, R.id.btn_ch9, R.id.btn_ch10, R.id.btn_ch11, R.id.btn_ch12,
                R.id.btn_ch13, R.id.btn_ch14};
        String[] pages = {"ch1", "ch2", "ch3", "ch4", "ch5", "ch6", "ch7", "ch8", "ch9", "ch10", "ch11", "ch12",
                "ch12a", "ch13"};
        for (int i = 0; i < buttons.length; i++) {
            Intent reader = click(activity, buttons[i]);
            assertEquals(PdfViewActivity.class.getName(), reader.getComponent().getClassName());
            // Chapter pages are raw resources, read through the android_res path rather than from
            // storage.
            assertEquals("file:///android_res/raw/" + pages[i] + ".html", reader.getStringExtra("selected_ch"));
        }
    }

    @Test
    public void readerLoadsSelectedChapter() {
        Intent intent = new Intent().putExtra("selected_ch", "file:///android_res/raw/ch12a.html");
        // The intent names no component, and buildActivity supplies PdfViewActivity.
        PdfViewActivity reader = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        WebView webView = reader.findViewById(R.id.webView);
        assertEquals("file:///android_res/raw/ch12a.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void caseFormMailsSubjectAndHistoryButNotAnEmptyHistory() {
        MainActivity activity = show(3);
        ((EditText) activity.findViewById(R.id.edtCaseSubject)).setText("Stolen phone");
        // With a subject set but an empty history, Send starts nothing.
        assertNull(click(activity, R.id.btnSend));
        ((EditText) activity.findViewById(R.id.edtYourCaseHistory)).setText("Taken on the bus.");
        assertMail(click(activity, R.id.btnSend), "Stolen phone", "Taken on the bus.");
    }

    @Test
    public void careerFormMailsHistoryUnderCareerButNotAnEmptyHistory() {
        MainActivity activity = show(4);
        // This form has no subject field. An empty history alone blocks sending, and the subject
        // is always Career.
        assertNull(click(activity, R.id.btnSend));
        ((EditText) activity.findViewById(R.id.edtYourCaseHistory)).setText("Five years in forensics.");
        assertMail(click(activity, R.id.btnSend), "Career", "Five years in forensics.");
    }
}
