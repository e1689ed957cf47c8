package unnamed;

/** Compose's mutableStateOf(value, policy) under the renamed build's name; policy is EqualityPolicies' flag. */
public final class MutableStateValue extends MutableState {
    public MutableStateValue(Object value, boolean neverEqual) {
        super(value, neverEqual);
    }
}
