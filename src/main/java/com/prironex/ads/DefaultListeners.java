/*
 * Static callbacks that decouple the main screen from its tabs: the main screen calls
 * valueCallback for the showing tab, the tabs call intCallback with their list mode, and services
 * trigger unreadListener through AppState.
 */
package com.prironex.ads;

/** The listeners between the main screen and its tab fragments. */
public class DefaultListeners {

    public interface ValueCallback {
        /** An action of the main screen's title bar, one of the const_action_* strings. */
        void onText(String text);

        /** The showing tab's list mode: 1 none, 2 list, 3 grid. */
        void onCount(int count);
    }

    /**
     * A do-nothing listener, so a tab may call intCallback before the main screen sets its own.
     */
    private static final ValueCallback NONE = new ValueCallback() {
        @Override
        public void onText(String text) {
        }

        @Override
        public void onCount(int count) {
        }
    };

    /** The showing tab's listener, which the main screen calls. */
    public static ValueCallback valueCallback;
    /** The main screen's listener, which the tabs call with their list mode. */
    public static ValueCallback intCallback = NONE;
    /** The main screen's refresh of the unread count. */
    public static Runnable unreadListener;

    /** For a tab with no listener of its own. */
    public static void initValueCallbacks() {
        // Called by a tab with no listener of its own, so the actions meant for the previous tab
        // stop reaching it.
        valueCallback = null;
    }
}
