// Stand-in for the Android-Image-Cropper library's crop view; only its guideline choices are used.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
