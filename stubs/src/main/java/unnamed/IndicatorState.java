// Stand-in for two Boolean states deciding whether an indicator is drawn.
package unnamed;

public class IndicatorState {
    public MutableState firstShown;
    public MutableState secondShown;
}
