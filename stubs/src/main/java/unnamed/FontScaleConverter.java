// Stand-in for Compose's FontScaleConverter: converts sp to dp (scale) and back (unscale).
package unnamed;

public interface FontScaleConverter {
    float scale(float value);

    float unscale(float value);
}
