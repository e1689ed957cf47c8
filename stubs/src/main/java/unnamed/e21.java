// Stand-in for Compose's IntRect (the anchor bounds a ChunkProcessor positions against).
package unnamed;

public final class e21 {
}
