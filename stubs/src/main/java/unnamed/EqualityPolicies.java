package unnamed;

/** Stand-in for Compose's snapshot mutation policies: STATE_POLICY is neverEqualPolicy. */
public final class EqualityPolicies {
    public static final boolean STATE_POLICY = MutableState.NEVER_EQUAL;

    private EqualityPolicies() {
    }
}
