// Plain stand-in for Minecraft's MinecraftServer: levels, registries, recipes, brewing, messages.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.*;

public class MinecraftServer {
    public final List<Component> receivedMessages = new ArrayList<>();
    private final RegistryAccess.Frozen registries;
    private final RecipeManager recipes;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private PotionBrewing potionBrewing;

    public MinecraftServer(RegistryAccess.Frozen registries, RecipeManager recipes) {
        this.registries = registries;
        this.recipes = recipes;
    }

    public void addLevel(ServerLevel level) { levels.put(level.dimension(), level); }
    public @Nullable ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public RegistryAccess.Frozen registryAccess() { return registries; }
    public RecipeManager getRecipeManager() { return recipes; }
    public PotionBrewing potionBrewing() { return potionBrewing; }
    public void setPotionBrewing(PotionBrewing brewing) { potionBrewing = brewing; }
    /**
     * Stores the message in receivedMessages; Minecraft's server writes it to its log.
     */
    public void sendSystemMessage(Component message) { receivedMessages.add(message); }
}
