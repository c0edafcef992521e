/*
 * Exit-confirmation dialog with three controls. onCreate inflates the layout and routes clicks on
 * the close icon, the OK text and the rate text to onClick. onClick dismisses, reports exit or
 * reports a rate request to the listener given at construction.
 */
package com.pelvavex.application.CustomDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.pelvavex.application.R;
import com.pelvavex.application.listener.ExitDialogListener;

public class ExitDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;
    private ImageView imgClose;
    private ExitDialogListener listener;
    private TextView txtOk;
    private TextView txtRate;

    public ExitDialog(Context context, ExitDialogListener exitDialogListener) {
        super(context);
        this.context = context;
        this.listener = exitDialogListener;
    }

    /**
     * Depends on setContentView having run first; otherwise the lookups return null and the
     * setOnClickListener calls throw.
     */
    private void initViews() {
        this.imgClose = (ImageView) findViewById(R.id.img_close_exitdialog);
        this.txtOk = (TextView) findViewById(R.id.txt_ok_exitdialog);
        this.txtRate = (TextView) findViewById(R.id.txt_rate_exitdialog);
        this.txtOk.setOnClickListener(this);
        this.imgClose.setOnClickListener(this);
        this.txtRate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Ids other than the three wired controls fall through every branch and do nothing.
        if (id != R.id.img_close_exitdialog) {
            if (id != R.id.txt_ok_exitdialog) {
                if (id == R.id.txt_rate_exitdialog) {
                    this.listener.onRateClicked();
                }
            } else {
                // Neither listener call dismisses the dialog itself.
                this.listener.onExitConfirmed();
            }
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_exit);
        initViews();
    }
}
