/*
 * Runs one of three jobs picked by kind, casting target and argument to the types that job needs.
 * Kind 0 translates a string through TranslateJni, and kind 1 looks up a ShortcutEntry by key in
 * the saver's field c. Any other value runs an ImageLabelerImpl detector on a VisionInput inside a
 * zzlx trace.
 */
package app.translate;

import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.zzm;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.label.internal.ImageLabelerImpl;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import shortcuts.ShortcutEntry;
import vision.VisionInput;

public final class WorkerCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public WorkerCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws MlKitException {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0: {
                TranslateJni jni = (TranslateJni) target;
                // When g equals j, the native call is skipped and the input text is returned as
                // is.
                boolean unchanged = jni.g.equals(jni.j);
                String text = (String) argument;
                if (!unchanged) {
                    try {
                        Charset charset = StandardCharsets.UTF_8;
                        // Text goes to native code as UTF-8 bytes along with k, and the returned
                        // bytes are decoded as UTF-8.
                        text = new String(jni.nativeTranslate(jni.k, text.getBytes(charset)), charset);
                    } catch (zzm e) {
                        // Native zzm failures surface as MlKitException with code 2, keeping the
                        // original as the cause.
                        throw new MlKitException("Error translating", 2, e);
                    }
                }
                return text;
            }
            case 1:
                return (ShortcutEntry) ((ShortcutInfoCompatSaverImpl) target).c.get((String) argument);
            default: {
                VisionInput input = (VisionInput) argument;
                MobileVisionBase base = (ImageLabelerImpl) target;
                // The trace is started before detection and closed on both the success and the
                // failure path.
                zzlx trace = zzlx.zze("detectorTaskWithResource#run");
                trace.zzb();
                Object result;
                try {
                    result = base.b.x(input);
                } catch (Throwable e) {
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        // Attaches the close failure to the original error where supported.
                        try {
                            Object[] arguments = {closeError};
                            Class[] parameterTypes = {Throwable.class};
                            // Failures of the reflective call are ignored, so the original error
                            // still propagates.
                            Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(e, arguments);
                        } catch (Exception ignored) {
                        }
                    }
                    // The detector's error is rethrown, not the close failure.
                    throw e;
                }
                // On success, a failure to close is not caught and leaves call.
                trace.close();
                return result;
            }
        }
    }
}
