// Stand-in for androidx.core's ContextCompat: only the members this project calls.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    private ContextCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        // Calls the framework directly, with no fallback below API 21.
        return context.getDrawable(id);
    }
}
