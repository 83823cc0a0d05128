// Stand-in for Android-Image-Cropper's crop screen (the library is not served here): no cropping UI;
// it hands the given image back unchanged as the result, or an error when none was given.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source == null) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_ERROR, new IllegalArgumentException("No image to crop")));
        } else {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_URI, source));
        }
        finish();
    }
}
