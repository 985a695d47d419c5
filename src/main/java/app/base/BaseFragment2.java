/*
 * Starts each new tab view by calling loadTalks(), and gives subclasses a callback that hands the
 * server's success flag and answer straight to onLoaded.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prironex.network.ApiClient;

/**
 * A tab that loads its list from the server: loadTalks() sends the request with getCallback(),
 * whose answer reaches onLoaded.
 */
public abstract class BaseFragment2<T> extends BaseFragment {

    public abstract void loadTalks();

    /** A new view loads its first page. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time the view is recreated, so a tab that comes back after onDestroyView
        // loads again.
        loadTalks();
    }

    public abstract void onLoaded(boolean isSuccessful, T response);

    public ApiClient.RequestCallback<T> getCallback() {
        return new ApiClient.RequestCallback<T>(context) {
            @Override
            public void onResult(boolean success, T response) {
                onLoaded(success, response);
            }
        };
    }
}
