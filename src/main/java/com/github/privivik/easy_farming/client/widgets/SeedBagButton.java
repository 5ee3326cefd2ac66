/*
 * A Button whose builder narrows the return type of its chained setters. A chain of pos, size and
 * tooltip therefore still ends in a build that returns SeedBagButton. Each override calls the
 * parent setter, which stores the value, and then returns this builder.
 */
package com.github.privivik.easy_farming.client.widgets;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

/**
 * The small settings buttons of the seed bag screen. Its builder returns SeedBagButton, so the
 * screen keeps the type without a cast.
 */
@OnlyIn
public class SeedBagButton extends Button {

    protected SeedBagButton(Builder builder) {
        super(builder);
    }

    /**
     * Only pos, size and tooltip are narrowed. After any other parent setter, such as bounds, the
     * static type drops to Button.Builder and build is typed Button, though the object built is
     * still a SeedBagButton.
     */
    public static class Builder extends Button.Builder {
        public Builder(Component message, OnPress onPress) {
            super(message, onPress);
        }

        @Override
        public Builder pos(int x, int y) {
            super.pos(x, y);
            return this;
        }

        @Override
        public Builder size(int width, int height) {
            super.size(width, height);
            return this;
        }

        @Override
        public Builder tooltip(@Nullable Tooltip tooltip) {
            super.tooltip(tooltip);
            return this;
        }

        @Override
        public SeedBagButton build() {
            // The parent constructor reads the position, size, tooltip, message and press action
            // from this builder.
            return new SeedBagButton(this);
        }
    }
}
