// Stand-in for Android-Image-Cropper's CropImage (the library is not served here): starts the crop
// screen (CropImageActivity) for an image and reads its result back from the returned intent.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 2031;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 2041;
    static final String EXTRA_SOURCE = "com.theartofdev.edmodo.cropper.SOURCE";
    static final String EXTRA_URI = "com.theartofdev.edmodo.cropper.URI";
    static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private CropImage() {}

    public static ActivityBuilder activity(Uri uri) { return new ActivityBuilder(uri); }

    /** The crop result an activity got back, or null without data. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        // The URI is the source image itself, since CropImageActivity hands it back uncropped,
        // while the library returns a new cropped file.
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_URI), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private final Intent mOptions = new Intent();

        ActivityBuilder(Uri source) { mSource = source; }

        /**
         * CropImageActivity never reads these extras, so no option set here takes effect, unlike
         * the library's crop screen.
         */
        public ActivityBuilder setAllowRotation(boolean allow) {
            mOptions.putExtra("allowRotation", allow);
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allow) {
            mOptions.putExtra("allowFlipping", allow);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fix) {
            mOptions.putExtra("fixAspectRatio", fix);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            mOptions.putExtra("cropShape", shape.name());
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(mOptions).setClass(activity, CropImageActivity.class).putExtra(EXTRA_SOURCE, mSource);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;
        private final Exception mError;

        ActivityResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public Uri getUri() { return mUri; }
        public Exception getError() { return mError; }
    }
}
