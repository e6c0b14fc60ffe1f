/*
 * Shows one image full screen, taking its source from the static Utility.imageString, which must
 * be set before this screen opens. Strings containing "http" are loaded from the network by
 * Picasso. Other strings are treated as local paths, and a null string leaves the image empty. The
 * toolbar back arrow and the back key both close the screen through onBackPressed.
 */
package com.oblavia.driverapp.viewImage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.oblavia.driverapp.R;

import com.oblavia.driverapp.databinding.ActivityViewImageBinding;
import com.oblavia.driverapp.utils.Utility;

import java.io.File;

public class ViewImageActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView tvToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        initToolbar();
        // Local paths are shown directly; remote URLs go through the network loader
        if (Utility.imageString != null && !Utility.imageString.contains("http")) {
            // Local paths containing this package string load through Picasso as a File. Any other
            // local path is decoded by Utility.getBitmap, which also receives the target view.
            if (Utility.imageString.contains("com.oblavia.schooltracking")) {
                Picasso.with(this).load(new File(Utility.imageString)).into(binding.ivImage);
            } else {
                binding.ivImage.setImageBitmap(Utility.getBitmap(Utility.imageString, binding.ivImage));
            }
        } else if (Utility.imageString != null && Utility.imageString.contains("http")) {
            Picasso.with(getApplicationContext()).load(Utility.imageString).into(binding.ivImage);
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Assumes the toolbar's first child is a RelativeLayout whose first child is the title
        // TextView. A different layout makes these casts throw.
        RelativeLayout layout = (RelativeLayout) toolbar.getChildAt(0);
        tvToolbar = (TextView) layout.getChildAt(0);
        tvToolbar.setText(R.string.Attachment);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only requests garbage collection, which the runtime may ignore. finish then closes this
        // screen.
        System.gc();
        finish();
    }


}
