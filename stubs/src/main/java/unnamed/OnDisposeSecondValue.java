// Stand-in for the second value captured by an onDispose lambda.
package unnamed;

public class OnDisposeSecondValue {
}
