package unnamed;

// Stands in for the library's ActionScope: an immediate action settles the scope.
public final class ActionScopeImpl implements ActionScope {
    private final Object value;
    private boolean settled;

    public ActionScopeImpl(Object value) {
        this.value = value;
    }

    public Object currentValue() {
        return value;
    }

    @Override
    public boolean isSettled() {
        return settled;
    }

    @Override
    public Object runAction(DispatchMode mode, ActionBlock block) {
        Object result = block.run(value);
        if (mode == DispatchMode.IMMEDIATE) {
            settled = true;
        }
        return result;
    }
}
