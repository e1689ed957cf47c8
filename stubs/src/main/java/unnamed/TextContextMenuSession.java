package unnamed;

/** Stand-in for foundation's TextContextMenuSession: the open menu, which close() ends. */
public interface TextContextMenuSession {
    void close();
}
