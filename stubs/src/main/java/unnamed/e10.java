// Stand-in for an image loader's connectivity check: whether the device is online now.
package unnamed;

public interface e10 {
    boolean a();
}
