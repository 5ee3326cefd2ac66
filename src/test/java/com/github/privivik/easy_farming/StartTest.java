/*
 * Starts the mod with its own config files in a temporary run folder, then checks registration,
 * the creative tab order, config loading and a dedicated-server start in a child JVM. The
 * BeforeAll step writes the files and sets the nnp.runDir property before its
 * StandInLauncher.server() call, and the config tests read the values that start loaded. The
 * dedicated-server test passes the same property to the child process, so the child reads the same
 * server config file.
 */
package com.github.privivik.easy_farming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;
import com.github.privivik.easy_farming.common.Entities.registries.NoNameProvidedEntityTypes;
import com.github.privivik.easy_farming.common.blocks.block_entities.registries.NoNameProvidedBlockEntities;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluidTypes;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluids;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlockTypes;
import com.github.privivik.easy_farming.common.blocks.registries.NoNameProvidedBlocks;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.gui.registries.NoNameProvidedMenuTypes;
import com.github.privivik.easy_farming.common.items.blocks.registries.NoNameProvidedBlockItems;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;
import com.github.privivik.easy_farming.common.mob_effects.registries.NoNameProvidedMobEffects;
import com.github.privivik.easy_farming.common.potions.registries.NoNameProvidedPotions;
import com.github.privivik.easy_farming.common.special_recipes.serializers.registries.NoNameProvidedRecipeSerializers;
import com.github.privivik.easy_farming.common.special_recipes.types.registries.NoNameProvidedRecipeTypes;
import com.github.privivik.easy_farming.configs.CommonConfig;
import com.github.privivik.easy_farming.configs.ServerConfig;
import com.github.privivik.easy_farming.datagen.providers.number.registries.NoNameProvidedNumberProviders;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The start with config files in its run folder: what it registers, the creative tab, the configs.
 */
class StartTest {
    /**
     * Only one common key and two server keys are written. Every other config value must come from
     * its default, which the config test checks.
     */
    @BeforeAll
    static void startWithConfigFiles() throws Exception {
        Path run = Files.createTempDirectory("nnp-run");
        Files.createDirectories(run.resolve("config"));
        Files.createDirectories(run.resolve("serverconfig"));
        Files.writeString(run.resolve("config/nnp_easy_farming-common.toml"), "showVerboseFeedback = false\n");
        // The key max_fertilizer_height is the one read back as ServerConfig.maxBonemealHeight.
        Files.writeString(run.resolve("serverconfig/nnp_easy_farming-server.toml"),
                "max_fertilizer_height = 6\nvein_mine_crops_max_length = 500\n");
        // The property must be set before the first server() call in this class so that this start
        // uses the prepared folder.
        System.setProperty("nnp.runDir", run.toString());
        StandInLauncher.server();
    }

    @Test
    void everyDeferredRegisterOfTheModIsFilled() {
        for (DeferredRegister<?> register : List.of(NNPEasyFarming.CREATIVE_MODE_TABS, NoNameProvidedEntityTypes.ENTITY_TYPES,
                NoNameProvidedMenuTypes.MENU_TYPES, NoNameProvidedMobEffects.MOB_EFFECTS, NoNameProvidedRecipeTypes.RECIPE_TYPES,
                NoNameProvidedRecipeSerializers.RECIPE_SERIALIZERS, NoNameProvidedItems.ITEMS, NoNameProvidedBlockItems.BLOCK_ITEMS,
                NoNameProvidedTools.TOOLS, NoNameProvidedDataComponents.REGISTRAR, NoNameProvidedBlockTypes.BLOCK_TYPES,
                NoNameProvidedBlocks.BLOCKS, NoNameProvidedBlocks.ADVANCED_BLOCKS, NoNameProvidedBlocks.FLUID_BLOCKS,
                NoNameProvidedFluids.FLUIDS, NoNameProvidedFluidTypes.FLUID_TYPES, NoNameProvidedBlockEntities.BLOCK_ENTITY_TYPES,
                NoNameProvidedPotions.POTIONS, NoNameProvidedParticleTypes.PARTICLE_TYPES, NoNameProvidedNumberProviders.NUMBER_PROVIDERS)) {
            // Each listed register must have at least one entry, and every entry must be bound. On
            // failure, the message is the unbound entry's id.
            assertFalse(register.getEntries().isEmpty());
            for (DeferredHolder<?, ?> entry : register.getEntries()) {
                assertTrue(entry.isBound(), entry.getId().toString());
            }
        }
        // The attachment and feature registers are not public: their entries are found by id.
        assertTrue(NeoForgeRegistries.ATTACHMENT_TYPES.containsKey(id("handler")));
        assertTrue(BuiltInRegistries.FEATURE.containsKey(id("sow_wheat")));
        assertTrue(BuiltInRegistries.FEATURE.containsKey(id("sow_random_crops")));
    }

    @Test
    void creativeTabListsBlockItemsThenToolsThenItems() {
        // The expected order is all block items, then all tools, then all items, each in its
        // register's entry order.
        List<?> expected = Stream.of(NoNameProvidedBlockItems.BLOCK_ITEMS, NoNameProvidedTools.TOOLS, NoNameProvidedItems.ITEMS)
                .flatMap(register -> register.getEntries().stream()).map(DeferredHolder::get).toList();
        assertEquals(expected, NNPEasyFarming.EASY_FARMING_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        // The first item shown in the tab must be the osmotically insulated farmland block.
        assertEquals(id("osmotically_insulated_farmland_block"), BuiltInRegistries.ITEM.getKey(
                NNPEasyFarming.EASY_FARMING_TAB.get().getDisplayItems().get(0).getItem()));
    }

    @Test
    void configValuesComeFromTheFilesElseFromTheDefaults() {
        // The false comes from the common file. showBlazeTierParticles has no key there, so it
        // keeps its default of true.
        assertFalse(CommonConfig.showVerboseFeedback);
        assertTrue(CommonConfig.showBlazeTierParticles);
        assertEquals(6, ServerConfig.maxBonemealHeight);
        // 500 is outside 2..100, so the default stands.
        assertEquals(10, ServerConfig.veinMineCropsMaxLength);
        // Neither key is in the server file, so the defaults hold: 2.0 extra saturation from salt
        // and a blacklist with one entry.
        assertEquals(2.0, ServerConfig.extraSaturationFromSalt);
        assertEquals(List.of("mysticalagriculture"), ServerConfig.chaosCropBlacklist);
    }

    @Test
    void dedicatedServerStartsAndReadsItsServerConfig() throws Exception {
        // Runs StandInLauncher's main with the argument server in a new JVM, using the same java
        // and classpath and merging error output into standard output.
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dnnp.runDir=" + System.getProperty("nnp.runDir"), "-cp", System.getProperty("java.class.path"),
                StandInLauncher.class.getName(), "server").redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot block on a full pipe. That output
        // then serves as the failure message for both assertions.
        String out = new String(server.getInputStream().readAllBytes());
        assertEquals(0, server.waitFor(), out);
        // The log must name the dedicated-server side and echo the max_fertilizer_height line from
        // the shared server file.
        assertTrue(out.contains("(DEDICATED_SERVER)") && out.contains("max_fertilizer_height = 6"), out);
    }

    private static ResourceLocation id(String path) {
        // Builds ids in the mod's namespace, which are used to look up entries by key.
        return ResourceLocation.fromNamespaceAndPath(NNPEasyFarming.MODID, path);
    }
}
