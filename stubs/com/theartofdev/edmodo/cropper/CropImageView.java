// Stand-in for Android-Image-Cropper's CropImageView (the library is not served here): only the crop
// shapes the app asks for.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum CropShape { RECTANGLE, OVAL }

    private CropImageView() {}
}
