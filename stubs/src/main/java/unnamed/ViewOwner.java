package unnamed;

/** Stand-in for the library's view-owner marker interface. */
public interface ViewOwner {
}
