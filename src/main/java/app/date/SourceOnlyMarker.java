/*
 * Declares a marker annotation for fields, parameters and type parameters, kept only in source for
 * both Java and Kotlin, so compiled classes carry no trace of it.
 */
package app.date;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE_PARAMETER})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)

public @interface SourceOnlyMarker {

}
