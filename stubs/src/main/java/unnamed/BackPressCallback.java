// Stand-in for a back-press dispatcher callback.
package unnamed;

public class BackPressCallback {
}
