// Stand-in for a text-layout callback holder.
package unnamed;

public class TextLayoutCallbacks {
    public Handler handler = new Handler();

    public static class Handler {
        public TextLayoutResult lastLayout;

        public void onTextLayout(TextLayoutResult layoutResult, TextLayoutExtra extra) {
            this.lastLayout = layoutResult;
        }
    }
}
