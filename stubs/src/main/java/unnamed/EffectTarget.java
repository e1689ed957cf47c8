// Stand-in for Compose effect target captured by a DisposableEffect.
package unnamed;

public class EffectTarget {
}
