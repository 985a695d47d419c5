/*
 * Static UI helpers: toasts that can be asked for from any thread, image views filled from URLs,
 * keyboard hiding and a list dialog. All work that touches views or shows a toast goes through
 * onMain or the shared main-thread Handler. Image downloads run on a two-thread pool and hand
 * their bitmap back through that Handler. The four load methods all end in loadImageWithCallback,
 * which tags the view with its URL so that a late download cannot overwrite a row that has since
 * been given another address.
 */
package com.prironex.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.prironex.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.BooleanCallback;

/** Toasts, image loading from URLs and small UI helpers. */
public class ToastUtil {
    /**
     * Posts work to the main thread; onMain, report and the download results all share it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most two downloads run at once; further loads wait in the pool's queue in the order they
     * were submitted.
     */
    private static final ExecutorService loader = Executors.newFixedThreadPool(2);

    public static void show(final int resId) {
        onMain(new Runnable() {
            @Override
            public void run() {
                // The toast uses the application context from AppState, so no activity is needed,
                // and onMain lets the call come from a background thread.
                Toast.makeText(AppState.context, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(final String text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppState.context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void loadImage(ImageView view, String url) {
        loadImageWithCallback(view, url, null);
    }

    /** An image under review: the placeholder, or the given image when there is one. */
    public static void loadPending(ImageView view, String url) {
        loadImageWithCallback(view, url, null);
    }

    public static void loadProfileImage(ImageView view, String url) {
        loadImageWithCallback(view, url, null);
    }

    public static void loadThumbnail(ImageView view, String url) {
        loadImageWithCallback(view, url, null);
    }

    /**
     * Reads the image on a background thread and sets it on the main thread; the view shows the
     * no-image art until then, and keeps it when the image cannot be read.
     */
    public static void loadImageWithCallback(final ImageView view, final String url, final BooleanCallback callback) {
        // The placeholder is set at once, so a recycled view never shows its previous image while
        // the new one loads.
        view.setImageResource(R.drawable.noimage1);
        // The tag records the latest URL asked for this view, and the result check on the main
        // thread compares against it.
        view.setTag(url);
        if (!AppState.isNotBlank(url)) {
            // A blank URL never starts a download; it reports false and leaves the placeholder in
            // place.
            report(callback, false);
            return;
        }
        loader.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Any failure, whether a bad URL, a network error or an unreadable stream,
                    // ends as a null bitmap, the same as when decodeStream cannot decode the data.
                    bitmap = null;
                }
                final Bitmap image = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled row may have been given another URL meanwhile.
                        if (image != null && url.equals(view.getTag())) {
                            view.setImageBitmap(image);
                        }
                        if (callback != null) {
                            // The callback reports whether a bitmap was decoded, even when the
                            // view has moved on to another URL and so did not receive it.
                            callback.onResult(image != null);
                        }
                    }
                });
            }
        });
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showChoiceDialog(Context context, String[] items, String title, DialogInterface.OnClickListener listener) {
        // Each tap passes the row index to the listener as which, and the dialog closes after the
        // choice.
        new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).show();
    }

    /**
     * Delivers a result on the main thread whatever the calling thread is; with no callback,
     * nothing is posted.
     */
    private static void report(final BooleanCallback callback, final boolean success) {
        if (callback != null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(success);
                }
            });
        }
    }

    private static void onMain(Runnable action) {
        // On the main thread the action runs at once, before the caller returns; from any other
        // thread it is queued on the Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
