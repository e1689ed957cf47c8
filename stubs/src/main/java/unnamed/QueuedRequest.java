// Stand-in for Compose foundation queued request element.
package unnamed;

public class QueuedRequest {
}
