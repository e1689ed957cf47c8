package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's derivedStateOf: a state whose value is computed on each read. */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static MutableState derive(Function0 calculation) {
        return derivedOf(calculation);
    }

    /**
     * Recomputes on every read without caching, unlike derivedStateOf, which keeps its value until
     * a state it read changes.
     */
    public static MutableState derivedOf(Function0 calculation) {
        return new MutableState(null) {
            @Override
            public Object getValue() {
                return calculation.invoke();
            }
        };
    }
}
