// Plain stand-in for NeoForge's ModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

@SuppressWarnings("unchecked")
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ResourceLocation parent;
    private String renderType;
    private final JsonObject textures = new JsonObject();

    protected ModelBuilder(ResourceLocation location) { super(location); }

    public T parent(ModelFile parent) {
        // Neither the parent nor the textures are checked for existence here, as NeoForge does.
        this.parent = parent.getLocation();
        return (T) this;
    }

    public T texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        return (T) this;
    }

    public T renderType(String renderType) {
        this.renderType = renderType.contains(":") ? renderType : "minecraft:" + renderType;
        return (T) this;
    }

    public JsonObject toJson() {
        return StandInJson.obj("parent", parent, "render_type", renderType, "textures", textures.isEmpty() ? null : textures);
    }
}
