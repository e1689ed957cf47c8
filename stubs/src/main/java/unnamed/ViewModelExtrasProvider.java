package unnamed;

/** Stands in for lifecycle's ViewModelProviders.getDefaultCreationExtras(owner). */
public final class ViewModelExtrasProvider {
    private ViewModelExtrasProvider() {
    }

    public static DefaultExtras defaultExtras(BaseComponentActivity owner) {
        return owner.getDefaultExtras();
    }
}
