package unnamed;

/** Stand-in for a Density.() -> Offset function under the renamed build's name; returns a PointValue. */
public interface OffsetFunction {
    Object invoke(DensityScale density);
}
