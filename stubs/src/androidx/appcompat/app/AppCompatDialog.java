// Stand-in for androidx.appcompat's AppCompatDialog: only the members this project calls.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        // As AppCompat's dialog theme, a minimum width, so that a window of short labels is not narrowed to them.
        super(context, android.R.style.Theme_Material_Light_Dialog_MinWidth);
        // AppCompat dialog themes carry no window title; the dialogs here draw their own header.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
