// Stand-in for OkHttp DiskLruCache.Editor.
package unnamed;

public class DiskLruCacheEditor {
    public boolean detached;

    public void detach() {
        this.detached = true;
    }
}
