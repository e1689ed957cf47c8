package unnamed;

/** Stand-in for the library's factory marker interface. */
public interface BaseFactory {
}
