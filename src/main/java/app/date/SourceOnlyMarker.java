package app.date;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention: the marker is dropped at compile time, so reflection never sees it.
 */
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.SOURCE)
@v9.f_2(allowedTargets = {v9.b_2.FIELD, v9.b_2.VALUE_PARAMETER, v9.b_2.TYPE_PARAMETER})
@v9.e_2(v9.a_2.SOURCE)

public @interface SourceOnlyMarker {

}
