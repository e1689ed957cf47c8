package unnamed;

// Stands in for the library scope SuspendInvokeLambda runs on: it runs an action on its value and
// tells whether it has settled.
public interface ActionScope {
    boolean isSettled();

    Object runAction(DispatchMode mode, ActionBlock block);
}
