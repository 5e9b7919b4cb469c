/*
 * Runs on-device image labeling and reports each stage to a logger. The constructor checks its
 * arguments and builds a confidence-threshold configuration and a telemetry client. l() creates
 * the detector on first use and loads models, q() releases it, and x() runs one image through it
 * and converts the labels. x() returns an empty list while no detector exists. The three overrides
 * are synchronized, so they share the detector under the instance lock, and every load, close and
 * detection is logged.
 */
package imagelabel;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaij;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaki;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zznt;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zznu;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zznv;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zzqa;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zzst;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zztd;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zztf;
import com.google.android.gms.internal.mlkit_vision_label_bundled.zzto;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.g_2;
import com.google.mlkit.common.sdkinternal.h_2;
import com.google.mlkit.common.sdkinternal.i_2;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Image labeling task backed by the on-device labeling pipeline.
 *
 */
public final class ImageLabelerClient extends g_2 {

  public static final labelercore.ApiResponseCallback defaultOptions = labelercore.ApiResponseCallback.DEFAULT;

  public final i_2 context;
  public final labeloptions.ApiResponseHandler labelerOptions;
  public final zztd logger;
  public final zzqa configuration;
  public final zztf telemetry;

  /**
   * Null until the first l() call; x() then returns an empty list and q() skips the release step.
   */
  public labelpipeline.MapCallback detector;

  public ImageLabelerClient(i_2 mlKitContext,
      labeloptions.ApiResponseHandler options) {
    super(1);

    this.logger = zzto.zzb("image-labeling");
    com.google.android.gms.common.internal.Preconditions.checkNotNull(mlKitContext, "Context can not be null");
    com.google.android.gms.common.internal.Preconditions.checkNotNull(options, "ImageLabelerOptions can not be null");

    context = mlKitContext;
    labelerOptions = options;
    // The confidence threshold is captured once here and attached to every model-load event and
    // every aggregated detection event.
    configuration = new com.google.android.gms.internal.mlkit_vision_label_bundled.zzpy()
        .zza(labelerOptions.confidenceThreshold)
        .zzb();
    // Telemetry client built from context.b(); only logDetection reports through it.
    telemetry = zztf.zza(context.b());
  }

  /**
   * Converts each loaded model's type and details into one logging entry, keeping the order of
   * result.models; an empty model list gives an empty list.
   */
  public static zzap buildModelList(labelpipeline.RefreshListener result) {
    List<com.google.android.gms.internal.mlkit_vision_label_bundled.zzrh> models = new java.util.ArrayList<>(
        result.models.size());
    java.util.Iterator<labelpipeline.ListFilterCollector> iterator = result.models.iterator();
    while (iterator.hasNext()) {
      labelpipeline.ListFilterCollector model =  iterator.next();
      models.add(new com.google.android.gms.internal.mlkit_vision_label_bundled.zzre()
          .zzb(com.google.android.gms.internal.mlkit_vision_label_bundled.zzrf.zzb(model.type))
          .zza(model.details)  
          .zzd());
    }
    return zzap.zzh(models);
  }

  /**
   * Log model load event.
   */
  public final void logModelLoad(zznu errorCode,
                                  labelpipeline.RefreshListener result, long modelLoadLatencyMs) {
    // Builds one load event with the thick type, then attaches the configuration, the error code,
    // the model list and the load latency before sending it as a model-load event.
    zztd zztdVar = logger;
    com.google.android.gms.internal.mlkit_vision_label_bundled.zznw zznwVar =
        new com.google.android.gms.internal.mlkit_vision_label_bundled.zznw();
    zznwVar.zze(zznt.TYPE_THICK);
    com.google.android.gms.internal.mlkit_vision_label_bundled.zzpv zzpvVar =
        new com.google.android.gms.internal.mlkit_vision_label_bundled.zzpv();
    zzpvVar.zzc(configuration);
    zzpvVar.zzd(zzap.zzi(errorCode));
    zzpvVar.zze(buildModelList(result));
    zzpvVar.zzf(modelLoadLatencyMs);
    zznwVar.zzh(zzpvVar.zzg());
    zzst zzst = com.google.android.gms.internal.mlkit_vision_label_bundled.zztg.zzf(zznwVar);
    zztdVar.zzd(zzst, zznv.ON_DEVICE_IMAGE_LABEL_LOAD);
  }

  @Override
  public final synchronized void l() throws MlKitException {
    // Taken before the detector is built, so the logged latency covers construction on the first
    // call as well as the load.
    long uptimeBeforeLoad = SystemClock.elapsedRealtime();

    // The detector is built once and reused, so later calls only reload models through the same
    // object.
    if (detector == null) {
      detector = new labelpipeline.MapCallback(context.b(),
          new labelpipeline.MainActivityCallback(labelerOptions.confidenceThreshold), zzaki.zzb("vision-internal-vkp"),
          Preconditions.checkNotNull(
              zzaij.zza()));
    }
    labelpipeline.RefreshListener result = detector.load();
    // Failure is logged as no valid model before any exception is thrown, so it is recorded even
    // when the caller sees an exception; a failure with no exception returns normally.
    if (!result.success) {
      long modelLoadLatencyMs = SystemClock.elapsedRealtime() - uptimeBeforeLoad;
      logModelLoad(zznu.NO_VALID_MODEL, result, modelLoadLatencyMs);
      if (result.exception != null) {
        throw result.exception;
      }
      return;
    }

    long modelLoadLatencyMs = SystemClock.elapsedRealtime() - uptimeBeforeLoad;
    logModelLoad(zznu.NO_ERROR, result, modelLoadLatencyMs);
  }

