package annotations2;

import java.lang.annotation.Annotation;

/**
 * Turns an annotation and the contained node's resolved nullability into one Nullability.
 */
public interface NullabilityResolver<A extends Annotation> {
    @nullness.NullabilityMarker
    Nullability resolve(@nullness.NullabilityMarker A annotation, Object resolvedNullabilityOfContainedNode);
}
