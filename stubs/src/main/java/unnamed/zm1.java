// Stand-in for navigation NavOptionsBuilder: a = anim builder, b = popUpTo id, c = saveState.
package unnamed;

public class zm1 {
    public final zj0 a = new zj0();
    public int b;
    public boolean c;
}
