/*
 * Builds a fixed information screen and turns taps on three icons and three text lines into
 * intents for outside apps. onCreate loads four typefaces from assets into fields. onCreateView,
 * which the fragment lifecycle runs after onCreate, inflates the layout, applies those typefaces,
 * registers this fragment as the single click listener for all six views and colours the phone
 * number. onClick switches on the tapped view's id and builds a dial, browse, mail or social-app
 * intent. getFacebookPageURL is called from that switch to pick a link form by checking which app
 * package is installed.
 */
package com.fenvitor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvitor.R;

/**
 * Static about screen. The social icons, the phone and email lines and the bottom web line each
 * hand off to an external app through onClick.
 */
public class AboutCchFragment extends Fragment implements View.OnClickListener{

    /**
     * Returned unchanged when the app package is missing, and wrapped inside the app link for
     * versions at or above the threshold in getFacebookPageURL.
     */
    private static String FACEBOOK_URL = "https://www.facebook.com/examplehelpdesk";
    /**
     * Read only in the link built for app versions below the threshold in getFacebookPageURL.
     */
    private static String FACEBOOK_PAGE_ID = "YourPageName";

    /**
     * Set in onCreate and read in onCreateView, so the fonts are in place before any view is
     * styled.
     */
    public Typeface quicksandTtf,robotoTtf,robotoMediumTtf,robotoBoldTtf;
    private ImageView imgGPlush,imgFb,imgTw;
    private TextView txtHomeText3,txtHomeText5,txtHomeAboutCch,txtHomeText1,txtHomeText4,txtBottomeLine;
    /**
     * Found and given a typeface like the plain text views; setTypeface is the only call made on
     * it here.
     */
    private JustifyTextView txtHomeText2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() is usable here because onCreate runs after the fragment is attached. Each
        // call reads the font file from the app's assets, and createFromAsset throws if the path
        // does not exist.
        quicksandTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.otf");
        robotoTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_regular.ttf");
        robotoMediumTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_medium.ttf");
        robotoBoldTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_bold.ttf");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; adding it here as well would give the view two parents.
        View rootView = inflater.inflate(R.layout.fragment_aboutcch, container, false);

        // findViewById infers the field type, so no casts are needed. An id missing from the
        // layout returns null, and the setTypeface or setOnClickListener calls below would then
        // throw.
        imgGPlush = rootView.findViewById(R.id.imgGPlush);
        imgFb = rootView.findViewById(R.id.imgFb);
        imgTw = rootView.findViewById(R.id.imgTw);

        txtHomeText3 = rootView.findViewById(R.id.txtHomeText3);
        txtHomeText5 = rootView.findViewById(R.id.txtHomeText5);
        txtHomeText2 = rootView.findViewById(R.id.txtHomeText2);
        txtHomeAboutCch = rootView.findViewById(R.id.txtHomeAboutCch);
        txtHomeText1 = rootView.findViewById(R.id.txtHomeText1);
        txtHomeText4 = rootView.findViewById(R.id.txtHomeText4);
        txtBottomeLine = rootView.findViewById(R.id.txtBottomeLine);

        txtHomeAboutCch.setTypeface(robotoTtf);
        txtHomeText1.setTypeface(robotoMediumTtf);
        txtHomeText2.setTypeface(robotoTtf);
        txtHomeText3.setTypeface(robotoTtf);
        txtHomeText4.setTypeface(robotoTtf);
        txtHomeText5.setTypeface(robotoTtf);
        txtBottomeLine.setTypeface(robotoMediumTtf);

        // One listener instance serves all six views and onClick tells them apart by id, so a new
        // clickable view needs both a registration here and a case in the switch.
        imgGPlush.setOnClickListener(this);
        imgFb.setOnClickListener(this);
        imgTw.setOnClickListener(this);
        txtHomeText5.setOnClickListener(this);
        txtHomeText3.setOnClickListener(this);
        txtBottomeLine.setOnClickListener(this);

        // highlight the phone number in blue
        SpannableString wordtoSpan = new SpannableString("Contact us for a Free Consultation at +915550100199 or write to us at");
        // The end index is exclusive. "Contact us for a Free Consultation at" is 37 characters, so
        // 37..52 covers the space before the number, the 13-character number and the space after
        // it. Any edit to the text means recounting these offsets by hand.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 37, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing the SpannableString keeps the colour span; setting a plain String would drop it.
        txtHomeText3.setText(wordtoSpan);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case falls through the switch and the tap does nothing.
        switch (v.getId())
        {
            case R.id.txtHomeText3:
                // The line shows the number in blue; tapping it fills the number into the dialer.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+915550100199")));
                break;
            case R.id.txtBottomeLine:
                // ACTION_VIEW on an http URI is handled by whatever browser the system resolves.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.helpdesk.example"));
                startActivity(browserIntent);
                break;
            case R.id.txtHomeText5:
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle mailto.
                // createChooser with a null title asks the user every time instead of using a
                // default app.
                Intent intentemail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","complaints@helpdesk.example", null));
                intentemail.putExtra(Intent.EXTRA_SUBJECT, "CyberCrime");
                startActivity(Intent.createChooser(intentemail, null));
                break;
            case R.id.imgFb:
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                // The URL is chosen at tap time, so installing or removing the app between taps
                // changes which link is opened.
                String facebookUrl = getFacebookPageURL(getActivity());
                facebookIntent.setData(Uri.parse(facebookUrl));
                startActivity(facebookIntent);
                break;
            case R.id.imgTw:
                // Assigned in both the try and the catch branch, so it is always set before
                // startActivity.
                Intent intent ;
                try
                {
                    // The returned info is ignored; only whether the call throws matters. A
                    // missing package throws NameNotFoundException, which the catch turns into the
                    // web address.
                    getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=exampledesk"));
                    // Only the app link gets FLAG_ACTIVITY_NEW_TASK; the web fallback starts in
                    // the current task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                catch (Exception e)
                {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/exampledesk"));
                }
                startActivity(intent);
                break;
            case R.id.imgGPlush:
                // Builds the same mail intent as the email text line, duplicated rather than
                // shared.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","complaints@helpdesk.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "CyberCrime");
                startActivity(Intent.createChooser(emailIntent, null));
                break;
        }
    }

    //method to get the right URL to use in the intent
    public String getFacebookPageURL(Context context) {
        // Picks one of three link forms from the installed package's version code. For example,
        // 3002850 or higher gives the facewebmodal link, a lower value gives the page link, and a
        // missing package gives the web URL.
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException before versionCode is read if the
            // package is absent, so control jumps straight to the catch.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }
}
