/*
 * Registers client-only presentation for the mod: textures, tint and overlay for the super
 * saturated brine fluid type, and a recipe book category lookup for grindstone recipes. Both
 * handlers are static methods found through the EventBusSubscriber annotation on the mod bus, so
 * they run when the client fires each registration event, and no other code calls them. The fluid
 * extensions capture four texture locations, built once per registration call, and return them
 * unchanged on every query.
 */
package com.github.privivik.easy_farming.client;

import com.github.privivik.easy_farming.common.annotations.OnlyIn;
import com.github.privivik.easy_farming.common.blocks.fluids.registries.NoNameProvidedFluidTypes;
import com.github.privivik.easy_farming.common.special_recipes.types.registries.NoNameProvidedRecipeTypes;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.RecipeBookCategories;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(modid = "nnp_easy_farming", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientSetup
{

    @SubscribeEvent
    static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        // Parsed without a namespace, so it resolves in the default minecraft namespace and points
        // at the vanilla underwater texture drawn over the screen when the camera is inside the
        // fluid.
        final ResourceLocation UNDER_BRINE_LOCATION = ResourceLocation.parse("textures/misc/underwater.png");
        ResourceLocation BRINE_STILL = ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/super_saturated_brine_still");
        ResourceLocation BRINE_FLOW = ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/super_saturated_brine_flow");
        ResourceLocation BRINE_OVERLAY = ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "block/super_saturated_brine_overlay");
        // One anonymous extension object answers every query for the fluid types in the array
        // passed after it, which here holds only the brine type.
        event.registerFluidType(new IClientFluidTypeExtensions() {
                    @NotNull
                    public ResourceLocation getStillTexture() {
                        return BRINE_STILL;
                    }

                    @NotNull
                    public ResourceLocation getFlowingTexture() {
                        return BRINE_FLOW;
                    }

                    public ResourceLocation getOverlayTexture() {
                        return BRINE_OVERLAY;
                    }

                    @Override
                    @ParametersAreNonnullByDefault
                    public ResourceLocation getRenderOverlayTexture(Minecraft mc) {
                        return UNDER_BRINE_LOCATION;
                    }

                    // Fixed tint for queries with no world position: each channel of 0x3F76E4 is
                    // raised by 60 and capped at 255, so red 63 becomes 123, green 118 becomes
                    // 178, and blue 228 would be 288 and is capped to 255, giving opaque
                    // 0xFF7BB2FF.
                    public int getTintColor() {
                        int white_shift = 60;
                        return FastColor.ARGB32.color(255, Math.min(0x3F + white_shift, 255), Math.min(0x76 + white_shift, 255), Math.min(0xE4 + white_shift, 255));
                    }

                    @ParametersAreNonnullByDefault
                    public int getTintColor(FluidState state, BlockAndTintGetter getter, BlockPos pos) {
                        int whiteShift = 60;
                        // Per-position tint starts from the biome's blended water color and
                        // lightens each channel by the same 60 as the fixed tint, so a biome with
                        // water color 0x3F76E4 gives the same 0xFF7BB2FF.
                        int waterColor = BiomeColors.getAverageWaterColor(getter, pos);
                        int alpha = FastColor.ARGB32.alpha(waterColor)+whiteShift;
                        int red = FastColor.ARGB32.red(waterColor)+whiteShift;
                        int green = FastColor.ARGB32.green(waterColor)+whiteShift;
                        int blue = FastColor.ARGB32.blue(waterColor)+whiteShift;
                        // Biome water color lightened, always fully opaque
                        return FastColor.ARGB32.color(Math.min(alpha,255), Math.min(red,255), Math.min(green,255), Math.min(blue,255)) | 0xff000000;
                    }

                    @ParametersAreNonnullByDefault
                    public boolean renderFluid(FluidState fluidState, BlockAndTintGetter getter, BlockPos pos, VertexConsumer vertexConsumer, BlockState blockState) {
                        // Returning false leaves the fluid to the default renderer instead of
                        // reporting that custom drawing was done here.
                        return false;
                    }
                }, new FluidType[]{NoNameProvidedFluidTypes.SUPER_SATURATED_BRINE.value()}
        );
    }

    @SubscribeEvent
    static void onRegisterRecipeBookCategories(RegisterRecipeBookCategoriesEvent event) {
        // Every grindstone recipe is mapped to the UNKNOWN category, so the lambda ignores the
        // recipe it is given.
        event.registerRecipeCategoryFinder(
                NoNameProvidedRecipeTypes.GRINDSTONE_RECIPE.get(), p -> RecipeBookCategories.UNKNOWN
        );
    }

    public static void init() {

    }
}
