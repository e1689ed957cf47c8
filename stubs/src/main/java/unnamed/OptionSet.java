package unnamed;

/** Stand-in for the options a toggle row reports its new state to. */
public interface OptionSet {
    void onToggle(boolean checked);
}
