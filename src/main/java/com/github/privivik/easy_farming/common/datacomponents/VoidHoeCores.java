package com.github.privivik.easy_farming.common.datacomponents;

/**
 * Three independent flags, stored as the void_hoe_cores item component.
 */
public record VoidHoeCores(
        Boolean storm,
        Boolean radiance,
        Boolean fertilizer
) {}
