/*
 * Reads the image file at the given path into memory, sends its bytes to the server and reports
 * one of three outcomes on the callback. A read failure stops before any request is made and
 * reports the save-failure text through onError. A successful upload first records in the user
 * preferences that a profile image exists, and only then calls onSuccess.
 */
package com.prironex.ads;

import android.content.Context;

import com.prironex.R;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Uploads the picked profile image (a file path) as the user's profile image. The server refuses
 * data that is not an image with 415, reported as an unallowed image.
 */
public class ProfileUploader {

    public interface UploadCallback {
        void onSuccess();

        void onUnallowedImage();

        void onError(String error);
    }

    public static void upload(final Context context, String path, final UploadCallback callback) {
        byte[] image;
        try {
            image = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            callback.onError(context.getString(R.string.profile_save_fail));
            return;
        }
        AppState.apiClient.uploadProfileImage(image, new ApiClient.RequestCallback<BaseResponse>(context) {
            @Override
            public void onResult(boolean success, BaseResponse response) {
                if (success) {
                    AppState.userPrefs.setExistImage(true);
                    callback.onSuccess();
                } else if (response != null && response.responseMsgCode == 415) {
                    callback.onUnallowedImage();
                } else {
                    callback.onError(context.getString(R.string.profile_save_fail));
                }
            }
        });
    }
}
