/*
 * Factory contract that turns a RenderRequest into a PainterResult.
 */
package unnamed;

public interface PainterFactory extends BaseFactory {
    PainterResult createPainter(RenderRequest request);
}
