/*
 * Component factory whose type selects what create builds from the container. Type 0 gives a
 * LabelerCreator from the i_2 instance, type 1 gives an ImageLabelerFactory from the
 * LabelerCreator and e_2 instances, and any other type gives a labelercore.RefreshListener over an
 * ImageLabelerFactory provider, with 100 as its second argument.
 */
package imagelabel;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.i_2;

public final class LabelerComponentFactory implements ComponentFactory {

  public final int type;

  /**
   * One shared instance per type value.
   */
  public static final LabelerComponentFactory labelerFactoryComponent = new LabelerComponentFactory(0);
  public static final LabelerComponentFactory labelerComponent = new LabelerComponentFactory(1);
  public static final LabelerComponentFactory cacheComponent = new LabelerComponentFactory(2);
  @Override
  public final Object create(ComponentContainer container) {
    switch (this.type) {
      case 0:
        return new LabelerCreator((i_2) container.get(i_2.class));
      case 1:
        return new ImageLabelerFactory(
            (LabelerCreator) container.get(LabelerCreator.class),
            (com.google.mlkit.common.sdkinternal.e_2) container.get(com.google.mlkit.common.sdkinternal.e_2.class));
      // Every type other than 0 or 1 lands here, including cacheComponent's 2.
      default:
        return new labelercore.RefreshListener(container
             .getProvider(ImageLabelerFactory.class),
            (int) 100);
    }
  }

  public LabelerComponentFactory(int type2) {
    this.type = type2;
    
  }
}
