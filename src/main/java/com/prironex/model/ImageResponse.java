/*
 * Response holding a single image id string; toString prints only that id.
 */
package com.prironex.model;

public class ImageResponse extends BaseResponse{
    public String imageId;
    @Override
    public String toString() {
        return "Aae_2{" +
                "imageId='" + imageId + '\'' +
                '}';
    }
}
