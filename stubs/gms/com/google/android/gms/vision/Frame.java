// Stand-in for the vision API's Frame: one camera image (a luminance plane first, as in NV21) with
// its size and the rotation that makes it upright.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {
    /** Rotations, in quarter turns clockwise that make the image upright. */
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;

    private final ByteBuffer imageData;
    private final Metadata metadata;

    private Frame(ByteBuffer imageData, Metadata metadata) {
        this.imageData = imageData;
        this.metadata = metadata;
    }

    /** The image bytes; the first width * height bytes are the luminance plane. */
    public ByteBuffer getGrayscaleImageData() {
        return imageData;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public static class Metadata {
        private int width;
        private int height;
        private int rotation = ROTATION_0;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getRotation() {
            return rotation;
        }
    }

    public static class Builder {
        private final Metadata metadata = new Metadata();
        private ByteBuffer imageData;

        /** format is an android.graphics.ImageFormat whose data starts with the luminance plane (NV21, YV12). */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            if (data == null || data.capacity() < width * height)
                throw new IllegalArgumentException("Image data smaller than " + width + "x" + height);
            imageData = data;
            metadata.width = width;
            metadata.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            metadata.rotation = rotation;
            return this;
        }

        public Frame build() {
            if (imageData == null)
                throw new IllegalStateException("No image data");
            return new Frame(imageData, metadata);
        }
    }
}
