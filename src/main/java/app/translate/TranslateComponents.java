/*
 * Immutable holder that bundles the translate feature's collaborators so they can be passed around
 * together: a provider, a PoiGAModelMapper, the client factory, the ModelFileStore, the
 * ExploreAreaHelper task source and two SDK components. It only stores them.
 */
package app.translate;

import com.google.firebase.inject.Provider;

public final class TranslateComponents {
    public final com.google.mlkit.common.sdkinternal.e_2 sdkComponent;
    public final ExploreAreaHelper taskSource;
    public final Provider provider;
    public final FlowEventCollector clientFactory;
    public final PoiGAModelMapper modelManager;
    public final ModelFileStore fileStore;
    public final com.google.mlkit.common.sdkinternal.b_2 modelLoader;

    /**
     * Arguments come in a different order than the fields, so callers must follow the parameter
     * list.
     */
    public TranslateComponents(Provider provider, PoiGAModelMapper modelManager, FlowEventCollector clientFactory, ModelFileStore fileStore, com.google.mlkit.common.sdkinternal.e_2 sdkComponent, ExploreAreaHelper taskSource, com.google.mlkit.common.sdkinternal.b_2 modelLoader) {
        this.sdkComponent = sdkComponent;
        this.taskSource = taskSource;
        this.provider = provider;
        this.clientFactory = clientFactory;
        this.modelManager = modelManager;
        this.fileStore = fileStore;
        this.modelLoader = modelLoader;
    }
}
