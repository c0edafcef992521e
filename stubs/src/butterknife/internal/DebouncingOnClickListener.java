// Stand-in for ButterKnife's butterknife.internal.DebouncingOnClickListener: passes one click
// to doClick and drops further clicks until the main looper runs again.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static Handler mainHandler;

    /** Waits on the main looper while clicks are dropped; a looper emptied before it ran drops none. */
    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    public final void onClick(View v) {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (!mainHandler.hasCallbacks(ENABLE_AGAIN)) {
            mainHandler.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
