package com.pelvavex.application.imageeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvavex.application.R;
import com.pelvavex.application.Utility.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edits a saved image given by the "fileurl" extra: each rotate turns it a quarter to the right,
 * and save writes it back to the same file.
 */
public class EditImageActivity extends AppCompatActivity implements View.OnClickListener {
    private String fileUrl;
    private Bitmap bitmap;
    private ImageView imgEditImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        imgEditImage = (ImageView) findViewById(R.id.img_edit_image);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.txt_rotate).setOnClickListener(this);
        findViewById(R.id.txt_save).setOnClickListener(this);
        fileUrl = getIntent().getStringExtra("fileurl");
        bitmap = BitmapFactory.decodeFile(fileUrl);
        imgEditImage.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.txt_rotate) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            imgEditImage.setImageBitmap(bitmap);
        } else if (id == R.id.txt_save) {
            saveImage();
        }
    }

    private void saveImage() {
        Bitmap.CompressFormat format = fileUrl.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(fileUrl)) {
            bitmap.compress(format, 100, out);
            FileUtils.showToast(this, "Image Saved");
            finish();
        } catch (IOException e) {
            FileUtils.logError("Edit Image", e.toString());
        }
    }
}
