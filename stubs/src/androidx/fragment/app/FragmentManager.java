// Stand-in for androidx.fragment's FragmentManager: only the members this project calls.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    Activity getActivity() {
        return activity;
    }

    /** Attaches the fragment to the activity and adds its view, if it makes one, to the container. */
    View attach(Fragment fragment, ViewGroup container) {
        fragment.activity = activity;
        fragments.add(fragment);
        View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        fragment.view = view;
        if (view != null && container != null) {
            container.addView(view);
        }
        if (resumed) {
            fragment.onResume();
        }
        return view;
    }

    /** Called by AppCompatActivity.onResume. */
    public void dispatchResume() {
        // Only resume and destroy reach the fragments; unlike the real manager, no pause, stop,
        // start or state saving is dispatched.
        resumed = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onResume();
        }
    }

    /** Called by AppCompatActivity.onDestroy. */
    public void dispatchDestroy() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.view != null) {
                fragment.onDestroyView();
                fragment.view = null;
            }
            fragment.onDestroy();
        }
        fragments.clear();
    }
}
