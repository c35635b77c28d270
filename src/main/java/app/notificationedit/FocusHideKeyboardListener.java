/*
 * Hides the soft keyboard whenever the watched view gains focus; losing focus does nothing.
 */
package app.notificationedit;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {
  public final InputMethodManager inputMethodManager;

  public FocusHideKeyboardListener(final InputMethodManager inputMethodManager) {
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      // The view's window token names the window whose input is hidden, and it is null if the view
      // is not attached.
      final IBinder token = v.getWindowToken();
      inputMethodManager.hideSoftInputFromWindow(token, 0);
    }
  }
}
