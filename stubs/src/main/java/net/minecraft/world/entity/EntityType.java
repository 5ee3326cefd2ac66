// Plain stand-in for Minecraft's EntityType: the vanilla types the mod or its data names.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.of(ItemEntity::new, MobCategory.MISC));
    public static final EntityType<Player> PLAYER = register("player", Builder.createNothing(MobCategory.MISC));
    /**
     * Minecraft builds real mobs for these; here create gives null for each.
     */
    public static final EntityType<?> COW = none("cow", MobCategory.CREATURE), PIG = none("pig", MobCategory.CREATURE), SHEEP = none("sheep", MobCategory.CREATURE),
            GOAT = none("goat", MobCategory.CREATURE), WOLF = none("wolf", MobCategory.CREATURE), DONKEY = none("donkey", MobCategory.CREATURE),
            HORSE = none("horse", MobCategory.CREATURE), IRON_GOLEM = none("iron_golem", MobCategory.MISC),
            COD = none("cod", MobCategory.WATER_AMBIENT), SALMON = none("salmon", MobCategory.WATER_AMBIENT);
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    @Nullable public T create(Level level) { return factory.create(this, level); }
    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, name, builder.build(name)); }
    private static EntityType<?> none(String name, MobCategory category) { return register(name, Builder.createNothing(category)); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public static <T extends Entity> Builder<T> createNothing(MobCategory category) { return new Builder<>((type, level) -> null, category); }
        /**
         * sized, eyeHeight and clientTrackingRange ignore their values here; Minecraft stores them
         * on the type.
         */
        public Builder<T> sized(float width, float height) { return this; }
        public Builder<T> eyeHeight(float eyeHeight) { return this; }
        public Builder<T> clientTrackingRange(int range) { return this; }
        /**
         * Category and id are dropped; Minecraft's getCategory returns the category.
         */
        public EntityType<T> build(String id) { return new EntityType<>(factory); }
    }
}
