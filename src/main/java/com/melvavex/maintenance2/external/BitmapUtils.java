package com.melvavex.maintenance2.external;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.melvavex.maintenance2.Utility;

import java.io.ByteArrayOutputStream;

/**
 * Turns a picture into the JPEG bytes that are stored: rotated upright by the given angle in
 * degrees (0, 90, 180 or 270) and scaled down to fit the configured size. Pictures smaller than the
 * size are not enlarged.
 */
public class BitmapUtils {

    private static final int THUMBNAIL_SIZE = 150;
    private static final int JPEG_QUALITY = 80;

    /**
     * The full photo of an employee, part or equipment, sized by the photo_size setting.
     */
    public static byte[] CompressImage(Bitmap bitmap, int rotationAngle) {
        return Compress(bitmap, rotationAngle, Utility.getImageSizeWidth(), Utility.getImageSizeHeight());
    }

    /**
     * The thumbnail of an employee, part or equipment photo, at most 150 pixels on its longer side.
     */
    public static byte[] CompressThumbnail(Bitmap bitmap, int rotationAngle) {
        return Compress(bitmap, rotationAngle, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
    }

    /**
     * A photo attached to a work order, sized by the attached_photo_size setting.
     */
    public static byte[] CompressPhoto(Bitmap bitmap, int rotationAngle) {
        return Compress(bitmap, rotationAngle, Utility.getAttachedPhotoSizeWidth(), Utility.getAttachedPhotoSizeHeight());
    }

    /**
     * The size is a box whose longer side bounds the longer side of the picture, so a landscape
     * picture fits a 768x1024 size as 1024x768.
     */
    private static byte[] Compress(Bitmap bitmap, int rotationAngle, int width, int height) {
        Bitmap rotated = bitmap;
        if (rotationAngle % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        Bitmap resized = Resize(rotated, Math.max(width, height), Math.min(width, height));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resized.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);

        if (resized != rotated)
            resized.recycle();
        if (rotated != bitmap)
            rotated.recycle();
        return stream.toByteArray();
    }

    private static Bitmap Resize(Bitmap bitmap, int maxLongSide, int maxShortSide) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        int shortSide = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float scale = Math.min((float) maxLongSide / longSide, (float) maxShortSide / shortSide);
        if (scale >= 1)
            return bitmap;
        int newWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int newHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
