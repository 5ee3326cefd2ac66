// Plain stand-in for NeoForge's BlockModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
    /**
     * Unlike NeoForge, this ignores existingFileHelper.
     */
    public BlockModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) { super(location); }
}
