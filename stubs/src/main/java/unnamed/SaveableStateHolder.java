// Stand-in for Compose SaveableStateHolder.
package unnamed;

public interface SaveableStateHolder {
}
