package unnamed;

/** Stand-in for the library's transition base class (no state). */
public abstract class TransitionBase {
}
