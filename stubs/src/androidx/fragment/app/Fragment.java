// Stand-in for androidx.fragment's Fragment: only the members this project calls.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity activity;
    View view;

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    /**
     * Throws NullPointerException when not attached, where the real class throws
     * IllegalStateException.
     */
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }
}
