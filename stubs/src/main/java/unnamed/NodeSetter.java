package unnamed;

/** Stand-in for the setters Compose applies to a layout node. */
public enum NodeSetter {
    MEASURE_POLICY, LOCAL_MAP, KEY_HASH, MODIFIER
}
