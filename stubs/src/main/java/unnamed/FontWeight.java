package unnamed;

/** Stand-in for Compose's FontWeight (100..900); 600 and above draw bold. */
public class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);

    public final int weight;

    /**
     * No range check and no equals by weight here, unlike Compose, which rejects weights outside
     * 1..1000 and compares FontWeights by weight.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
