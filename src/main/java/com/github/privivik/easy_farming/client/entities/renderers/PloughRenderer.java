/*
 * Draws the plough entity each frame. The constructor bakes the model once from its registered
 * layer. Render then flips and lowers the pose, poses the model with the entity's yaw, and writes
 * it into a cutout, no-cull buffer with the fixed texture. The pose is pushed and popped around
 * the model, so the base renderer, called last, sees the pose unchanged.
 */
package com.github.privivik.easy_farming.client.entities.renderers;

import com.github.privivik.easy_farming.client.entities.models.PloughModel;
import com.github.privivik.easy_farming.common.Entities.Plough;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * Draws a plough with PloughModel, baked from the layer registered under PloughModel.LAYER_LOCATION.
 */
public class PloughRenderer extends EntityRenderer<Plough> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "textures/entity/plough.png");
    private final PloughModel<Plough> model;

    public PloughRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model is baked once here and reused for every plough this renderer draws.
        this.model = new PloughModel<>(context.bakeLayer(PloughModel.LAYER_LOCATION));
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Plough entity) {
        return TEXTURE;
    }

    @Override
    public void render(@NotNull Plough entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        // Entity models are built upside down with their origin 1.5 blocks up, so flip and lower.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0F, -1.501F, 0.0F);
        // entityYaw fills the fifth argument, the head-yaw slot; limb swing, swing amount, age and
        // pitch are all passed as zero.
        model.setupAnim(entity, 0, 0, 0, entityYaw, 0);
        // Cutout drops transparent texels, and no-cull draws faces from both sides. The last
        // argument, -1, is the packed colour with every bit set, which is opaque white, so the
        // texture is not tinted.
        model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(TEXTURE)), packedLight, OverlayTexture.NO_OVERLAY, -1);
        poseStack.popPose();
        // Called after popPose, so the base renderer, which draws extras such as a name tag, works
        // in the entity's own pose.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
