/*
 * Runtime class annotation naming the layout that ViewInjector inflates, or sets as an activity's
 * content, before binding fields.
 */
package app.inject;

import androidx.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {

    /**
     * layout resource to inflate
     */
    @LayoutRes int value();
}
