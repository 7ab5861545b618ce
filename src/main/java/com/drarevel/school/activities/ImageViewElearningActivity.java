/*
 * The layout's back control closes the screen, and the load listener hides the spinner on success
 * and on failure alike, leaving Glide to show the image or the error drawable.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarevel.school.R;

/**
 * Shows one remote e-learning image, the "URL" extra, with a spinner until it has loaded.
 */
public class ImageViewElearningActivity extends AppCompatActivity {

    ImageView imageView;
    ProgressBar progress_bar;
    String URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_elearning);
        imageView = findViewById(R.id.image_view);
        progress_bar = findViewById(R.id.progress_bar);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the spinner keeps turning.
        if (extras != null) {
            URL = extras.getString("URL");
            Glide.with(this).load(URL).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    progress_bar.setVisibility(View.GONE);
                    // Returning false lets Glide go on to show the error drawable.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    progress_bar.setVisibility(View.GONE);
                    // Returning false lets Glide put the image into the view itself.
                    return false;
                }
            }).error(R.drawable.error_image).into(imageView);
        }
    }
}
