// Stand-in for a concrete kotlinx Job under its R8 name.
package unnamed;

public abstract class jl2 implements b41 {
}
