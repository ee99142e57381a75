// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: only the
// members that the app's committed generated code calls.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the constructor that a ViewModel's assisted factory calls.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
