/*
 * Maps an annotation of type A and a contained node's result to a non-null Nullability.
 */
package annotations2;

import java.lang.annotation.Annotation;

public interface NullabilityResolver<A extends Annotation> {
    @javax.annotation.Nonnull
    Nullability resolve(@javax.annotation.Nonnull A annotation, Object resolvedNullabilityOfContainedNode);
}
