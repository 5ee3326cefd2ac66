// Plain stand-in for NeoForge's ConfiguredModel.
package net.neoforged.neoforge.client.model.generators;

public class ConfiguredModel {
    public final ModelFile model;

    public ConfiguredModel(ModelFile model) { this.model = model; }
}
