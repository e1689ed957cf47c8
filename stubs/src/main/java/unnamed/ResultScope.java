package unnamed;

// Stands in for the library scope ResultContinuation keeps while its suspend function runs.
public interface ResultScope {
}
