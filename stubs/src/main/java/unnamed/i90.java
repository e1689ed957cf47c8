// Stand-in for text-layout callback holder; b.z(result, extra).
package unnamed;

public class i90 {
    public Handler b = new Handler();

    public static class Handler {
        public pa2 lastLayout;

        public void z(pa2 layoutResult, g90 extra) {
            this.lastLayout = layoutResult;
        }
    }
}
