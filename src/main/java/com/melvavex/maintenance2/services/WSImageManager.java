/*
 * Image variant: the cache key is the image type name followed by the id, the file comes from
 * SyncImage, and it opens as a jpg.
 */
package com.melvavex.maintenance2.services;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

public class WSImageManager extends WSFileManager {
    private ImageType imageType = ImageType.unknown;
    private int ID;

    public enum ImageType {unknown, equipment, employee, part, wochecklist}

    private WSImageManager(Fragment fragment, ImageType imageType, ActivityResultLauncher<Intent> openFileLauncher) {
        super(fragment, openFileLauncher);
        this.imageType = imageType;
    }

    /**
     * Each call builds a new manager, so no state is shared between instances.
     */
    public static WSImageManager getInstances(Fragment fragment, ImageType imageType, ActivityResultLauncher<Intent> openFileLauncher) {
        return new WSImageManager(fragment, imageType, openFileLauncher);
    }

    @Override
    protected String getExtension() {
        return "jpg";
    }

    public void ShowFile(int id) {
        showProgressDialog();
        // For type equipment and id 42 the key is "equipment42", so equal ids of different image
        // types get separate cache entries.
        cacheFilename = String.format("%s%s", imageType, Integer.toString(id));
        SyncImage sw = new SyncImage(id, fragment.getActivity(), imageType.name(), callback);
        sw.execute();
    }
}
