package unnamed;

/** Stand-in for a (DpSize) -> Unit callback under the renamed build's name. */
public interface SizeListener {
    Object invoke(DpSizeValue size);
}
