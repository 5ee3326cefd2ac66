package com.github.privivik.easy_farming.common.datacomponents;

/**
 * Seed bag settings: an auto-pickup flag and an integer planting mode.
 */
public record SeedBagMode(
        Boolean autoPickup,
        Integer plantMode
) {}
