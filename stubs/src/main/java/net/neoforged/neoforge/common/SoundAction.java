// Plain stand-in for NeoForge's SoundAction.
package net.neoforged.neoforge.common;

public final class SoundAction {
    private final String name;

    private SoundAction(String name) { this.name = name; }

    /**
     * A fresh instance each call, while NeoForge caches one per name.
     */
    public static SoundAction get(String name) { return new SoundAction(name); }

    public String name() { return name; }
}
