/*
 * Stores the codec, continuation, client factory and file helper passed to it, and provides two
 * static helpers that use none of them. One helper writes a string into a named file inside a
 * directory; the other passes two strings and an underscore to e1_2.p.
 */
package app.translate;

import androidx.compose.foundation.layout.e1_2;

import com.google.android.gms.internal.mlkit_translate.zzaq;
import com.google.android.gms.internal.mlkit_translate.zzi;
import com.google.android.gms.internal.mlkit_translate.zzvy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import modelmanager.ModelFileHelper;

public final class ModelFileStore {
    public final zzvy protoCodec;
    public final ModelLoadContinuation continuation;
    public final FlowEventCollector clientFactory;
    public final ModelFileHelper listener;

    public ModelFileStore(zzvy protoCodec, ModelLoadContinuation continuation, FlowEventCollector clientFactory, ModelFileHelper listener) {
        this.protoCodec = protoCodec;
        this.continuation = continuation;
        this.clientFactory = clientFactory;
        this.listener = listener;
    }

    public static final void writeModelFile(String fileName, File directory, String content) throws IOException {
        File target = new File(directory, fileName);
        // An empty value removes the stored file instead of writing it.
        if (zzi.zzb(content)) {
            // A missing file is left alone, and the result of delete is not checked.
            if (target.exists()) {
                target.delete();
                return;
            }
            return;
        }
        // FileOutputStream replaces any earlier contents, and try-with-resources closes the stream
        // even when the encode or the write throws.
        try (OutputStream stream = new FileOutputStream(target)) {
            byte[] bytes = zzaq.zzd().zze(content);
            stream.write(bytes);
        }
    }

    public static final String joinWithUnderscore(String first, String second) {
        return e1_2.p(first, "_", second);
    }
}
