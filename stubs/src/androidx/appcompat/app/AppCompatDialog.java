// Stand-in for androidx.appcompat's AppCompatDialog: only the members this project calls.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
        // AppCompat dialog themes carry no window title; the dialogs here draw their own header.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
