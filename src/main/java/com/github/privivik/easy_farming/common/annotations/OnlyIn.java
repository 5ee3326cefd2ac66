package com.github.privivik.easy_farming.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/**
 * Marks a type as meant for one side (the client by default). It is only a marker: nothing strips
 * or checks the types that carry it, so they still load on a dedicated server.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface OnlyIn {
    Dist value() default Dist.CLIENT;
}
