// Stand-in for the image loader Coil's ConnectivityChecker: whether the device is online now.
package unnamed;

public interface ConnectivityChecker {
    boolean isOnline();
}
