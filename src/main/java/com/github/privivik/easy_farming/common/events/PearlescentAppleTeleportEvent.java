/*
 * A NeoForge player event that also carries the server level and the hand involved; the
 * constructor stores both and the getters return them unchanged.
 */
package com.github.privivik.easy_farming.common.events;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PearlescentAppleTeleportEvent extends  PlayerEvent {

	private final ServerLevel level;
	private final InteractionHand hand;

	public PearlescentAppleTeleportEvent(ServerLevel level, Player player, InteractionHand hand) {
		super(player);
		this.level = level;
		this.hand = hand;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public InteractionHand getHand() {
		return hand;
	}
}
