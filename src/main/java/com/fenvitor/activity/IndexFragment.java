package com.fenvitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenvitor.R;

public class IndexFragment extends Fragment implements View.OnClickListener {
    /**
     * Created from the app's assets in onCreate; robotoTtf is applied to every button in
     * onCreateView.
     */
    public Typeface quicksandTtf, robotoTtf, robotoMediumTtf, robotoBoldTtf;
    /**
     * Bound in onCreateView; each id is mapped to a chapter page in onClick.
     */
    private Button btn_ch1, btn_ch2, btn_ch3, btn_ch4, btn_ch5, btn_ch6, btn_ch7, btn_ch8, btn_ch9, btn_ch10,
            btn_ch11, btn_ch12, btn_ch13, btn_ch14;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onCreate runs only after the fragment is attached
        // to its host activity.
        quicksandTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.otf");
        robotoTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_regular.ttf");
        robotoMediumTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_medium.ttf");
        robotoBoldTtf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_bold.ttf");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout's own layout params take
        // effect.
        View rootView = inflater.inflate(R.layout.fragment_index, container, false);
        // If an id is missing from fragment_index, the field stays null and the setTypeface call
        // below throws a NullPointerException.
        btn_ch1 = rootView.findViewById(R.id.btn_ch1);
        btn_ch2 = rootView.findViewById(R.id.btn_ch2);
        btn_ch3 = rootView.findViewById(R.id.btn_ch3);
        btn_ch4 = rootView.findViewById(R.id.btn_ch4);
        btn_ch5 = rootView.findViewById(R.id.btn_ch5);
        btn_ch6 = rootView.findViewById(R.id.btn_ch6);
        btn_ch7 = rootView.findViewById(R.id.btn_ch7);
        btn_ch8 = rootView.findViewById(R.id.btn_ch8);
        btn_ch9 = rootView.findViewById(R.id.btn_ch9);
        btn_ch10 = rootView.findViewById(R.id.btn_ch10);
        btn_ch11 = rootView.findViewById(R.id.btn_ch11);
        btn_ch12 = rootView.findViewById(R.id.btn_ch12);
        btn_ch13 = rootView.findViewById(R.id.btn_ch13);
        btn_ch14 = rootView.findViewById(R.id.btn_ch14);
        btn_ch1.setTypeface(robotoTtf);
        btn_ch2.setTypeface(robotoTtf);
        btn_ch3.setTypeface(robotoTtf);
        btn_ch4.setTypeface(robotoTtf);
        btn_ch5.setTypeface(robotoTtf);
        btn_ch6.setTypeface(robotoTtf);
        btn_ch7.setTypeface(robotoTtf);
        btn_ch8.setTypeface(robotoTtf);
        btn_ch9.setTypeface(robotoTtf);
        btn_ch10.setTypeface(robotoTtf);
        btn_ch11.setTypeface(robotoTtf);
        btn_ch12.setTypeface(robotoTtf);
        btn_ch13.setTypeface(robotoTtf);
        btn_ch14.setTypeface(robotoTtf);
        // All fourteen buttons share this fragment as their listener, so onClick tells them apart
        // only by view id.
        btn_ch1.setOnClickListener(this);
        btn_ch2.setOnClickListener(this);
        btn_ch3.setOnClickListener(this);
        btn_ch4.setOnClickListener(this);
        btn_ch5.setOnClickListener(this);
        btn_ch6.setOnClickListener(this);
        btn_ch7.setOnClickListener(this);
        btn_ch8.setOnClickListener(this);
        btn_ch9.setOnClickListener(this);
        btn_ch10.setOnClickListener(this);
        btn_ch11.setOnClickListener(this);
        btn_ch12.setOnClickListener(this);
        btn_ch13.setOnClickListener(this);
        btn_ch14.setOnClickListener(this);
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
        // A new intent is built on every click, and the chapter travels as the "selected_ch"
        // string extra rather than as the intent's data URI.
        Intent in = new Intent(getActivity(), PdfViewActivity.class);
        switch (v.getId()) {
            case R.id.btn_ch1:
                in.putExtra("selected_ch", "file:///android_res/raw/ch1.html");
                startActivity(in);
                break;
            case R.id.btn_ch2:
                in.putExtra("selected_ch", "file:///android_res/raw/ch2.html");
                startActivity(in);
                break;
            case R.id.btn_ch3:
                in.putExtra("selected_ch", "file:///android_res/raw/ch3.html");
                startActivity(in);
                break;
            case R.id.btn_ch4:
                in.putExtra("selected_ch", "file:///android_res/raw/ch4.html");
                startActivity(in);
                break;
            case R.id.btn_ch5:
                in.putExtra("selected_ch", "file:///android_res/raw/ch5.html");
                startActivity(in);
                break;
            case R.id.btn_ch6:
                in.putExtra("selected_ch", "file:///android_res/raw/ch6.html");
                startActivity(in);
                break;
            case R.id.btn_ch7:
                in.putExtra("selected_ch", "file:///android_res/raw/ch7.html");
                startActivity(in);
                break;
            case R.id.btn_ch8:
                in.putExtra("selected_ch", "file:///android_res/raw/ch8.html");
                startActivity(in);
                break;
            case R.id.btn_ch9:
                in.putExtra("selected_ch", "file:///android_res/raw/ch9.html");
                startActivity(in);
                break;
            case R.id.btn_ch10:
                in.putExtra("selected_ch", "file:///android_res/raw/ch10.html");
                startActivity(in);
                break;
            case R.id.btn_ch11:
                in.putExtra("selected_ch", "file:///android_res/raw/ch11.html");
                startActivity(in);
                break;
            case R.id.btn_ch12:
                in.putExtra("selected_ch", "file:///android_res/raw/ch12.html");
                startActivity(in);
                break;
            case R.id.btn_ch13:
                // From here the numbering shifts: btn_ch13 opens ch12a.html and btn_ch14 opens
                // ch13.html, so button and file numbers no longer match.
                in.putExtra("selected_ch", "file:///android_res/raw/ch12a.html");
                startActivity(in);
                break; case R.id.btn_ch14:
                in.putExtra("selected_ch", "file:///android_res/raw/ch13.html");
                startActivity(in);
                break;
            // A click from any other view starts nothing, and the intent built above is dropped.
            default:
                break;
        }
    }
}
