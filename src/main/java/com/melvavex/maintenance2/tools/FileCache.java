/*
 * Stores downloaded files in a "Files" folder inside the app cache, one file per key, named by
 * PasswordManager.md5 of the key. To open a file, it copies the cached file into a folder under
 * the app's external Documents directory with the requested extension. It then wraps the copy in a
 * FileProvider uri and launches ACTION_VIEW through the given launcher. It also sets each list
 * item's download mode from its Realm record, whether the file is cached, and whether DownloadFile
 * has it queued.
 */
package com.melvavex.maintenance2.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ListAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.PasswordManager;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.FolderFile;
import com.melvavex.maintenance2.ui.AttachmentListItem;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

public class FileCache {
    private static final String TAG = "FileCache";
    private static final String FOLDER_NAME = "Files";

    /**
     * Checks only whether something exists at the hashed path; the key itself is never checked.
     */
    public static Boolean haveFileForURL(String url) {
        File f = new File(pathForURL(url));
        return f.exists();
    }

    /**
     * The folder is created on demand on each call; if mkdirs fails it is only logged, so callers
     * can get a path inside a folder that does not exist.
     */
    private static File getCacheDir() {
        Context context = MaintenanceApplication.getContextOfApplication();
        File file = new File(context.getCacheDir() + File.separator + FOLDER_NAME);
        if (!file.exists()) {
            boolean created = file.mkdirs();
            if (!created) {
                Log.d(TAG, "copyFile : external directory not created");
            }
        }
        return file;
    }

    /**
     * The file name depends only on the key, so a given key such as "W12" always maps to the same
     * file under <cache>/Files.
     */
    public static String pathForURL(String url) {
        return getCacheDir() + File.separator + PasswordManager.md5(url);
    }

    /**
     * Only a regular file is deleted; a missing path or a directory is left alone.
     */
    public static void deleteForURL(String url) {
        File f = new File(pathForURL(url));
        if (f.exists() && f.isFile()) {
            deleteFile(f);
        }
    }

