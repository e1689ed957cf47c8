// Stand-in for navigation NavOptionsBuilder: the anim builder, the popUpTo id and saveState.
package unnamed;

public class NavOptionsBuilder {
    public final AnimBuilder anim = new AnimBuilder();
    public int popUpToId;
    public boolean saveState;
}
