// Stand-in name for the okio.BufferedSource that a ParsedEntry is made with.
package unnamed;

public interface SourceBuffer extends ByteSource {
}
