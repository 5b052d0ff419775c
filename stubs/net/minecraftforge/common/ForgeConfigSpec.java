// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

public class ForgeConfigSpec {

    public static class Builder {
        public Builder push(String path) {
            return this;
        }

        public Builder comment(String... comment) {
            return this;
        }

        /**
         * Never applies elementValidator, while Forge uses it to correct invalid entries when
         * loading the config.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return new ConfigValue<>(defaultValue);
        }

        public Builder pop() {
            return this;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }
    }

    public static class ConfigValue<T> extends AtomicReference<T> {
        ConfigValue(T defaultValue) {
            super(defaultValue);
        }
    }
}
