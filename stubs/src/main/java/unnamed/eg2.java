// Stand-in for owner of kj1 entries.
package unnamed;

public class eg2 {
}
