// Stand-in for a listener.
package unnamed;

public class HostListener {
}
