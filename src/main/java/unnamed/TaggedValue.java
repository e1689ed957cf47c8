/*
 * Immutable record of a label, a char code, a byte flag and an index. The three-argument
 * constructor sets the index to -1.
 */
package unnamed;

public final class TaggedValue {
    public final String label;
    public final char code;
    public final byte flag;
    public final int index;

    public TaggedValue(int code, int flag, String label) {
        this.label = label;
        // The cast keeps only the low 16 bits, so 65601 becomes 65.
        this.code = (char) code;
        this.flag = (byte) flag;
        this.index = -1;
    }

    public TaggedValue(String label, int code, int flag, int index) {
        this.label = label;
        this.code = (char) code;
        this.flag = (byte) flag;
        this.index = index;
    }
}
