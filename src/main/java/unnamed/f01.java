package unnamed;

/**
 * Declaration order fixes each constant's ordinal. Reordering changes ordinal() values.
 */
public enum f01 {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
