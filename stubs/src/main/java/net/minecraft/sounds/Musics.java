// Plain stand-in for Minecraft's Musics: makes game music settings.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class Musics {
    public static Music createGameMusic(Holder<SoundEvent> event) { return new Music(event, 12000, 24000, false); }
}
