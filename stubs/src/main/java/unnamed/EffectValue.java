// Stand-in for Compose value wrapped by a DisposableEffect.
package unnamed;

public class EffectValue {
}
