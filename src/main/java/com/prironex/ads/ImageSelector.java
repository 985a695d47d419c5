/*
 * A holder for the listener interface through which an image selection reports the first path with
 * the count, and the path of the chosen image.
 */
package com.prironex.ads;

/**
 * Image selection: the listener hears the selection change and the chosen image's path.
 */
public class ImageSelector {

    public interface SelectListener {
        void onSelectionChanged(String first, int count);

        void onImageSelected(String path);
    }
}
