// Plain stand-in for NeoForge's AttachmentType: the default value of a data attachment.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import net.neoforged.neoforge.common.util.INBTSerializable;

public record AttachmentType<T>(Supplier<T> defaultValue) {
    public static <S extends INBTSerializable<?>> Builder<S> serializable(Supplier<S> defaultValue) { return new Builder<>(defaultValue); }

    public record Builder<T>(Supplier<T> defaultValue) {
        public AttachmentType<T> build() { return new AttachmentType<>(defaultValue); }
    }
}
