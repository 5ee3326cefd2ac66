// Plain stand-in for NeoForge's CropGrowEvent: posted by CommonHooks before and after a crop grows.
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public abstract class CropGrowEvent extends Event {
    private final Level level;

    /**
     * The position and state are dropped here, while NeoForge's event keeps them for getPos and
     * getState.
     */
    protected CropGrowEvent(Level level, BlockPos pos, BlockState state) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    public static class Pre extends CropGrowEvent {
        private Result result = Result.DEFAULT;

        public Pre(Level level, BlockPos pos, BlockState state) {
            super(level, pos, state);
        }

        public Result getResult() {
            return result;
        }

        public enum Result { GROW, DEFAULT, DO_NOT_GROW }
    }

    public static class Post extends CropGrowEvent {
        public Post(Level level, BlockPos pos, BlockState state) {
            super(level, pos, state);
        }
    }
}
