/*
 * Receives the typed text, read at the moment the dialog's send button is pressed.
 */
package app.callback;

/** Text entered in a dialog. */
public interface TextInputCallback {
    void onInput(String text);
}
