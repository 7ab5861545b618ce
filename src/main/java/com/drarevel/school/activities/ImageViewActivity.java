/*
 * Shows one image file that is passed in the "url" extra as a File. When the extra is null or the
 * file does not exist, it only logs a message and the image view stays empty.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.drarevel.school.R;

import java.io.File;

public class ImageViewActivity extends AppCompatActivity {

    ImageView imageView;

    File pictureFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        imageView = findViewById(R.id.image_view);

        Bundle b = getIntent().getExtras();
        if (null != b) {
            // The extra must be a serialized File; a value of any other type makes this cast throw
            // ClassCastException.
            pictureFile = (File) b.get("url");

            if (null != pictureFile) {
                if (pictureFile.exists()) {
                    Log.d("Path", "" + pictureFile);

                    // Disk caching is off and the signature changes on every load, so Glide reads
                    // the file again instead of reusing a cached image from an earlier file at the
                    // same path.
                    Glide.with(this)
                            .load(pictureFile).diskCacheStrategy(DiskCacheStrategy.NONE).signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                            .into(imageView);

                } else {
                    Log.d("File", "File Doesn't Exists");
                }
            } else {
                Log.d("File", "File Null");
            }
        }

    }

}
