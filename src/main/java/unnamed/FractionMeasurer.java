/*
 * Single-method interface that maps a long value and a density to a float fraction.
 */
package unnamed;

public interface FractionMeasurer {

    float fraction(long value, DensityImpl density);
}
