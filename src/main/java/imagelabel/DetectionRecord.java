/*
 * Immutable holder that gathers one labeling call's labeler, elapsed milliseconds, error code,
 * result status, cache flag and input, so the logger receives them as a single object.
 */
package imagelabel;

import com.google.android.gms.internal.mlkit_vision_label_bundled.zznu;

/**
 * The image label detection data to be logged.
 */
public final class DetectionRecord {
  public final ImageLabelerClient labeler;
  /**
   * Computed by the caller as the time since its start stamp; nothing here checks the value.
   */
  public final long durationMs;
  public final zznu errorCode;
  public final labelpipeline.RefreshListener result;
  public final boolean cached;
  public final visioninput.ApiResponseHandler input;

  public DetectionRecord(ImageLabelerClient labeler, long durationMs, zznu errorCode,
                         labelpipeline.RefreshListener result, boolean cached,
                         visioninput.ApiResponseHandler input) {
    this.labeler = labeler;
    this.durationMs = durationMs;
    this.errorCode = errorCode;
    this.result = result;
    this.cached = cached;
    this.input = input;
  }
}
