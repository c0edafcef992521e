// Stand-in for ButterKnife's butterknife.internal.DebouncingOnClickListener: passes one click
// to doClick and drops further clicks until the main looper runs again.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;
    private static Handler mainHandler;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // A main looper emptied before it ran the re-enable (a new test) leaves no click dropped.
        if (enabled || !mainHandler.hasCallbacks(ENABLE_AGAIN)) {
            enabled = false;
            mainHandler.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
