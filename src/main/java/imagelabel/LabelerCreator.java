/*
 * Builds one ImageLabelerClient per create call, pairing the stored i_2 context with the options
 * argument.
 */
package imagelabel;

import com.google.mlkit.common.sdkinternal.i_2;

public final class LabelerCreator
    extends com.google.mlkit.common.sdkinternal.f_2 {
  public final i_2 sdkFactory;

  public LabelerCreator(i_2 mlKitContext) {

    this.sdkFactory = mlKitContext;
  }

  @Override
  public final Object create(Object imageLabelerOptions) {
    // The argument must be a labeloptions.ApiResponseHandler, or this cast throws
    // ClassCastException.
    labeloptions.ApiResponseHandler options = (labeloptions.ApiResponseHandler) imageLabelerOptions;
    return new ImageLabelerClient(this.sdkFactory, options);
  }

}
