/*
 * Shows contact details in three rows that each open an outside app. onCreate loads typefaces from
 * assets, and onCreateView applies them after inflating the layout. onCreateView also registers
 * the fragment as listener on the three row containers rather than on their text, so a tap
 * anywhere in a row reaches onClick. onClick dispatches on the view id.
 */
package com.fenvitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvitor.R;

/**
 * Contact screen. Tapping the phone row opens the dialer, the email row a mail chooser, and the
 * web row a browser.
 */
public class ContactCchFragment extends Fragment implements View.OnClickListener{

    /**
     * Filled in onCreate before onCreateView applies them to the text views.
     */
    public Typeface quicksandTtf,robotoTtf,robotoMediumTtf,robotoBoldTtf;

    private LinearLayout lin_mobileno,lin_email,lin_weburl;
    private TextView txtHomeAboutCch,txtHomeText1,txtMoNo,txtEmail,txtUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quicksandTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.otf");
        robotoTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_regular.ttf");
        robotoMediumTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_medium.ttf");
        robotoBoldTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_bold.ttf");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_contactcch, container, false);

        // These three containers are the click targets; the text views inside them only carry
        // typefaces.
        lin_mobileno = rootView.findViewById(R.id.lin_mobileno);
        lin_email = rootView.findViewById(R.id.lin_email);
        lin_weburl = rootView.findViewById(R.id.lin_weburl);
        txtHomeAboutCch = rootView.findViewById(R.id.txtHomeAboutCch);
        txtHomeText1 = rootView.findViewById(R.id.txtHomeText1);
        txtMoNo = rootView.findViewById(R.id.txtMoNo);
        txtEmail = rootView.findViewById(R.id.txtEmail);
        txtUrl = rootView.findViewById(R.id.txtUrl);

        txtMoNo.setTypeface(robotoMediumTtf);
        txtEmail.setTypeface(robotoMediumTtf);
        txtUrl.setTypeface(robotoMediumTtf);
        txtHomeAboutCch.setTypeface(robotoMediumTtf);

        txtHomeText1.setTypeface(robotoTtf);

        // Each row container gets the same listener, and onClick separates them by id.
        lin_mobileno.setOnClickListener(this);
        lin_email.setOnClickListener(this);
        lin_weburl.setOnClickListener(this);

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
        // An id without a case does nothing.
        switch (v.getId())
        {
            case R.id.lin_mobileno:
                // ACTION_DIAL only fills in the number; the user places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+915550100199")));
                break;
            case R.id.lin_email:
                // A mailto URI with ACTION_SENDTO limits handlers to mail apps. Only a subject is
                // preset, so the body starts empty.
                Intent intentemail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","complaints@helpdesk.example", null));
                intentemail.putExtra(Intent.EXTRA_SUBJECT, "CyberCrime");
                // The null title still shows a picker, so the user chooses the mail app on every
                // tap.
                startActivity(Intent.createChooser(intentemail, null));
                break;
            case R.id.lin_weburl:
                // The address is fixed here rather than read from the URL text view, so changing
                // the displayed text does not change the link opened.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.helpdesk.example"));
                startActivity(browserIntent);
                break;
        }
    }
}
