// Stand-in for Compose foundation ContentInViewNode.Request (a queued request).
package unnamed;

public class ContentInViewRequest {
}
