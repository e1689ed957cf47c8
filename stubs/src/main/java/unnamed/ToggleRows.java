package unnamed;

/** Stand-in for the library's toggle row: a switch showing checked, enabled while enabled. */
public final class ToggleRows {
    private ToggleRows() {
    }

    public static void toggleRow(boolean checked, Modifier modifier, boolean enabled, OptionSet options, Composer composer, int changed) {
        ComposeLayouts.switchToggle(composer, checked, options == null ? null : isChecked -> {
            options.onToggle((Boolean) isChecked);
            return kotlin.Unit.INSTANCE;
        }, modifier, enabled);
    }
}
