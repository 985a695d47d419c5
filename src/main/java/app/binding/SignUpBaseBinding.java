/*
 * Defines the view set of a sign-up screen binding: three buttons, a title, two inputs, six
 * layouts and a divider, all as final public references. It also holds a bindable ClickHandler
 * that concrete subclasses store through setListener and apply to their views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class SignUpBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonA;
  @NonNull
  public final Button buttonB;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final Button buttonC;
  @NonNull
  public final EditText inputOne;
  @NonNull
  public final EditText inputTwo;
  @NonNull
  public final LinearLayout layoutOne;
  @NonNull
  public final LinearLayout layoutTwo;
  @NonNull
  public final LinearLayout layoutThree;
  @NonNull
  public final LinearLayout layoutFour;
  @NonNull
  public final LinearLayout layoutFive;
  @NonNull
  public final LinearLayout layoutSix;
  @NonNull
  public final View divider;
  /**
   * Shared with subclasses; it is null until setListener is called.
   */
  @Bindable
  protected ClickHandler listener;

  /**
   * Takes thirteen views in a fixed order and assigns each to the field of the same name. A
   * subclass must pass them in exactly this order, because several parameters share a type and a
   * swapped pair would still compile.
   */
  protected SignUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonA, Button buttonB, TextView titleText, Button buttonC, EditText inputOne,
      EditText inputTwo, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.titleText = titleText;
    this.buttonC = buttonC;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.divider = divider;
  }
  /**
   * Subclasses implement this to store the handler and schedule a rebind.
   */
  public abstract void setListener(@Nullable ClickHandler listener);
}
