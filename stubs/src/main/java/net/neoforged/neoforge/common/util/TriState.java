// Plain stand-in for NeoForge's TriState: true, false or left to the default.
package net.neoforged.neoforge.common.util;

public enum TriState {
    TRUE, DEFAULT, FALSE;
}
