// Stand-in for value captured by an onDispose lambda.
package unnamed;

public class ql2 {
}
