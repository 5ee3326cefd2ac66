// Plain stand-in for NeoForge's ModConfigSpec: values with defaults and checks, filled from a TOML file.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;
import org.jetbrains.annotations.Nullable;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    public List<ConfigValue<?>> values() {
        return values;
    }

    @Override
    public void acceptConfig(@Nullable ILoadedConfig config) {
        for (ConfigValue<?> value : values) {
            value.load(config == null ? null : config.config().get(value.path));
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> prefix = new ArrayList<>();

        public Builder comment(String... comment) {
            // Comments are dropped here, while NeoForge writes them into the generated config
            // file.
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), defaultValue, o -> o instanceof Boolean b ? b : null));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), defaultValue, o -> o instanceof Integer i && i >= min && i <= max ? i : null));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(path), defaultValue, o -> o instanceof Double d && d >= min && d <= max ? d : null));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<List<? extends T>>(path(path), defaultValue, o -> o instanceof List<?> list
                    && list.stream().allMatch(elementValidator) ? castList(list) : null));
        }

        @SuppressWarnings("unchecked")
        private static <T> List<? extends T> castList(List<?> list) {
            return (List<? extends T>) List.copyOf(list);
        }

        private List<String> path(String path) {
            List<String> full = new ArrayList<>(prefix);
            full.addAll(Arrays.asList(path.split("\\.")));
            return List.copyOf(full);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    /** Reads its default until a loaded file gives a valid value; a missing, mistyped or out-of-range value keeps the default. */
    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Function<Object, T> check;
        private @Nullable T value;

        ConfigValue(List<String> path, T defaultValue, Function<Object, T> check) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.check = check;
        }

        void load(@Nullable Object raw) {
            // An invalid raw value just falls back to the default here, while NeoForge also
            // corrects the file on disk to that default.
            value = raw == null ? null : check.apply(raw);
        }

        public List<String> getPath() {
            return path;
        }

        @Override
        public T get() {
            // Before any load this gives the default, while NeoForge throws when a value is read
            // before its config is loaded.
            return value != null ? value : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue, Function<Object, Boolean> check) {
            super(path, defaultValue, check);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Integer defaultValue, Function<Object, Integer> check) {
            super(path, defaultValue, check);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Double defaultValue, Function<Object, Double> check) {
            super(path, defaultValue, check);
        }
    }
}
