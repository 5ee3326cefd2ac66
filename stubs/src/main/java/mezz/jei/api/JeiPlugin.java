// Plain stand-in for JEI's JeiPlugin annotation, kept at run time so the start can find plugins.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {}
