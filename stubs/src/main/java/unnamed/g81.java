// Stand-in name for kotlin.Lazy.
package unnamed;

public interface g81 extends kotlin.Lazy {
}
