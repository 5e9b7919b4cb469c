/*
 * Creates image labelers for the given options. Each call logs a creation event, gets a task
 * object for the options from LabelerCreator, takes an executor from executorHolder, and wraps
 * both in a new ImageLabelerImpl.
 */
package imagelabel;

import com.google.android.gms.internal.mlkit_vision_label_bundled.zznt;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zznv;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zzst;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zztd;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zztg;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zzto;
import com.google.mlkit.common.sdkinternal.g_2;
import com.google.mlkit.vision.label.internal.ImageLabelerImpl;

import java.util.concurrent.Executor;

public final class ImageLabelerFactory implements labelercore.ItineraryRefresher {

  public final LabelerCreator factory;

  public final com.google.mlkit.common.sdkinternal.e_2 executorHolder;
  public final zztd logger;

  public ImageLabelerFactory(LabelerCreator factory,
      com.google.mlkit.common.sdkinternal.e_2 executorHolder) {
    this.factory = factory;
    this.executorHolder = executorHolder;
    this.logger = zzto.zzb("image-labeling");
  }

  @Override
  public final ImageLabelerImpl createImageLabeler(labeloptions.ApiResponseHandler imageLabelerOptions) {

    // Log thick initialization.
    com.google.android.gms.internal.mlkit_vision_label_bundled.zznw zznwVar =
        new com.google.android.gms.internal.mlkit_vision_label_bundled.zznw();
    // The creation event is logged before the labeler is built, so it is recorded even if building
    // throws.
    zznwVar.zze(zznt.TYPE_THICK);
    zzst zzf = zztg.zzg(zznwVar, 1);
    zztd zztdVar = logger;
    zztdVar.zzd(zzf, zznv.ON_DEVICE_IMAGE_LABEL_CREATE);

    // LabelerCreator.create builds an ImageLabelerClient, which extends g_2, so the cast matches
    // that object type.
    g_2 taskOptimizer = (g_2) this.factory.get(imageLabelerOptions);
    Executor previewExecutor = (Executor) executorHolder.a.get()  ;
    // Each call returns a new ImageLabelerImpl, with null passed as the third argument.
    return new ImageLabelerImpl(taskOptimizer, previewExecutor, null);
  }
}
