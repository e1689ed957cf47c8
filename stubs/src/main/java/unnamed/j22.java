// Stand-in for kotlinx SendChannel; c = trySend.
package unnamed;

public interface j22 {
    Object c(Object element);
}
