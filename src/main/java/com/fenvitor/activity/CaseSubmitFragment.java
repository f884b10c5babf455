/*
 * Shows a case form with name, email, mobile, subject and history fields and sends the subject and
 * history to a mail app. onCreate loads four typefaces from assets. onCreateView inflates the
 * layout, finds the five labels and five inputs, applies medium, bold or regular faces and
 * registers this fragment as the send button's listener. onClick reads the subject and history
 * fields when the button is tapped and opens a mail chooser with them.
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

public class CaseSubmitFragment extends Fragment implements View.OnClickListener{

    /**
     * Set in onCreate; onCreateView depends on them being loaded first.
     */
    public Typeface quicksandTtf,robotoTtf,robotoMediumTtf,robotoBoldTtf;

    private TextView txtCaseName,txtCaseEmail,txtCaseMobile,txtYourCaseHistory,caseSubject;
    private EditText edtCaseName,edtCaseEmail,edtCaseMobile,edtYourCaseHistory,edtCaseSubject;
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
        // The fragment manager adds the returned view, so attachToRoot stays false.
        View rootView = inflater.inflate(R.layout.fragment_case_submit, container, false);

        txtCaseName = rootView.findViewById(R.id.txtCaseName);
        txtCaseEmail = rootView.findViewById(R.id.txtCaseEmail);
        txtCaseMobile = rootView.findViewById(R.id.txtCaseMobile);
        caseSubject = rootView.findViewById(R.id.caseSubject);
        txtYourCaseHistory = rootView.findViewById(R.id.txtYourCaseHistory);

        btnSend = rootView.findViewById(R.id.btnSend);

        edtCaseName = rootView.findViewById(R.id.edtCaseName);
        edtCaseEmail = rootView.findViewById(R.id.edtCaseEmail);
        edtCaseMobile = rootView.findViewById(R.id.edtCaseMobile);
        // The subject input is read in onClick, so its id must stay in this layout or the tap
        // throws a NullPointerException.
        edtCaseSubject = rootView.findViewById(R.id.edtCaseSubject);
        edtYourCaseHistory = rootView.findViewById(R.id.edtYourCaseHistory);

        txtCaseName.setTypeface(robotoMediumTtf);
        txtCaseEmail.setTypeface(robotoMediumTtf);
        txtCaseMobile.setTypeface(robotoMediumTtf);
        caseSubject.setTypeface(robotoMediumTtf);
        txtYourCaseHistory.setTypeface(robotoMediumTtf);

        btnSend.setTypeface(robotoBoldTtf);

        edtCaseName.setTypeface(robotoTtf);
        edtCaseEmail.setTypeface(robotoTtf);
        edtCaseMobile.setTypeface(robotoTtf);
        edtCaseSubject.setTypeface(robotoTtf);
        edtYourCaseHistory.setTypeface(robotoTtf);

        // Only this registration routes taps into onClick.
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
                // Only the history field is checked. An exactly empty history blocks sending, but
                // a history made only of spaces, or an empty subject, still goes through.
                if(!edtYourCaseHistory.getText().toString().equals(""))
                {
                    Intent intentemail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto","complaints@helpdesk.example", null));
                    // Whatever the user typed becomes the subject, including an empty string when
                    // the field is blank.
                    intentemail.putExtra(Intent.EXTRA_SUBJECT, edtCaseSubject.getText().toString());
                    // Both values are copied at tap time, so the mail holds the text as it stood
                    // when the button was pressed.
                    intentemail.putExtra(Intent.EXTRA_TEXT, edtYourCaseHistory.getText().toString());
                    // A null title still shows the chooser, so no default mail app is applied
                    // silently.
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
