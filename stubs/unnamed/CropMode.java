// Stands in for SimpleCropView's CropImageView.CropMode (com.isseiaoki:simplecropview, not served
// here): the frame shapes of the crop view, under the name the app imports.
package unnamed;

/**
 * A frame shape with its width:height ratio; 0:0 takes the picture's ratio (FIT_IMAGE, FREE,
 * and CUSTOM until a ratio is given). FREE is resized freely, the others keep their ratio.
 */
public enum CropMode {
    FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9),
    RATIO_9_16(9, 16), FREE(0, 0), CUSTOM(0, 0), CIRCLE(1, 1), CIRCLE_SQUARE(1, 1);

    public final int ratioX;
    public final int ratioY;

    CropMode(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
