package unnamed;

/** Stand-in for the library's default palette (read once, never used). */
public final class Palette {
}
