// Stand-in for OkHttp DiskLruCache.Editor; e = detach.
package unnamed;

public class oa0 {
    public boolean detached;

    public void e() {
        this.detached = true;
    }
}
