// Stand-in for navigation NavController lifecycle observer.
package unnamed;

public class wl1 {
}
