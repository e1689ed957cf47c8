// Stand-in for the unidentified library base class that DefaultAnnotation extends.
package unnamed;

public class AnnotationBase {
}
