/*
 * A single click entry point, so one screen can serve all its bound views.
 */
package app.handler;

import android.view.View;

/**
 * The one click handler that the bindings call for their bound views. Screens pass themselves.
 */
public interface ClickHandler {
    void onClick(View view);
}
