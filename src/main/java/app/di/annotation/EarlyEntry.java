/*
 * Annotation carrying an entry-point name, kept in class files but not visible to runtime
 * reflection.
 */
package app.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface EarlyEntry {
    String earlyEntryPoint();
}
