package unnamed;

/** Stands in for the ActivityResultLauncher that ActivityResultRegistry.register returns. */
public final class RegistryLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final PermissionContract contract;
    public final byte kind;

    public RegistryLauncher(ResultRegistry registry, String key, PermissionContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
