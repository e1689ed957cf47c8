// Stand-in for the first value captured by an onDispose lambda.
package unnamed;

public class OnDisposeFirstValue {
}
