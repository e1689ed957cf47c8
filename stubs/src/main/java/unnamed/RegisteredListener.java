// Stand-in for a registered listener.
package unnamed;

public class RegisteredListener {
}
