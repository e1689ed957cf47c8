package unnamed;

/** Stand-in for Compose's SecureFlagPolicy. */
public enum InheritMode {
    Inherit,
    SecureOn,
    SecureOff
}
