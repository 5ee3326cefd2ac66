/*
 * Handles game events for the mod's farming features. When a player kills a mob while holding an
 * interactive hoe with the smoke ability, each drop that has a smoking recipe is respawned as its
 * cooked result. Seed pickups are routed into a seed bag that has auto-pickup turned on. Custom
 * grindstone recipes apply when only the top slot is filled. The Common handlers are registered
 * through the annotation, and the grindstone handlers use ServerUtilities or ClientUtilities to
 * reach a level for recipe lookup.
 */
package com.github.privivik.easy_farming;

import com.github.privivik.easy_farming.client.Particles.registries.NoNameProvidedParticleTypes;
import com.github.privivik.easy_farming.common.datacomponents.SeedBagMode;
import com.github.privivik.easy_farming.common.datacomponents.registries.NoNameProvidedDataComponents;
import com.github.privivik.easy_farming.common.items.registries.NoNameProvidedItems;
import com.github.privivik.easy_farming.common.items.tools.Abilities;
import com.github.privivik.easy_farming.common.items.tools.InteractiveHoeItem;
import com.github.privivik.easy_farming.common.special_recipes.GrindstoneRecipe;
import com.github.privivik.easy_farming.common.special_recipes.types.registries.NoNameProvidedRecipeTypes;
import com.github.privivik.easy_farming.common.tags.NNPItemTags;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.GrindstoneEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class EventHandlers {
    /**
     * Only logs; the handlers below are registered by the EventBusSubscriber annotation, not by
     * this call.
     */
    public static void init(){
        NNPEasyFarming.LOGGER.debug("NNP Easy Farming: Initializing event handlers...");
    }

    // Side-safe level accessor:
    // Will not allow access to the wrong type of instance depending on physical side.
    // Wrap all methods that will be called from both sides in (dist.isClient/isServer)
    public static class ServerUtilities {
        /**
         * Always returns the overworld, whatever dimension the triggering event came from.
         */
        public static Level getLevel(){
            return ServerLifecycleHooks.getCurrentServer().getLevel(Level.OVERWORLD);
        }
    }
    public static class ClientUtilities {
        public static Level getLevel(){
            return Minecraft.getInstance().level;
        }
    }

    @EventBusSubscriber(modid = "nnp_easy_farming", bus = EventBusSubscriber.Bus.GAME)
    public static class Common {

        @SubscribeEvent
        public static void onEntityDrop(LivingDropsEvent event){
            if (!event.getEntity().isDeadOrDying()){
                NNPEasyFarming.LOGGER.warn("Entity dropping loot, but not dead or dying?");
                return;
            }
            try {
                LivingEntity mob = event.getEntity();
                // Only kills whose last attacker is a server-side player are handled, so
                // mob-versus-mob deaths keep their normal drops.
                if(mob.getLastAttacker() instanceof ServerPlayer player) {
                    ItemStack hoe = null;
                    // The main hand takes precedence: if it holds an interactive hoe without the
                    // smoke ability, a qualifying hoe in the off hand is ignored.
                    if (player.getItemInHand(InteractionHand.MAIN_HAND).getItem() instanceof InteractiveHoeItem){
                        hoe = player.getItemInHand(InteractionHand.MAIN_HAND);
                    } else if (player.getItemInHand(InteractionHand.OFF_HAND).getItem() instanceof InteractiveHoeItem){
                        hoe = player.getItemInHand(InteractionHand.OFF_HAND);
                    }
                    if (null != hoe) {
                        if (hoe.canPerformAction(Abilities.RADIANT_HOE_SMOKE)) {
                            if (!(Objects.requireNonNull(mob.level()) instanceof ServerLevel level)) {
                                return;
                            }

                            RegistryAccess registryAccess = level.registryAccess();
                            RecipeManager recipeManager = level.getRecipeManager();
                            // Every cooked item spawns at the mob's position rather than where its
                            // raw drop entity was placed.
                            Vec3 dropPos = event.getEntity().position();

                            //TODO: Show flame item transformations on client?
                            for (ItemEntity drop : event.getDrops()) {
                                Optional<RecipeHolder<SmokingRecipe>> cookingRecipe = recipeManager.getRecipeFor(RecipeType.SMOKING, new SingleRecipeInput(drop.getItem()), level);
                                if (cookingRecipe.isPresent()) {
                                    // Copied before setCount so the recipe's own result stack is
                                    // not altered.
                                    ItemStack cookedFood = cookingRecipe.get().value().getResultItem(registryAccess).copy();
                                    if (!cookedFood.isEmpty()) {
                                        // The cooked stack takes the drop's count, not the
                                        // recipe's; for example, a drop of 3 raw items whose
                                        // recipe yields 1 gives 3 cooked items.
                                        cookedFood.setCount(drop.getItem().getCount());
                                        // The raw drop entity is never added, so it is replaced by
                                        // this new entity.
                                        ItemEntity cookedFoodEntity = new ItemEntity(level, dropPos.x, dropPos.y, dropPos.z, cookedFood.copy());
                                        cookedFoodEntity.setDefaultPickUpDelay();
                                        level.addFreshEntity(cookedFoodEntity);
                                        level.sendParticles(
                                                NoNameProvidedParticleTypes.SMOKE_FROM_TOOL.get(),
                                                cookedFoodEntity.getX(),
                                                cookedFoodEntity.getY() + 0.5,
                                                cookedFoodEntity.getZ(),
                                                1,
                                                0.0, 0.0, 0.0,    // random spawn position
                                                0.5               // speed
                                        );
                                    } else {
                                        // Drops that cannot be cooked still have to be spawned
                                        // here, because the event is cancelled below.
                                        level.addFreshEntity(drop);
                                    }
                                } else {
                                    level.addFreshEntity(drop);
                                }
                            }
                            // Cancelling stops the default spawning of the drop list, which would
                            // otherwise add the raw items alongside the cooked ones.
                            event.setCanceled(true);
                        }
                    }
                }
            } catch (NullPointerException e) {
                NNPEasyFarming.LOGGER.warn("Failed to process mob drops with radiant hoe.");
            }
        }

        @SubscribeEvent
        // Common, as this is server-side (typically).
        public static void onItemEntityPickup(ItemEntityPickupEvent.Pre event){
            //TODO: Handle wearables with containers (like an apron with pockets, or whatever).

            Inventory inventory = event.getPlayer().getInventory();
            // Only items in the seeds tag are diverted, and only while the player has no container
            // screen open.
            if (event.getItemEntity().getItem().is(NNPItemTags.ALL_SEEDS) && !event.getPlayer().hasContainerOpen()) {
                if (inventory.contains(stack -> stack.is(NoNameProvidedItems.SEED_BAG.get()))) {
                    Integer bagSlot = null;
                    // Because the slot is overwritten on each match, the last inventory slot
                    // holding an auto-pickup bag wins. A bag with no mode component counts as
                    // auto-pickup off.
                    for (int i = 0; i < inventory.items.size(); i++) {
                        if (inventory.getItem(i).is(NoNameProvidedItems.SEED_BAG.get()) &&
                                inventory.getItem(i).getOrDefault(NoNameProvidedDataComponents.SEED_BAG_MODE, new SeedBagMode(false, 0)).autoPickup()) {
                            bagSlot = i;
                        }
                    }
                    if (null != bagSlot) {
                        ItemStack bag = inventory.getItem(bagSlot);
                        ItemContainerContents seeds = bag.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
                        boolean didPickup = false;
                        ArrayList<ItemStack> newSeeds = new ArrayList<>();
                        // Copies the stored contents into a mutable list so stacks can be grown
                        // and slots replaced.
                        seeds.stream().iterator().forEachRemaining(newSeeds::add);
                        ItemStack pickup = event.getItemEntity().getItem();
                        for (int i = 0; i < newSeeds.size(); i++) {
                            ItemStack seed = newSeeds.get(i);
                            // Matching stacks are topped up one item at a time up to their max
                            // stack size. For example, 60 seeds in the bag and a pickup of 10
                            // leave a stack of 64 and 6 still on the ground.
                            if (seed.is(pickup.getItem())) {
                                while (seed.getCount() < seed.getMaxStackSize() && !pickup.isEmpty()) {
                                    seed.grow(1);
                                    pickup.shrink(1);
                                    didPickup = true;
                                }
                            } else if (seed.isEmpty()) {
                                // An empty bag slot takes the whole remaining pickup, even if a
                                // later matching stack could have absorbed part of it.
                                newSeeds.set(i, pickup.copyAndClear());
                                didPickup = true;
                            }
                        }
                        // The bag holds at most 8 entries, so any remainder is appended only while
                        // fewer than 8 are stored.
                        if (newSeeds.size() < 8 && !pickup.isEmpty() && pickup.getCount() > 0) {
                            newSeeds.add(pickup.copyAndClear());
                            didPickup = true;
                        }
                        if (didPickup) {
                            // The contents live in a component, so the updated list is written
                            // back to the bag as a new value.
                            bag.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(newSeeds));
                            // Play the pickup sound.
                            Player player = event.getPlayer();
                            // Pitch is the difference of two random floats scaled by 0.7, plus 1,
                            // then doubled, giving a range of 0.6 to 3.4. For example, if both
                            // floats are equal, the pitch is 2.0.
                            player.level()
                                    .playSound(
                                            null, player.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2F,
                                            ((player.getRandom().nextFloat() - player.getRandom().nextFloat()) * 0.7F + 1.0F) * 2.0F
                                    );

                        }

                        // When the seeds were fully absorbed, the ground entity is discarded and
                        // vanilla pickup is blocked. A partly absorbed stack stays on the entity,
                        // reduced, and vanilla pickup continues for the rest.
                        if (pickup.isEmpty() || pickup.getCount() == 0) {
                            event.getItemEntity().remove(Entity.RemovalReason.DISCARDED);
                            event.setCanPickup(TriState.FALSE);
                        }
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onGrindStoneItemPlaced(GrindstoneEvent.OnPlaceItem event){
            // Respects cancellation by other listeners.
            if (!event.isCanceled()) {
                // Custom recipes apply only when the top slot alone is filled.
                if (event.getBottomItem().isEmpty()) {
                    SingleRecipeInput input = new SingleRecipeInput(event.getTopItem());
                    Level level;
                    // A dedicated server uses the server's overworld. Any physical client,
                    // including single-player, uses the client's loaded level.
                    if (FMLEnvironment.dist.isDedicatedServer()) {
                        level = ServerUtilities.getLevel();
                    } else {
                        level = ClientUtilities.getLevel();
                    }
                    RecipeManager recipes = level.getRecipeManager();
                    Optional<RecipeHolder<GrindstoneRecipe>> grindingRecipe = recipes.getRecipeFor(NoNameProvidedRecipeTypes.GRINDSTONE_RECIPE.get(), input, level);


                    // Resolves to an empty stack when no grindstone recipe matches the top item.
                    ItemStack result = grindingRecipe.map(RecipeHolder::value)
                            .map(recipe -> recipe.assemble(input, level.registryAccess()))
                            .orElse(ItemStack.EMPTY);

                    // When nothing matches, the output is left untouched, so the grindstone's
                    // normal behaviour applies.
                    if (!result.isEmpty()) {
                        event.setOutput(result);
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onGrindStoneItemTaken(GrindstoneEvent.OnTakeItem event){
            if (!event.isCanceled()){
                if (event.getBottomItem().isEmpty()){
                    // The check is on the item type only, against the list of handled inputs, not
                    // on a full recipe match.
                    if (GrindstoneRecipe.getHandledInputs().contains(event.getTopItem().getItem())) {
                        // Taking the output consumes one input; for example, a top stack of 5
                        // becomes 4.
                        event.setNewTopItem(event.getTopItem().copyWithCount(event.getTopItem().getCount() - 1));
                    }
                }
            }
        }
    }
}
