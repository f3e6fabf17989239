package dagger.hilt.android.internal.managers;

/** Stands in for ApplicationComponentManager under its shrunk name: H() = generatedComponent(). */
public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(e_2 componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public Object H() {
        return manager.generatedComponent();
    }
}
