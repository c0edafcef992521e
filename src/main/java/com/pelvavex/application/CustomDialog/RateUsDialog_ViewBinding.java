/*
 * ButterKnife view binding for RateUsDialog. The constructor looks up the later, OK and no text
 * views in the given view and writes them into the dialog's fields. unbind clears those fields and
 * can succeed only once.
 */
package com.pelvavex.application.CustomDialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.application.R;

public class RateUsDialog_ViewBinding implements Unbinder {
    private RateUsDialog target;

    public RateUsDialog_ViewBinding(RateUsDialog rateUsDialog, View view) {
        this.target = rateUsDialog;
        // Each lookup throws if the id is missing or is not an AppCompatTextView, and the quoted
        // field name appears in that error.
        rateUsDialog.txtLater = Utils.findRequiredViewAsType(view, R.id.txt_later, "field 'txtLater'", AppCompatTextView.class);
        rateUsDialog.txtOk = Utils.findRequiredViewAsType(view, R.id.txt_ok, "field 'txtOk'", AppCompatTextView.class);
        rateUsDialog.txtNo = Utils.findRequiredViewAsType(view, R.id.txt_no, "field 'txtNo'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        RateUsDialog rateUsDialog = this.target;
        if (rateUsDialog != null) {
            this.target = null;
            rateUsDialog.txtLater = null;
            rateUsDialog.txtOk = null;
            rateUsDialog.txtNo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
