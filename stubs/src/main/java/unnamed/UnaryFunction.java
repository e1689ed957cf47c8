package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under the renamed build's other name. */
public interface UnaryFunction extends UnaryCallback {
}
