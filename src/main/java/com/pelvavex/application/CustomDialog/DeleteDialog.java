/*
 * Delete-confirmation dialog. onCreate inflates the layout and wires its close icon and delete
 * text to this object's onClick. onClick dismisses on the close icon and reports a confirmed
 * delete to the listener given at construction.
 */
package com.pelvavex.application.CustomDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.pelvavex.application.R;
import com.pelvavex.application.listener.DeleteDialogListener;

public class DeleteDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;
    private ImageView imgClose;
    private DeleteDialogListener listener;
    private TextView txtDelete;

    public DeleteDialog(Context context, DeleteDialogListener deleteDialogListener) {
        super(context);
        this.context = context;
        this.listener = deleteDialogListener;
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and would
     * return null before it.
     */
    private void initViews() {
        this.imgClose = (ImageView) findViewById(R.id.img_close_deletedialog);
        this.txtDelete = (TextView) findViewById(R.id.txt_delete_deletedialog);
        this.txtDelete.setOnClickListener(this);
        this.imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.img_close_deletedialog) {
            if (id == R.id.txt_delete_deletedialog) {
                // This method does not dismiss after confirming, so the dialog stays open unless
                // the listener closes it.
                this.listener.onDeleteConfirmed();
            }
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_delete_item);
        initViews();
    }
}
