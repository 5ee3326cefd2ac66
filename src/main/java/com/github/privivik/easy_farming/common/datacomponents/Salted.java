package com.github.privivik.easy_farming.common.datacomponents;

/**
 * Holds one flag, persisted and synced as the salted component.
 */
public record Salted (
        Boolean salted
){}
