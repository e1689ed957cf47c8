// Stand-in for Compose's Modifier under a renamed build's name (the one implementation is Modifier).
package unnamed;

public interface InsetsProps {
}
