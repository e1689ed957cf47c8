// Stand-in for provider of a callback dispatcher; a = get.
package unnamed;

public interface or1 {
    fm a();
}
