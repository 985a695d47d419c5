/*
 * A callback that hands back the id of the chosen view.
 */
package callback;

/** The id of the view chosen in a menu dialog. */
public interface ChoiceListener {
    void onChoice(int viewId);
}
