/*
 * Shows a fixed help screen. onCreate inflates the layout and binds the view fields with
 * ButterKnife. setupTexts then loads a banner ad and writes six hard-coded instruction lines into
 * the text views. A tap on the back image reaches onViewClicked, which leaves the screen through
 * onBackPressed.
 */
package com.pelvavex.application.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;

public class HelpActivity extends AppCompatActivity {

    ImageView imgBack;
    AppCompatTextView txtStep1;
    AppCompatTextView txtStep2;
    AppCompatTextView txtStep3;
    AppCompatTextView txtStep4;
    AppCompatTextView txtStep5;
    AppCompatTextView txtStep6;
    AdView adView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is also called after the default back handling, so the screen is closed even if
        // the default handling did not close it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // bind must come after setContentView and before setupTexts. Until it runs, every view
        // field is null and setupTexts would throw.
        ButterKnife.bind(this);
        setupTexts();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    private void setupTexts() {
        // The ad request reuses the adView field filled by the binding; text setup follows in the
        // same call.
        AdsHelper.loadBannerAd(adView);
        txtStep1.setText("Status Saver Downloader How It Work ?");
        txtStep2.setText("1) Open Whatsup Application");
        txtStep3.setText("2) Check he desired story/status");
        txtStep4.setText("3) Come back to this app and click on any image or video to view");
        txtStep5.setText("4) Click the save button to download the image or video into your gallery");
        txtStep6.setText("5) Once the status is saved you can share with friend,set as status and share on social media");
    }
}
