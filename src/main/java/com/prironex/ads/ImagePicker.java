/*
 * Launches the camera or the gallery through a one-time result registration and turns the returned
 * bitmap into two JPEGs: one at most 1280 pixels on its longer side, also written to the cache,
 * and one at most 240. The callback gets the file path first and then both byte arrays. Any
 * failure while decoding, scaling or writing arrives as an error text instead. A cancelled pick or
 * one that returns no data calls nothing.
 */
package com.prironex.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Takes a picture with the camera or picks one from the gallery and hands it back compressed: the
 * JPEG's file, then the JPEG and its thumbnail.
 */
public class ImagePicker {
    /**
     * Methods are called on success in the order onImagePathPicked, then onImageBytesLoaded; on
     * failure only onImageBytesLoaded is called.
     */
    public interface ImagePickerCallback {
        /** error is null and bytes holds the image and its thumbnail, or error says why not. */
        void onImageBytesLoaded(String error, List<byte[]> bytes);

        void onImagePathPicked(String path);
    }

    public static void launch(final Activity activity, boolean isCamera, final ImagePickerCallback callback) {
        // A one-element array lets the result callback reach its own launcher so it can unregister
        // it.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // The activity must be a ComponentActivity or the cast throws. The fixed key means each
        // launch replaces the registration made by the one before.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("ImagePicker",
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The launcher is unregistered before the result is handled, so the key is
                        // free for the next launch even if handling fails.
                        launcher[0].unregister();
                        Intent data = result.getData();
                        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                            return;
                        }
                        try {
                            // The gallery answers with the picture's address, the camera with a small bitmap.
                            Bitmap image = data.getData() != null
                                    ? BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(data.getData()))
                                    : (Bitmap) data.getExtras().get("data");
                            // A bitmap that fails to decode is null and makes compress throw,
                            // which the catch below reports as an error.
                            byte[] jpeg = compress(image, 1280);
                            // The same cache file is used every time, so each pick overwrites the
                            // last one.
                            File file = new File(activity.getCacheDir(), "picked.jpg");
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                out.write(jpeg);
                            }
                            callback.onImagePathPicked(file.getPath());
                            // The list holds the large JPEG at index 0 and the thumbnail at index
                            // 1.
                            callback.onImageBytesLoaded(null, Arrays.asList(jpeg, compress(image, 240)));
                        } catch (Exception e) {
                            // The error is the exception's text, and bytes is null.
                            callback.onImageBytesLoaded(String.valueOf(e), null);
                        }
                    }
                });
        launcher[0].launch(isCamera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    /** A JPEG of the image scaled down to at most size pixels on its longer side. */
    private static byte[] compress(Bitmap image, int size) {
        // The scale never exceeds 1, so small images are not enlarged; for example 4000x3000 at
        // size 1280 scales by 0.32 to 1280x960, and at 240 by 0.06 to 240x180.
        float scale = Math.min(1f, (float) size / Math.max(image.getWidth(), image.getHeight()));
        // Each side is kept at least one pixel, so a very thin image such as 2000x1 at 240 does
        // not round down to 0.
        Bitmap scaled = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed at JPEG quality 85 in every case.
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
