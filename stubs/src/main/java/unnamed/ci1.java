// Stand-in for Compose's Modifier.Element under its R8 name.
package unnamed;

public interface ci1 {
}