    /**
     * Takes a full path rather than a key; a null or empty path is ignored.
     */
    public static void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File f = new File(filePath);
        if (f.exists()) {
            deleteFile(f);
        }
    }

    /**
     * Deletes only the top-level entries; File.delete fails on a non-empty directory, and that
     * failure is only logged.
     */
    public static void clearFileCache() {
        File dir = new File(MaintenanceApplication.getContextOfApplication().getCacheDir(), FOLDER_NAME);
        if (dir.exists()) {
            File[] list = dir.listFiles();
            if (list != null) {
                for (File file : list) {
                    deleteFile(file);
                }
            }
        }
    }

    /**
     * A failed delete is logged and never throws.
     */
    private static void deleteFile(File f) {
        if (f != null) {
            boolean fileDeleted = f.delete();
            if (!fileDeleted) {
                Log.d(TAG, "file not deleted");
            }
        }
    }

    public static String OpenFile(final ActivityResultLauncher<Intent> openFileLauncher, String url,String ext) {
        return OpenFile(openFileLauncher, url, ext, false);
    }

    /**
     * Example: ext "extension.PDF" is lowercased, reduced to "pdf", and gives filename "LP-1.pdf"
     * for url "LP-1". The cached file is copied out and launched, and the copy's path is returned.
     * Any failure returns null. With deleteWhenOpen the cached file is removed after the launch,
     * but the copy is kept.
     */
    public static String OpenFile(final ActivityResultLauncher<Intent> openFileLauncher, String url, String ext, boolean deleteWhenOpen) {
        try {

            ext = ext.toLowerCase();
            String filename = url + "." + getExtension(ext);
            File file = copyFile(pathForURL(url), filename);
            String nameAuthority = MaintenanceApplication.getContextOfApplication().getPackageName();
            if (file != null && hasExternalStoragePrivatePicture(file.getPath())) {
                // getUriForFile needs a FileProvider declared with the authority
                // <package>.fileprovider; if it is missing, the exception is caught below and the
                // method returns null.
                Uri uri = FileProvider.getUriForFile(MaintenanceApplication.getContextOfApplication(), nameAuthority + ".fileprovider", file);
                openFile(openFileLauncher, uri, filename);

                if (deleteWhenOpen) {
                    FileCache.deleteForURL(url);
                }
                return file.getPath();
            }
        } catch (Exception ex) {
            Utility.LogD("OpenFile", ex);
        }
        return null;
    }

    private static void openFile(final ActivityResultLauncher<Intent> openFileLauncher, Uri path, String filename) {
        Intent pdfOpenintent = new Intent();
        pdfOpenintent.setAction(Intent.ACTION_VIEW);
        // setFlags replaces all flags with the read grant, which lets the viewer read the content
        // uri.
        pdfOpenintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The MIME type comes from the filename's extension; an unknown extension gives a null
        // type.
        String mimetype = getMimeType(filename);
        pdfOpenintent.setDataAndType(path, mimetype);

        try {
            openFileLauncher.launch(pdfOpenintent);
        } catch (ActivityNotFoundException ett) {
            Log.d("OpenFile", "No handler for this type of file.");
        } catch (Exception ex) {
            Utility.LogD("OpenFile", ex);
        }
    }

    // Item modes: 1 = not cached, 2 = queued for download, 3 = cached, -1 = not downloadable
    public static void updateFolderFileStatus(ListAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof AttachmentListItem) {
                AttachmentListItem attachedFileItem = (AttachmentListItem) item;

                // The item id is looked up as a FolderFile, and its cache key "F<id>" matches
                // DownloadFile's folder branch. An item with no record keeps mode 1.
                int folderFileID = attachedFileItem.getItemId();
                Realm realm = null;
                // A Realm is opened and closed for each item, and finally releases it even if the
                // query throws.
                try {
                    realm = Utility.getRealmInstance();
                    FolderFile ff = realm.where(FolderFile.class).equalTo("folderFileID", folderFileID).findFirst();
                    int status = 1;
                    if (ff != null) {
                        if (!ff.getIsFolder()) {
                            String cacheURL = String.format(Locale.getDefault(), "F%d", ff.getFolderFileID());
                            if (FileCache.haveFileForURL(cacheURL)) {
                                status = 3;
                            } else if (DownloadFile.isQueued(cacheURL)) {
                                status = 2;
                            } else {
                                status = 1;
                            }
                        } else {
                            status = -1;
                        }
                    }

                    attachedFileItem.setMode(status);
                } finally {
                    if (realm != null)
                        Utility.closeRealmInstance(realm);
                }
            }
        }
    }

    /**
     * Same status rules for attached files using the key "W<id>". Folders and web links get -1,
     * and a missing record gets 1.
     */
    public static void updateListStatus(ListAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof AttachmentListItem) {
                AttachmentListItem attachedFileItem = (AttachmentListItem) item;

                int attachedFileID = attachedFileItem.getItemId();
                Realm realm = null;
                try {
                    realm = Utility.getRealmInstance();
                    AttachedFile attachedFile = realm.where(AttachedFile.class).equalTo("attachFileID", attachedFileID).findFirst();
                    int status;
                    if (attachedFile != null) {
                        if (attachedFile.getIsFolder() || Utility.isWebLink(attachedFile.geturl())) {
                            status = -1;
                        } else {
                            String cacheURL = String.format(Locale.getDefault(), "W%d", attachedFile.getattachFileID());
                            if (FileCache.haveFileForURL(cacheURL)) {
                                status = 3;
                            } else if (DownloadFile.isQueued(cacheURL)) {
                                status = 2;
                            } else {
                                status = 1;
                            }
                        }
                    } else {
                        status = 1;
                    }

                    attachedFileItem.setMode(status);
                } finally {
                    if (realm != null)
                        Utility.closeRealmInstance(realm);
                }
            }
        }
    }

    private static File copyFile(String inputPath, String filename) {
        return copyFile(Environment.DIRECTORY_DOCUMENTS, inputPath, filename);
    }

    private static File copyFile(String directory, String inputPath, String filename) {
        try {

            String storagePath = getStorageDir(directory).getAbsolutePath();
            // At second 7 with filename "LP-1.pdf" the path is <storage>/interal_temp_7LP-1.pdf;
            // the prefix is what the cleanup below matches on.
            String outputPath = String.format("%s/interal_temp_%s%s", storagePath, Integer.toString(Calendar.getInstance().get(Calendar.SECOND)), filename);

            //create output directory if it doesn't exist
            File dir = new File(storagePath);
            if (!dir.exists()) {
                boolean created = dir.mkdirs();
                if (!created) {
                    Log.d(TAG, "copyFile : external directory not created");
                }
            }

            // Earlier interal_temp_ copies are deleted before the new one is written, so the
            // folder does not keep growing with copies.
            File[] list = dir.listFiles();
            if (list != null) {
                for (File file : list) {
                    if (file.getAbsolutePath().toLowerCase().contains("interal_temp_"))
                        deleteFile(file);
                }
            }

            // try-with-resources closes both streams; data is copied in 1 KB chunks until read
            // returns -1.
            try (InputStream in = new FileInputStream(inputPath);
                 OutputStream out = new FileOutputStream(outputPath)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }

                // write the output file
                out.flush();
            }
            return new File(outputPath);
        } catch (FileNotFoundException fnfe1) {
            Utility.LogD(TAG, fnfe1);
        } catch (Exception e) {
            Utility.LogD(TAG, e);
        }
        return null;
    }

    @NonNull
    private static String getExtension(String ext) {
        String[] temp = ext.split("\\.");
        return temp[temp.length - 1];
    }

    private static String getMimeType(String path) {
        String extension = getExtension(path);
        String type;
        // getExtension never returns null, so this branch is always taken; the extension is
        // lowercased before the MimeTypeMap lookup.
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension.toLowerCase());
        } else {
            type = null;
        }
        return type;
    }

    private static File getStorageDir(String albumName) {
        // The folder is named after the requested directory with "Interal" appended, inside the
        // app's external files directory of that name.
        File file = new File(MaintenanceApplication.getContextOfApplication().getExternalFilesDir(albumName), albumName + "Interal");

        // mkdirs also returns false when the folder already exists, so this log line alone does
        // not mean the folder is missing.
        if (!file.mkdirs()) {
            Log.e("Interal", "Directory not created");
        }
        return file;
    }

    private static boolean hasExternalStoragePrivatePicture(String filename) {
        if (filename != null) {
            File file = new File(filename);
            return file.exists();
        } else
            return false;
    }
}
