package unnamed;

// Stands in for the library's mode of running an action on an ActionScope.
public enum DispatchMode {
    DEFERRED,
    IMMEDIATE
}
