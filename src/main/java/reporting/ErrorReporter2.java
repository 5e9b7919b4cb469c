package reporting;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Whether a Hilt fragment keeps answering getContext() after it is detached (Hilt's
 * FragmentGetContextFix flag).
 */
public final class ErrorReporter2 {
  private ErrorReporter2() {
  }

  public static boolean isGetContextFixDisabled(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
