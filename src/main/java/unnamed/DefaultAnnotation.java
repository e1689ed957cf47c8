/*
 * Declares a final subclass of AnnotationBase that adds no members.
 */
package unnamed;

public final class DefaultAnnotation extends AnnotationBase {}
