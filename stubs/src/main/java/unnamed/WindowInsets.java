package unnamed;

/** Stand-in for Compose's WindowInsets (the stand-in draws no insets). */
public interface WindowInsets {
}
