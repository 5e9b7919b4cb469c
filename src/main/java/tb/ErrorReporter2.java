package tb;

import android.content.Context;

/**
 * reporting.ErrorReporter2 under the name and method some fragments use.
 */
public final class ErrorReporter2 {
  private ErrorReporter2() {
  }

  public static boolean checkDisableGetContextFix(Context context) {
    return reporting.ErrorReporter2.isGetContextFixDisabled(context);
  }
}
