// Plain stand-in for Minecraft's HolderSet: a list of holders, direct or named by a tag.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Stream<Holder<T>> stream();
    int size();
    Optional<TagKey<T>> unwrapKey();
    @SafeVarargs static <T> Direct<T> direct(Holder<T>... holders) { return new Direct<>(List.of(holders)); }
    static <T> Direct<T> direct(List<? extends Holder<T>> holders) { return new Direct<>(List.copyOf(holders)); }

    abstract class ListBacked<T> implements HolderSet<T> {
        protected final List<Holder<T>> contents;

        ListBacked(List<Holder<T>> contents) { this.contents = contents; }
        public Stream<Holder<T>> stream() { return contents.stream(); }
        public int size() { return contents.size(); }
        public Iterator<Holder<T>> iterator() { return contents.iterator(); }
    }

    final class Direct<T> extends ListBacked<T> {
        Direct(List<Holder<T>> contents) { super(contents); }
        public Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }
    }

    final class Named<T> extends ListBacked<T> {
        private final TagKey<T> key;

        /**
         * The contents are fixed here at construction; the game's Named set is made for an owner
         * and gets its contents bound later.
         */
        public Named(TagKey<T> key, List<Holder<T>> contents) { super(List.copyOf(contents)); this.key = key; }
        public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