  @Override
  public final synchronized void q() {
    // The field is not cleared, so a later l() reuses this same detector object.
    if (detector != null) {
      detector.release();
    }
    // A close event is logged whether or not a detector existed.
    zztd zztdVar = logger;
    com.google.android.gms.internal.mlkit_vision_label_bundled.zznw
        zznwVar = new com.google.android.gms.internal.mlkit_vision_label_bundled.zznw();
    zznwVar.zze(zznt.TYPE_THICK);
    zztdVar.zzd(com.google.android.gms.internal.mlkit_vision_label_bundled.zztg.zzf(zznwVar), zznv.ON_DEVICE_IMAGE_LABEL_CLOSE);
  }

  @Override
  public final synchronized Object x(visioninput.ApiResponseHandler image) throws MlKitException {
    Preconditions.checkNotNull(image, "Mobile vision input can not be null");
    ArrayList<labels.ApiResponseHandler> results = new ArrayList<>();
    long startMs = SystemClock.elapsedRealtime();
    // This early return skips logging, so calls made before any load leave no detection event.
    if (detector == null) {
      return results;
    }

    // Normal case.
    labelpipeline.ItineraryRefresher resultAndInfo = 
        detector.process(image, new VisionImageMetadataParcel(image.width, image.height,0,
           android.os.SystemClock.elapsedRealtime() ,0));
    // The status, labels and cache flag all come from the single process call; the metadata holds
    // the image width and height, the current uptime and two zero arguments.
    labelpipeline.RefreshListener result = resultAndInfo.status;
    // Failure is logged as an unknown error, then the exception is thrown if present, otherwise
    // the empty list is returned.
    if (!result.success) {
      logDetection(zznu.UNKNOWN_ERROR, result, image,
          resultAndInfo.cached, startMs);
      if (result.exception != null) {
        throw result.exception;
      }
      return results;
    }

    List<labelpipeline.ApiResponseCallback> classes = resultAndInfo.labels;
    // Copies text, confidence, index and id for each label in detector order; for example, two
    // labels give two entries. An empty label list is still logged as a success.
    if (!classes.isEmpty()) {
      for (labelpipeline.ApiResponseCallback candidate : classes) {
        results.add(new labels.ApiResponseHandler(candidate.text, candidate.confidence,candidate.index, candidate.id));
      }
    }

    logDetection(zznu.NO_ERROR, result, image,
        resultAndInfo.cached, startMs);
    return results;
  }

  /**
   * Logs detection event.
   */
  public final void logDetection(zznu errorCode, labelpipeline.RefreshListener result, visioninput.ApiResponseHandler image,
      boolean cached, long startMs) {

    // startMs is stamped at the top of x(), so this latency includes processing and label
    // conversion as well as the detector call.
    long endMs = SystemClock.elapsedRealtime();
    long latencyMs = endMs - startMs;

    final DetectionRecord  data = new DetectionRecord(this, latencyMs, errorCode, result, cached,
        image);
    logger.zzh(data, zznv.ON_DEVICE_IMAGE_LABEL_DETECT);

    // Also log an aggregated event.
    com.google.android.gms.internal.mlkit_vision_label_bundled.zzda zzdaVar =
        new com.google.android.gms.internal.mlkit_vision_label_bundled.zzda();
    // The aggregated event carries only the configuration, the error code and the cache flag; the
    // latency is passed separately to the logger.
    zzdaVar.zza(configuration);
    zzdaVar.zzb(errorCode);
    zzdaVar.zzc(cached);
    final com.google.android.gms.internal.mlkit_vision_label_bundled.zzee zzee = zzdaVar.zzd();

    final zztd loggerRef = logger;
    com.google.android.gms.internal.mlkit_vision_label_bundled.zznv zznvVar =
        com.google.android.gms.internal.mlkit_vision_label_bundled.zznv.AGGREGATED_ON_DEVICE_IMAGE_LABEL_DETECTION;
    final long latencyMsRef = latencyMs;
    // Submitted to the executor returned by h_2.c() rather than logged directly.
    h_2.c().execute(() -> loggerRef.zzg(zznvVar, zzee, latencyMsRef, AggregatedLogTransformer.INSTANCE));
    long startTimeMillis = System.currentTimeMillis();
    // The span runs from wall-clock now minus the latency up to now; for example, now at 10,000 ms
    // with a latency of 250 ms gives 9,750 to 10,000.
    telemetry.zzc(24307, errorCode.zza(), startTimeMillis - latencyMs, startTimeMillis);

  }

}
