package com.github.privivik.easy_farming.common.datacomponents;

/**
 * Stack flag: true makes the bucket wrapper accept fluid, false supplies water.
 */
public record BottomlessBucketMode(Boolean mode) {}
