/*
 * Runnable that refreshes the held LifecycleAwareFlowCollector when run.
 */
package app.translate;

public final class LoaderTask implements Runnable {
    public final int mode;
    public final LifecycleAwareFlowCollector loader;

    public LoaderTask(LifecycleAwareFlowCollector loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Both branches call refresh, so any mode value, including 0, gives the same result.
        switch (this.mode) {
            case 0:
                this.loader.refresh();
                return;
            default:
                this.loader.refresh();
                return;
        }
    }
}
