/*
 * A callback that reports success together with a text result.
 */
package callback;

public interface StringCallback {
    void onResult(boolean success, String result);
}
