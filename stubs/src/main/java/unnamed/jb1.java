// Stand-in for lifecycle LifecycleOwner; h = getLifecycle.
package unnamed;

public interface jb1 {
    mb1 h();
}
