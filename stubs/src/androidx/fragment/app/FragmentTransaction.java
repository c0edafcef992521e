// Stand-in for androidx.fragment's FragmentTransaction: only the members this project calls.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Integer> containerIds = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        containerIds.add(containerViewId);
        fragments.add(fragment);
        return this;
    }

    /** Runs the additions at once: each fragment's view goes into its container. */
    public int commit() {
        // Runs at once, unlike the real commit, which runs later on the main thread and returns a
        // negative id when nothing goes on the back stack.
        for (int i = 0; i < fragments.size(); i++) {
            ViewGroup container = (ViewGroup) manager.getActivity().findViewById(containerIds.get(i));
            manager.attach(fragments.get(i), container);
        }
        fragments.clear();
        containerIds.clear();
        return 0;
    }
}
