package unnamed;

/** Stand-in for Compose's SecureFlagPolicy. */
public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
