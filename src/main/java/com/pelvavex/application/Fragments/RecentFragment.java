/*
 * Shows the newest status files from the WhatsApp .Statuses folder on external storage as a list,
 * and opens an entry reported through onItemClick in an image or video viewer. setupViews loads
 * the list once and hands that same list object to the adapter. It then starts LoadVideosTask,
 * which empties and refills the list and switches between the list and an empty-state message.
 * loadVideos appends into videoFiles and returns it, so the adapter's reference stays valid across
 * reloads. setupViews also loads a banner ad, registers a refresh listener with the host activity,
 * and posts a version request whose reply may show a rate or update dialog.
 */
package com.pelvavex.application.Fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import com.google.android.gms.ads.AdView;
import com.pelvavex.application.Activity.ImageviewActivity;
import com.pelvavex.application.Activity.MainActivity;
import com.pelvavex.application.Activity.VideoViewActivity;
import com.pelvavex.application.Adapter.RecentRecycleviewAdapter;
import com.pelvavex.application.CustomDialog.RateUsDialog;
import com.pelvavex.application.CustomDialog.UpdateAppDialog;
import com.pelvavex.application.listener.RecentItemListener;
import com.pelvavex.application.model.StatusItem;
import com.pelvavex.application.R;
import com.pelvavex.application.Utility.AdsHelper;
import com.pelvavex.application.Utility.ApiConstants;
import com.pelvavex.application.Utility.CounterConstants;
import com.pelvavex.application.Utility.FileUtils;
import com.pelvavex.application.Utility.PrefsHelper;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class RecentFragment extends Fragment implements RecentItemListener {
    AdView adView;
    private RecentRecycleviewAdapter adapter;
    LinearLayout linearCenterMessage;
    LinearLayout liinearRecycleview;
    RecyclerView recentRecycleview;
    private RateUsDialog rateUsDialog;
    private View rootView;
    private UpdateAppDialog updateAppDialog;
    /**
     * The adapter holds this same list object, so reloads clear and refill it in place.
     */
    private ArrayList<StatusItem> videoFiles;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    /**
     * Clears the list on the UI thread and reloads it there when the task ends, then recomputes
     * visibility.
     */
    class LoadVideosTask extends AsyncTask<Void, Void, Void> {
        LoadVideosTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing the shared list and then calling refresh empties the screen before the
            // reload.
            RecentFragment.this.videoFiles.clear();
            RecentFragment.this.adapter.refresh();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            RecentFragment recentFragment = RecentFragment.this;
            // The list was just cleared, so isListed finds nothing and every qualifying file is
            // added afresh; loadVideos returns the same list, so this assignment keeps the
            // adapter's reference.
            recentFragment.videoFiles = recentFragment.loadVideos(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
            RecentFragment.this.adapter.refresh();
            // If the view was destroyed before this runs, the bound layouts are null and
            // updateVisibility catches the resulting exception.
            RecentFragment.this.updateVisibility();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the ButterKnife-bound views; a second call throws IllegalStateException.
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recent, viewGroup, false);
        this.rootView = inflate;
        // ButterKnife fills the bound view fields here, so setupViews, which uses them, must run
        // after this line.
        this.unbinder = ButterKnife.bind(this, inflate);
        setupViews();
        return inflate;
    }

    private void setupViews() {
        AdsHelper.loadBannerAd(this.adView);
        this.updateAppDialog = new UpdateAppDialog(getActivity());
        // Back presses and outside touches cannot close the update dialog.
        this.updateAppDialog.setCancelable(false);
        this.videoFiles = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recentRecycleview.setLayoutManager(linearLayoutManager);
        // This synchronous load fills the list before the adapter is built, so the first layout
        // already has items; the task started below clears and reloads it.
        this.videoFiles = loadVideos(new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses"));
        this.adapter = new RecentRecycleviewAdapter(getActivity(), this.videoFiles, this);
        this.recentRecycleview.setAdapter(this.adapter);
        this.recentRecycleview.scrollToPosition(0);
        new LoadVideosTask().execute(new Void[0]);
        ((MainActivity) getActivity()).setListener(new RecentFragmentRefreshListener(this));
        fetchVersion();
    }

    // Lists at most the ten newest statuses; images and videos are numbered separately.
    private ArrayList<StatusItem> loadVideos(File file) {
        // listFiles returns null when the folder is missing or unreadable, and the list is then
        // returned unchanged.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            // The cap counts files of every type. For example, if the ten newest files include
            // three of other types, at most seven entries are added.
            int length = listFiles.length > 10 ? 10 : listFiles.length;
            // Newest first, so the first ten entries after sorting are the most recent files.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            int imageIndex = 0;
            int videoIndex = 0;
            for (int i = 0; i < length; i++) {
                // With newest-first files a.mp4, b.jpg and c.gif, a gets video index 0, b gets
                // image index 0 and c gets image index 1.
                if (listFiles[i].getName().endsWith(".jpg") || listFiles[i].getName().endsWith(".gif")) {
                    // A file already in the list is skipped and does not advance its index.
                    if (!StatusItem.isListed(this.videoFiles, listFiles[i])) {
                        StatusItem statusItem = new StatusItem();
                        statusItem.setLastModified(listFiles[i].lastModified());
                        statusItem.setFile(listFiles[i]);
                        statusItem.setIndex(imageIndex);
                        this.videoFiles.add(statusItem);
                        imageIndex++;
                    }
                } else if (listFiles[i].getName().endsWith(".mp4") && !StatusItem.isListed(this.videoFiles, listFiles[i])) {
                    StatusItem statusItem2 = new StatusItem();
                    statusItem2.setLastModified(listFiles[i].lastModified());
                    statusItem2.setFile(listFiles[i]);
                    statusItem2.setIndex(videoIndex);
                    this.videoFiles.add(statusItem2);
                    videoIndex++;
                }
            }
        }
        return this.videoFiles;
    }

    private void updateVisibility() {
        try {
            // 0 is View.VISIBLE and 8 is View.GONE; exactly one of the list layout and the empty
            // message ends up shown.
            if (this.videoFiles.size() > 0) {
                this.liinearRecycleview.setVisibility(0);
                this.linearCenterMessage.setVisibility(8);
                return;
            }
            this.liinearRecycleview.setVisibility(8);
            this.linearCenterMessage.setVisibility(0);
        } catch (Exception e) {
            FileUtils.logInfo("Error Recent Fragment", e.toString());
        }
    }

    @Override
    public void onItemClick(int i, int i2) {
        Intent intent;
        // i selects the entry whose file type is tested, and i2 is passed on unchanged as the
        // position extra.
        if (this.videoFiles.get(i).getFile().toString().endsWith(".jpg") || this.videoFiles.get(i).getFile().toString().endsWith(".gif")) {
            intent = new Intent(getActivity(), ImageviewActivity.class);
            intent.putExtra("position", i2);
            intent.putExtra("pagename", "RecentFragment");
        } else {
            intent = new Intent(getActivity(), VideoViewActivity.class);
            intent.putExtra("position", i2);
            intent.putExtra("pagename", "RecentFragment");
            // Only video intents carry the file's absolute path, under url.
            intent.putExtra("url", this.videoFiles.get(i).getFile().getAbsoluteFile().toString());
        }
        startActivity(intent);
    }

    private void fetchVersion() {
        // Without a network connection nothing is requested, so this path shows no dialog.
        if (FileUtils.isNetworkAvailable(getActivity())) {
            AsyncHttpClient httpClient = new AsyncHttpClient();
            RequestParams requestParams = new RequestParams();
            requestParams.put("action", ApiConstants.versionKey);
            requestParams.put("root", ApiConstants.categoryKey);
            requestParams.put("appid", ApiConstants.appId);
            // The reply goes to a RecentFragmentResponseHandler built with this fragment.
            httpClient.post(ApiConstants.baseUrl, requestParams, new RecentFragmentResponseHandler(this));
        }
    }

    // Shows the rate dialog at the third count, otherwise the update dialog once when the server reports a newer version.
    void parseVersionResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getString("code").equalsIgnoreCase("200")) {
                // version comes from the first data entry and must parse as an integer. A missing
                // entry or a non-numeric value throws and is logged below, so neither dialog
                // shows.
                int parseInt = Integer.parseInt(jSONObject.getJSONArray("data").getJSONObject(0).getString("version"));
                // This check comes first, so at count 3 the rate dialog shows even when the server
                // version is higher.
                if (PrefsHelper.getPreferenceInt(CounterConstants.counterKey) == 3) {
                    this.rateUsDialog = new RateUsDialog(getActivity());
                    this.rateUsDialog.show();
                } else if (3 < parseInt && FileUtils.status == 0) {
                    FileUtils.status++;
                    this.updateAppDialog.show();
                }
            }
        } catch (Exception e) {
            // JSON, number-parsing and dialog errors are all logged here rather than thrown.
            FileUtils.logError("VersionApiCall jsonParse", e.toString());
        }
    }
}
