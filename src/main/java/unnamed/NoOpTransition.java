/*
 * Single shared TransitionBase instance that adds no members of its own.
 */
package unnamed;

public final class NoOpTransition extends TransitionBase {
    public static final NoOpTransition INSTANCE = new NoOpTransition();
}
