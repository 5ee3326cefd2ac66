/*
 * Builds and draws the plough entity's model. createBodyLayer defines a mesh on a 64x64 texture
 * with four root-level groups (plough, wheel, leads, connectors), and the constructor fetches
 * those groups from the baked root by name. renderToBuffer draws the four groups one after
 * another. root() returns the plough group, so the pose reset in setupAnim reaches only plough and
 * its children, and the other three groups keep their baked poses.
 */
package com.github.privivik.easy_farming.client.entities.models;

import com.github.privivik.easy_farming.common.Entities.Plough;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class PloughModel<T extends Plough> extends HierarchicalModel<T> {

	// This location should be the same as in our entity register and entity renderer.
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nnp_easy_farming", "plough"), "main");
	/**
	 * Top-level groups fetched by name. The names must match the addOrReplaceChild keys in
	 * createBodyLayer, because ModelPart.getChild throws when a child is missing.
	 */
	private final ModelPart plough;
	private final ModelPart wheel;
	private final ModelPart leads;
	private final ModelPart connectors;

	public PloughModel(ModelPart root) {
		plough = root.getChild("plough");


		// These two lookups keep no result; they only require that digger and handlebars exist
		// under plough, and both are drawn through plough.render.
		plough.getChild("digger");

		plough.getChild("handlebars");

		wheel = root.getChild("wheel");

		leads = root.getChild("leads");

		connectors = root.getChild("connectors");

	}

    public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Each root group is offset to y 24 and its boxes use negative y to rise above that line,
		// since model y grows downward.
		PartDefinition plough = partdefinition.addOrReplaceChild("plough", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Rotations are in radians: 1.8762 is about 107.5 degrees for this short piece, against
		// 0.3054 (about 17.5 degrees) for the long chassis beam. The -0.001 deformation shrinks
		// the box slightly on every side.
		PartDefinition chassis2_r1 = plough.addOrReplaceChild("chassis2_r1", CubeListBuilder.create().texOffs(15, 22).addBox(-1.0F, -0.5F, -6.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(-0.001F)), PartPose.offsetAndRotation(0.5F, -9.5F, -6.0F, 1.8762F, 0.0F, 0.0F));

		PartDefinition chassis1_r1 = plough.addOrReplaceChild("chassis1_r1", CubeListBuilder.create().texOffs(3, 4).addBox(-1.0F, -0.5F, -5.0F, 1.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -5.5F, 0.0F, 0.3054F, 0.0F, 0.0F));

		PartDefinition digger = plough.addOrReplaceChild("digger", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The two points mirror each other about x 0, with offsets of ±0.6108 and yaws of ±0.7854
		// (45 degrees). The +0.0001 deformation grows each box very slightly.
		PartDefinition point_r1 = digger.addOrReplaceChild("point_r1", CubeListBuilder.create().texOffs(51, 40).addBox(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0001F)), PartPose.offsetAndRotation(0.6108F, -1.0F, -1.3748F, 0.0F, 0.7854F, 0.0F));

		PartDefinition point_r2 = digger.addOrReplaceChild("point_r2", CubeListBuilder.create().texOffs(42, 32).addBox(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0001F)), PartPose.offsetAndRotation(-0.6108F, -1.0F, -1.3748F, 0.0F, -0.7854F, 0.0F));

		// The side plates are also a mirrored pair, at x ±1.4 with yaws of ±2.138 (about 122.5
		// degrees).
		PartDefinition side_r1 = digger.addOrReplaceChild("side_r1", CubeListBuilder.create().texOffs(48, 50).addBox(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.4F, -1.0F, -3.5F, 0.0F, 2.138F, 0.0F));

		PartDefinition side_r2 = digger.addOrReplaceChild("side_r2", CubeListBuilder.create().texOffs(37, 55).addBox(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.4F, -1.0F, -3.5F, 0.0F, -2.138F, 0.0F));

		PartDefinition handlebars = plough.addOrReplaceChild("handlebars", CubeListBuilder.create().texOffs(49, 14).addBox(-2.0F, -10.0F, -6.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The arms turn by ∓0.6981 (40 degrees). cube_r2's box starts at x 0 while cube_r1's ends
		// at x 0, so at the pivots the 1-wide arms span x 1 to 2 and x -2 to -1, mirror images
		// inside the bar's ends.
		PartDefinition cube_r1 = handlebars.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(49, 5).addBox(-1.0F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -9.5F, -5.0F, 0.0F, -0.6981F, 0.0F));

		PartDefinition cube_r2 = handlebars.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(39, 3).addBox(0.0F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, -9.5F, -5.0F, 0.0F, 0.6981F, 0.0F));

		// The four thin boxes form a square frame centred at y -2.25, z 4.25. The -0.8 deformation
		// shrinks the 2x2x6 box to 0.4x0.4x4.4, and vspoke_r1 is the same box turned 90 degrees
		// (1.5708) about x at that centre, so the two cross inside the frame.
		PartDefinition wheel = partdefinition.addOrReplaceChild("wheel", CubeListBuilder.create().texOffs(6, 47).addBox(-0.5F, -3.75F, 5.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(16, 45).addBox(-0.5F, -3.75F, 2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(18, 41).addBox(-0.5F, -1.0F, 2.75F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(3, 40).addBox(-0.5F, -4.5F, 2.75F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(1, 28).addBox(-1.0F, -3.25F, 1.25F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.8F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		PartDefinition vspoke_r1 = wheel.addOrReplaceChild("vspoke_r1", CubeListBuilder.create().texOffs(3, 53).addBox(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.8F)), PartPose.offsetAndRotation(0.0F, -2.25F, 4.25F, 1.5708F, 0.0F, 0.0F));

		PartDefinition leads = partdefinition.addOrReplaceChild("leads", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The leads are zero-width planes 17 long, shrunk by 0.2 per side. They are mirrored at x
		// ±2 with opposite yaw and roll, so both angle the same way relative to the centre line.
		PartDefinition cube_r3 = leads.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, -17).addBox(0.0F, -0.5F, -8.5F, 0.0F, 1.0F, 17.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(2.0F, -8.5F, 9.25F, 0.2679F, 0.2106F, 0.0573F));

		PartDefinition cube_r4 = leads.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, -17).addBox(0.0F, -0.5F, -8.5F, 0.0F, 1.0F, 17.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-2.0F, -8.5F, 9.25F, 0.2679F, -0.2106F, -0.0573F));

		PartDefinition connectors = partdefinition.addOrReplaceChild("connectors", CubeListBuilder.create().texOffs(41, 21).addBox(-1.0F, -6.75F, 1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(35, 23).addBox(-1.0F, -2.75F, 3.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		PartDefinition cube_r5 = connectors.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(53, 22).addBox(-1.0F, -3.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(49, 21).addBox(-3.5F, -3.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.75F, -4.0F, 4.0F, 0.48F, 0.0F, 0.0F));

		// texOffs values above are pixel positions in a 64x64 texture; UVs are those pixels
		// divided by this size.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

    @ParametersAreNonnullByDefault
    @Override
    public void setupAnim(Plough entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only plough and its descendants are reset, because root() returns plough. Nothing sets
        // new angles afterwards, so every part keeps its layer pose.
        this.root().getAllParts().forEach(ModelPart::resetPose);
    }

    @ParametersAreNonnullByDefault
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        // Each group is drawn by its own call because root() covers only plough; dropping one of
        // these calls leaves that group undrawn.
        plough.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		wheel.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		leads.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		connectors.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}


    @Override
    public @Nonnull ModelPart root() {
        return this.plough;
    }
}
