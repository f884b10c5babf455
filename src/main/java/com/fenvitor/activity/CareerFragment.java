/*
 * Shows a form with name, email, mobile and case-history fields plus a send button that hands the
 * history text to a mail app. onCreate loads typefaces from assets. onCreateView then inflates the
 * layout, finds the labels and inputs, applies those typefaces and registers this fragment as the
 * send button's click listener. onClick reads the history field at the moment of the tap.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvitor.R;

public class CareerFragment extends Fragment implements View.OnClickListener{

    /**
     * Loaded in onCreate before onCreateView applies them.
     */
    public Typeface quicksandTtf,robotoTtf,robotoMediumTtf,robotoBoldTtf;

    private TextView txtCaseName,txtCaseEmail,txtCaseMobile,txtYourCaseHistory;
    private EditText edtCaseName,edtCaseEmail,edtCaseMobile,edtYourCaseHistory;
    private Button btnSend;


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
        // Not attached here; the fragment manager places the returned view in the container.
        View rootView = inflater.inflate(R.layout.fragment_career, container, false);

        txtCaseName = rootView.findViewById(R.id.txtCaseName);
        txtCaseEmail = rootView.findViewById(R.id.txtCaseEmail);
        txtCaseMobile = rootView.findViewById(R.id.txtCaseMobile);
        txtYourCaseHistory = rootView.findViewById(R.id.txtYourCaseHistory);

        btnSend = rootView.findViewById(R.id.btnSend);

        edtCaseName = rootView.findViewById(R.id.edtCaseName);
        edtCaseEmail = rootView.findViewById(R.id.edtCaseEmail);
        edtCaseMobile = rootView.findViewById(R.id.edtCaseMobile);
        edtYourCaseHistory = rootView.findViewById(R.id.edtYourCaseHistory);

        txtCaseName.setTypeface(robotoMediumTtf);
        txtCaseEmail.setTypeface(robotoMediumTtf);
        txtCaseMobile.setTypeface(robotoMediumTtf);
        txtYourCaseHistory.setTypeface(robotoMediumTtf);

        btnSend.setTypeface(robotoBoldTtf);

        edtCaseName.setTypeface(robotoTtf);
        edtCaseEmail.setTypeface(robotoTtf);
        edtCaseMobile.setTypeface(robotoTtf);
        edtYourCaseHistory.setTypeface(robotoTtf);

        // The fragment itself receives the click, so onClick must handle this button's id.
        btnSend.setOnClickListener(this);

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
        switch (v.getId())
        {
            case R.id.btnSend:
                // The check compares against an exact empty string, so text made only of spaces
                // still sends. An empty field makes the tap do nothing, with no message to the
                // user.
                if(!edtYourCaseHistory.getText().toString().equals(""))
                {
                    // A mailto URI with ACTION_SENDTO offers only apps that handle mail addresses.
                    Intent intentemail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto","complaints@helpdesk.example", null));
                    // The subject is fixed, and only the subject and the history text are put into
                    // the intent.
                    intentemail.putExtra(Intent.EXTRA_SUBJECT, "Career");
                    // toString() copies the text as it is at tap time; later edits do not reach
                    // the mail.
                    intentemail.putExtra(Intent.EXTRA_TEXT, edtYourCaseHistory.getText().toString());
                    // A null chooser title still shows the picker, so the user selects the mail
                    // app each time.
                    startActivity(Intent.createChooser(intentemail, null));
                }
                break;
            case R.id.lin_weburl:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.helpdesk.example"));
                startActivity(browserIntent);
                break;
        }
    }
}
