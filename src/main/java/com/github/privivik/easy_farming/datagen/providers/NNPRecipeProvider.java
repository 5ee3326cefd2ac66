/*
 * Emits the mod's recipes during data generation: shapeless and shaped crafting, one smelting
 * recipe, a smithing core upgrade, grindstone recipes and one special crafting recipe. Most
 * builder chains name a result and its inputs, attach an unlock criterion that becomes the
 * recipe's advancement, and are written by save under an explicit nnp_easy_farming id. Ids must
 * stay unique within buildRecipes, because the vanilla provider rejects a repeated id. Several
 * recipes feed each other, such as salt to salt block and back, or the oak sapling cycle.
 */
package com.github.privivik.easy_farming.datagen.providers;

import com.github.privivik.easy_farming.common.items.blocks.registries.NoNameProvidedBlockItems;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.registries.NoNameProvidedTools;
import com.github.privivik.easy_farming.common.potions.registries.NoNameProvidedPotions;
import com.github.privivik.easy_farming.common.special_recipes.SaltFoodRecipe;
import com.github.privivik.easy_farming.common.special_recipes.builders.VoidHoeCoreBuilder;
import com.github.privivik.easy_farming.datagen.builders.recipes.GrindstoneRecipeBuilder;

import java.util.concurrent.CompletableFuture;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SpecialRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.crafting.DataComponentIngredient;

