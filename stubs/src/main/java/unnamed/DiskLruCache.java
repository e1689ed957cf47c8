// Stand-in for OkHttp DiskLruCache (used as the editor's monitor).
package unnamed;

public class DiskLruCache {
}
