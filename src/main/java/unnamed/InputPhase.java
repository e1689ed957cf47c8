/*
 * Three phases of a text field: focused, or unfocused with or without text.
 */
package unnamed;

/**
 * Declaration order fixes each constant's ordinal. Reordering changes ordinal() values.
 */
public enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
