package app.base;

import com.prironex.network.ApiClient;

/**
 * A tab that loads its list from the server: loadTalks() sends the request with getCallback(),
 * whose answer reaches onLoaded.
 */
public abstract class BaseFragment2<T> extends BaseFragment {

    public abstract void loadTalks();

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
