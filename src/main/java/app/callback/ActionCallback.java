/*
 * A single-method callback, so it can be supplied as a lambda.
 */
package app.callback;

/** A dialog button or menu action with no value. */
public interface ActionCallback {
    void onAction();
}
