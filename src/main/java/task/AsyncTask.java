/*
 * Runs a callback's background work on one shared worker thread and hands its result to the main
 * thread through a Handler. The executor has a single thread, so tasks queue and run one after
 * another in the order they were submitted.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs doInBackground on a background thread, then onPostExecute with its result on the main thread. */
public class AsyncTask {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AsyncTaskCallback<T> {
        T doInBackground();

        void onPostExecute(T result);
    }

    public static <T> void execute(final AsyncTaskCallback<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If this throws, the task ends and onPostExecute is never called.
                final T result = callback.doInBackground();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPostExecute(result);
                    }
                });
            }
        });
    }
}
