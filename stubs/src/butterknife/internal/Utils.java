// Stand-in for ButterKnife's butterknife.internal.Utils: the view look-ups that the generated
// _ViewBinding classes call.
package butterknife.internal;

import android.view.View;

public final class Utils {

    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID 0x" + Integer.toHexString(id)
                    + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View with ID 0x" + Integer.toHexString(id) + " for "
                    + who + " was of the wrong type " + view.getClass().getName() + ", not "
                    + cls.getName() + ".");
        }
        return cls.cast(view);
    }
}