public class NNPRecipeProvider extends RecipeProvider {
    public NNPRecipeProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider){
        super(packOutput, lookupProvider);
    }

    @ParametersAreNonnullByDefault
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput, HolderLookup.Provider holderLookup) {
        // Bucket plus three potions: requires(ingredient, 3) adds the brine-bottle ingredient
        // three times, so four slots are filled. The non-strict DataComponentIngredient accepts
        // any Items.POTION whose components include this potion contents, even if it carries extra
        // components such as a custom name.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get())
            .requires(Items.BUCKET)
            .requires(
                DataComponentIngredient.of(
                    false,
                    DataComponentMap.builder()
                        .set(
                            DataComponents.POTION_CONTENTS,
                            new PotionContents(NoNameProvidedPotions.SUPER_SATURATED_BRINE_BOTTLE)
                        )
                        .build(),
                    Items.POTION
                ),
                3
            )
            .unlockedBy("has_salt", has(NoNameProvidedItems.SALT.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "super_saturated_brine_bucket_from_bottles"));
        // The unlock criterion watches the cellulose diacetate membrane, which the next recipe
        // turns into the semipermeable membrane consumed here.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, NoNameProvidedBlockItems.OSMOTICALLY_INSULATED_FARMLAND_BLOCKITEM.get())
            .requires(NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.get())
            .requires(Items.FARMLAND)
            .unlockedBy("has_membrane", has(NoNameProvidedItems.CELLULOSE_DIACETATE_MEMBRANE.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "osmotically_insulated_farmland"));
        // One wide and two tall: white carpet directly above the cellulose diacetate membrane, in
        // any column of the grid; one craft yields 16 membranes.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedItems.SEMIPERMEABLE_MEMBRANE.get(), 16)
            .pattern("C")
            .pattern("A")
            .define('C',Items.WHITE_CARPET)
            .define('A',NoNameProvidedItems.CELLULOSE_DIACETATE_MEMBRANE.get())
            .unlockedBy("has_cellulose_diacetate_membrane", has(NoNameProvidedItems.CELLULOSE_DIACETATE_MEMBRANE.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "semipermeable_membrane"));
        // Second route to the brine bucket, kept apart from the bottle route by its own id: a
        // ghast tear stacked on a water bucket.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get())
            .pattern("T")
            .pattern("W")
            .define('T', Items.GHAST_TEAR)
            .define('W', Items.WATER_BUCKET)
            .unlockedBy("has_salt", has(NoNameProvidedItems.SALT.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "super_saturated_brine_bucket_from_tears"));
        // A blaze rod placed above a brine bucket gives one breeze rod.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, Items.BREEZE_ROD)
            .pattern("R")
            .pattern("B")
            .define('R', Items.BLAZE_ROD)
            .define('B', NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get())
            .unlockedBy("has_super_saturated_brine_bucket", has(NoNameProvidedItems.SUPER_SATURATED_BRINE_BUCKET.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "breeze_rod_from_brine"));
        // Rows read top to bottom: an iron ingot in the top-left corner, three planks of any kind
        // across the middle, an iron block bottom-left and any trapdoor bottom-right, with the
        // bottom middle left empty. Tag ingredients accept every item in the tag.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedItems.PLOUGH.get(), 1)
            .pattern("I  ")
            .pattern("PPP")
            .pattern("B T")
            .define('I', Items.IRON_INGOT)
            .define('P', ItemTags.PLANKS)
            .define('B', Items.IRON_BLOCK)
            .define('T', ItemTags.TRAPDOORS)
            .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
            .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "plough_shaped_craft"));
        // Only two rows: a golden apple in the centre above an oak sapling flanked by two apples,
        // five items in all.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedBlockItems.SPROUTING_APPLE_SAPLING_BLOCKITEM.get(), 1)
            .pattern(" G ")
            .pattern("ASA")
            .define('G', Items.GOLDEN_APPLE)
            .define('A', Items.APPLE)
            .define('S', Items.OAK_SAPLING)
            .unlockedBy("has_apple", has(Items.APPLE))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "sprouting_apple_sapling_shaped_craft"));
        // Only the O slot holds an item, so one oak sapling alone makes a tiny oak sapling. With
        // the three recipes below this forms a cycle, oak to tiny to rustic to fancy and back to
        // oak, one item in and one out at each step.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedBlockItems.TINY_OAK_SAPLING_BLOCKITEM.get(), 1)
            .pattern("  ")
            .pattern(" O")
            .define('O', Items.OAK_SAPLING)
            .unlockedBy("has_oak_sapling", has(Items.OAK_SAPLING))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "tiny_oak_sapling_shaped_craft"));
        // Second step of the sapling cycle, with the same one-item shape.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedBlockItems.RUSTIC_OAK_SAPLING_BLOCKITEM.get(), 1)
            .pattern("  ")
            .pattern(" T")
            .define('T', NoNameProvidedBlockItems.TINY_OAK_SAPLING_BLOCKITEM.get())
            .unlockedBy("has_tiny_oak_sapling", has(NoNameProvidedBlockItems.TINY_OAK_SAPLING_BLOCKITEM.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "rustic_oak_sapling_shaped_craft"));
        // Third step of the sapling cycle.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedBlockItems.FANCY_OAK_SAPLING_BLOCKITEM.get(), 1)
            .pattern("  ")
            .pattern(" R")
            .define('R', NoNameProvidedBlockItems.RUSTIC_OAK_SAPLING_BLOCKITEM.get())
            .unlockedBy("has_rustic_oak_sapling", has(NoNameProvidedBlockItems.RUSTIC_OAK_SAPLING_BLOCKITEM.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "fancy_oak_sapling_shaped_craft"));
        // Closes the cycle by returning the vanilla oak sapling, so going round the loop neither
        // gains nor loses items.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, Items.OAK_SAPLING, 1)
            .pattern("  ")
            .pattern(" F")
            .define('F', NoNameProvidedBlockItems.FANCY_OAK_SAPLING_BLOCKITEM.get())
            .unlockedBy("has_fancy_oak_sapling", has(NoNameProvidedBlockItems.FANCY_OAK_SAPLING_BLOCKITEM.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "oak_sapling_shaped_craft"));
        // Eight salt around a water bottle. Strict matching requires the bottle's components to
        // equal those of a freshly made water potion, so a renamed or otherwise changed water
        // bottle is refused.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, NoNameProvidedBlockItems.SALT_BLOCKITEM.get(), 1)
            .pattern("SSS")
            .pattern("SWS")
            .pattern("SSS")
            .define('S', NoNameProvidedItems.SALT.get())
            .define('W',
                DataComponentIngredient.of(
                    true,
                    PotionContents.createItemStack(Items.POTION, Potions.WATER)
                )
            )
            .unlockedBy("has_salt",has(NoNameProvidedItems.SALT.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "salt_block_from_salt_shaped_craft"));
        // Smelts one gold dust into a gold ingot in 20 ticks, one second at the normal tick rate
        // and a tenth of the usual 200-tick smelt, and grants 0.1 experience.
        SimpleCookingRecipeBuilder
            .smelting(Ingredient.of(NoNameProvidedItems.GOLD_DUST.get()), RecipeCategory.MISC, Items.GOLD_INGOT, 0.1f, 20)
            .unlockedBy("has_gold_dust", has(NoNameProvidedItems.GOLD_DUST.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "gold_ingot_from_dust"));
        // Smithing upgrade on the void hoe: the addition slot takes any one of the storm, radiant
        // or fertilizer hoes, the core upgrade template fills the template slot, and the id puts
        // the file under a smithing/ path.
        VoidHoeCoreBuilder.builder()
            .base(Ingredient.of(NoNameProvidedTools.VOID_HOE))
            .addition(Ingredient.of(
                NoNameProvidedTools.STORM_HOE.get(),
                NoNameProvidedTools.RADIANT_HOE.get(),
                NoNameProvidedTools.FERTILIZER_HOE.get()
            ))
            .template(Ingredient.of(NoNameProvidedItems.CORE_UPGRADE_TEMPLATE.get()))
            .category(RecipeCategory.TOOLS)
            .unlockedBy("has_reinforced_hoe", has(NoNameProvidedTools.REINFORCED_HOE.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "smithing/void_hoe_core_upgrade"));
        // Grindstone recipes take one input ingredient and a result stack; this gold dust is
        // turned back into an ingot by the smelting recipe above.
        new GrindstoneRecipeBuilder(
            Ingredient.of(Items.GOLD_INGOT),
            new ItemStack(NoNameProvidedItems.GOLD_DUST)
        ).
            unlockedBy("has_gold_ingot", has(Items.GOLD_INGOT))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "grindstone/gold_dust"));
        // Returns 8 salt from one salt block, the same 8 that the block recipe uses up.
        new GrindstoneRecipeBuilder(
            Ingredient.of(NoNameProvidedBlockItems.SALT_BLOCKITEM.get()),
            new ItemStack(NoNameProvidedItems.SALT, 8)
        ).
            unlockedBy("has_salt_BlockItem", has(NoNameProvidedBlockItems.SALT_BLOCKITEM.get()))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "grindstone/salt_from_block"));
        // One salt from andesite, a source of salt that needs no salt to begin with.
        new GrindstoneRecipeBuilder(
            Ingredient.of(Items.ANDESITE),
            new ItemStack(NoNameProvidedItems.SALT)
        ).
            unlockedBy("has_andesite", has(Items.ANDESITE))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "grindstone/salt_from_andesite"));
        // Start of a stone, cobblestone, gravel, sand chain, one item in and one out at each step.
        new GrindstoneRecipeBuilder(
            Ingredient.of(Items.STONE),
            new ItemStack(Items.COBBLESTONE)
        ).
            unlockedBy("has_stone", has(Items.STONE))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "grindstone/cobblestone_from_stone"));
        // Second step of the grinding chain.
        new GrindstoneRecipeBuilder(
            Ingredient.of(Items.COBBLESTONE),
            new ItemStack(Items.GRAVEL)
        ).
            unlockedBy("has_cobblestone", has(Items.COBBLESTONE))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "grindstone/gravel_from_cobblestone"));
        // Last step of the grinding chain; sand is not ground any further here.
        new GrindstoneRecipeBuilder(
            Ingredient.of(Items.GRAVEL),
            new ItemStack(Items.SAND)
        ).
            unlockedBy("has_gravel", has(Items.GRAVEL))
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "grindstone/sand_from_gravel"));
        // Special recipe with no fixed ingredients and no unlock criterion; SaltFoodRecipe, built
        // by the factory given here, decides what it matches and produces.
        SpecialRecipeBuilder.special(SaltFoodRecipe::new)
            .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "salt_food"));
    }
}
