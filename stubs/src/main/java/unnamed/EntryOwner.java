// Stand-in for the owner of OwnedEntry entries.
package unnamed;

public class EntryOwner {
}
