// Plain stand-in for Minecraft's IntrinsicHolderTagsProvider.
package net.minecraft.data.tags;

import java.util.concurrent.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.common.data.*;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> keyExtractor;

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            Function<T, ResourceLocation> keyExtractor, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) { return new IntrinsicTagAppender<>(this, tag); }

    public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
        private final Function<T, ResourceLocation> keyExtractor;

        IntrinsicTagAppender(IntrinsicHolderTagsProvider<T> provider, TagKey<T> tag) {
            super(provider.file(tag));
            this.keyExtractor = provider.keyExtractor;
        }

        public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
            super.addTag(tag);
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) add(TagEntry.element(keyExtractor.apply(value)));
            return this;
        }
    }
}
