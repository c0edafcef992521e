/*
 * ButterKnife view binding for UpdateAppDialog that fills its later and update text fields from
 * the given view and clears them again in unbind.
 */
package com.pelvavex.application.CustomDialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.application.R;

public class UpdateAppDialog_ViewBinding implements Unbinder {
    private UpdateAppDialog target;

    public UpdateAppDialog_ViewBinding(UpdateAppDialog updateAppDialog, View view) {
        this.target = updateAppDialog;
        // Throws during binding if the id is absent or of another view type.
        updateAppDialog.txtLater = Utils.findRequiredViewAsType(view, R.id.txt_later, "field 'txtLater'", AppCompatTextView.class);
        updateAppDialog.txtUpdate = Utils.findRequiredViewAsType(view, R.id.txt_update, "field 'txtUpdate'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        UpdateAppDialog updateAppDialog = this.target;
        if (updateAppDialog != null) {
            // Clearing target first means a second unbind reaches the IllegalStateException below.
            this.target = null;
            updateAppDialog.txtLater = null;
            updateAppDialog.txtUpdate = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
