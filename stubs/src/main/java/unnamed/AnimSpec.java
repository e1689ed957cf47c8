package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec (nothing animates in the stand-in). */
public interface AnimSpec {
}
