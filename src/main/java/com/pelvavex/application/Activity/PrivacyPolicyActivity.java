/*
 * Shows a privacy policy text loaded from a remote endpoint, with a banner ad on the same screen.
 * onCreate binds the views and then calls setupAdsAndFetch, which loads the ad and sends the
 * request. The request goes out only when a network is available, as a form POST whose response
 * goes to PrivacyPolicyResponseHandler together with this activity and the progress dialog.
 * parsePrivacyPolicy turns a JSON body into either the displayed text or a toast.
 */
package com.pelvavex.application.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;
import com.pelvavex.application.Utility.AppConfig;
import com.pelvavex.application.Utility.FileUtils;

import org.json.JSONObject;

public class PrivacyPolicyActivity extends AppCompatActivity {

    ImageView imgBack;
    AppCompatTextView txtPrivacypolicy;
    AdView adView;

    /**
     * Expects an object with an integer "code". On 200 the text is the "privacypolicy" string of
     * the first element of the "data" array; otherwise the "message" string is toasted. A missing
     * key, an empty array or a malformed body throws, the exception is logged, and the text view
     * keeps its old content.
     */
    void parsePrivacyPolicy(String content) {
        try {
            FileUtils.logInfo("response Category", content);
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.getInt("code") == 200) {
                txtPrivacypolicy.setText(jsonObject.getJSONArray("data").getJSONObject(0).getString("privacypolicy"));
            } else {
                FileUtils.showToast(this, jsonObject.getString("message"));
            }
        } catch (Exception e5) {
            FileUtils.logError("jsonParse Privacy", e5.toString());
        }
    }

    /**
     * With no network nothing is sent and no dialog appears. When a request is sent, the dialog is
     * made non-cancelable, so the back key cannot dismiss it while the request is pending.
     */
    private void fetchPrivacyPolicy() {
        if (FileUtils.isNetworkAvailable(PrivacyPolicyActivity.this)) {
            final ProgressDialog pDialog = new ProgressDialog(this);
            pDialog.setCancelable(false);
            pDialog.show();
            com.loopj.android.http.AsyncHttpClient templates = new com.loopj.android.http.AsyncHttpClient();
            com.loopj.android.http.RequestParams templatesRequestParams = new com.loopj.android.http.RequestParams();
            templatesRequestParams.put("action", AppConfig.privacyPolicyKey);
            templatesRequestParams.put("root", AppConfig.userKey);
            templatesRequestParams.put("appid", AppConfig.version);

            templates.post(AppConfig.getBaseUrl(), templatesRequestParams, new PrivacyPolicyResponseHandler(PrivacyPolicyActivity.this, pDialog));
        }
    }

    private void setupAdsAndFetch() {
        AdsHelper.loadBannerAd(adView);
        fetchPrivacyPolicy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        setupAdsAndFetch();
    }

    /**
     * Only the back image is handled; any other id returns without doing anything.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                return;
            default:
                return;
        }
    }
}
