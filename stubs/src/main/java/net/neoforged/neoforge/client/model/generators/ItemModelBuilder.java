// Plain stand-in for NeoForge's ItemModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    /**
     * Unlike NeoForge, this ignores existingFileHelper.
     */
    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) { super(location); }
}
