// Plain stand-in for Minecraft's Bootstrap: initialises the vanilla content classes, each filling its registry.
package net.minecraft.server;

public class Bootstrap {
    private static final String[] CONTENT = {
            "net.minecraft.core.registries.BuiltInRegistries",
            "net.neoforged.neoforge.registries.NeoForgeRegistries",
            "net.minecraft.core.component.DataComponents",
            "net.minecraft.sounds.SoundEvents",
            "net.minecraft.world.level.material.Fluids",
            "net.minecraft.world.effect.MobEffects",
            "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.item.Items",
            "net.minecraft.world.item.alchemy.Potions",
            "net.minecraft.core.particles.ParticleTypes",
            "net.minecraft.world.inventory.MenuType",
            "net.minecraft.world.item.crafting.RecipeType",
            "net.minecraft.world.item.crafting.RecipeSerializer",
            "net.minecraft.world.entity.npc.VillagerProfession",
            "net.minecraft.world.item.CreativeModeTabs"};
    private static boolean isBootstrapped;

    /**
     * Only forces these classes to load; Minecraft's bootStrap also runs setup such as FireBlock
     * and DispenseItemBehavior bootStrap, which this stub never does.
     */
    public static synchronized void bootStrap() {
        if (isBootstrapped) {
            return;
        }
        isBootstrapped = true;
        try {
            for (String name : CONTENT) {
                Class.forName(name, true, Bootstrap.class.getClassLoader());
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Missing vanilla content class", e);
        }
    }
}
