package unnamed;

/** Stand-in for Compose's WindowInsets under the renamed build's name (the stand-in draws no insets). */
public interface ContentCondition {
}
