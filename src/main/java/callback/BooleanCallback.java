/*
 * A callback that reports only whether an operation succeeded.
 */
package callback;

public interface BooleanCallback {
    void onResult(boolean success);
}
