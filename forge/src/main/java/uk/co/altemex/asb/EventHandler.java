/*
 * Applies armor-set bonuses from the configured sets to players and their targets on server-side
 * player events, and builds item tooltips that describe those sets. Interact, attack and per-tick
 * events all go through checkAndApplyBonusesTo with an interaction-type string, and each Bonus
 * decides what that string means. The tick handler also applies immunities. Server logic reads
 * ConfigHandler.localConfigArmorSets, while tooltips read ConfigHandler.serverArmorSets, which the
 * login handler fills from a packet or from the local sets.
 */
package uk.co.altemex.asb;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

import uk.co.altemex.asb.config.ArmorSet;
import uk.co.altemex.asb.config.Bonus;
import uk.co.altemex.asb.config.ConfigHandler;
import uk.co.altemex.asb.config.CuriosSetPiece;
import uk.co.altemex.asb.packet.PacketHandler;
import uk.co.altemex.asb.packet.SendArmorSetsPacket;

public class EventHandler {

	/**
	 * Counts tooltip events across all items, not game ticks; it is shared state for itemToolTip
	 * only.
	 */
	private int toolTipTickTimer = 0;

	@SubscribeEvent
	public void playerInteract(PlayerInteractEvent.EntityInteract event){
		//Only perform server side logic.
		if (event.getSide() != LogicalSide.SERVER) return;
		// Non-living targets such as item frames get no bonuses, because Bonus methods take a
		// LivingEntity.
		if (event.getTarget() instanceof LivingEntity){
			checkAndApplyBonusesTo(event.getPlayer(), (LivingEntity) event.getTarget(), "interact");
		}
	}

	@SubscribeEvent
	public void playerAttack(AttackEntityEvent event){
		// Unlike playerInteract, this handler has no side check, so it runs on whichever side
		// fires the event.
		if (event.getTarget() instanceof LivingEntity){
			checkAndApplyBonusesTo(event.getPlayer(), (LivingEntity) event.getTarget(), "attack");
		}
	}

	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event){
		if (event.side != LogicalSide.SERVER) return;
		// The player is both wearer and target, so "self" bonuses land on the wearer once per
		// player tick.
		checkAndApplyBonusesTo(event.player, event.player, "self");
		checkAndApplyImmunitiesTo(event.player, event.player);
	}

	/**
	 * Each set is checked separately, so a player can get bonuses from several sets at once.
	 * Non-matching sets call removeBonus every time, which lets bonuses drop off when armor is
	 * taken off.
	 */
	private void checkAndApplyBonusesTo(Player player, LivingEntity target, String interactionType){
		for(ArmorSet as : ConfigHandler.localConfigArmorSets) {
			if (as.armorSetMatch(player)) {
				for (Bonus b : as.fullSetBonuses) {
					b.applyBonus(target, interactionType);
				}
			} else {
				for (Bonus b : as.fullSetBonuses) {
					b.removeBonus(target, interactionType);
				}
			}
			// A null partialBonusRequiredAmount means the set has no partial tier, so partial
			// bonuses are neither applied nor removed.
			if (as.partialBonusRequiredAmount != null) {
				if (as.armorSetCount(player) >= as.partialBonusRequiredAmount) {
					for (Bonus b : as.partialSetBonuses) {
						b.applyBonus(target, interactionType);
					}
				} else {
					for (Bonus b : as.partialSetBonuses) {
						b.removeBonus(target, interactionType);
					}
				}
			}
		}
	}

	/**
	 * Immunities are only applied here, never removed, so any undoing must happen inside
	 * Bonus.applyImmunity or elsewhere.
	 */
	private void checkAndApplyImmunitiesTo(Player player, LivingEntity target){
		for(ArmorSet as : ConfigHandler.localConfigArmorSets) {
			if (as.armorSetMatch(player)) {
				for (Bonus b : as.fullSetBonuses) {
					b.applyImmunity(target);
				}
			}
			if (as.partialBonusRequiredAmount != null) {
				if (as.armorSetCount(player) >= as.partialBonusRequiredAmount) {
					for (Bonus b : as.partialSetBonuses) {
						b.applyImmunity(target);
					}
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void itemToolTip(ItemTooltipEvent event){
		// Calls 1 to 100 leave the counter at 1 to 100. Call 101 pushes it to 101, resets it to 0
		// and sets nextStage. So nextStage is true on one of every 101 tooltip events.
		toolTipTickTimer++;
		boolean nextStage = false;
		if (toolTipTickTimer>100){
			toolTipTickTimer = 0;
			nextStage = true;
		}
		Player player = event.getPlayer();
		ItemStack stack = event.getItemStack();
		boolean shouldAddShiftTooltip = false;
		for (ArmorSet as : ConfigHandler.serverArmorSets){
			// Sets are matched by the item's registry name as a string, so one item can be listed
			// under several sets and get a block for each.
			if (as.isPartOfSet(stack.m_41720_().getRegistryName().toString())){
				if (!as.hideGeneratedTooltip) {
					shouldAddShiftTooltip = true;
					event.getToolTip().add(new TextComponent(""));
					event.getToolTip().add(new TextComponent("Part of the " + as.armorSetName + " set").m_130940_(ChatFormatting.AQUA));
					// The per-piece list and the bonus lists appear only when Screen.m_96638_() is
					// true.
					if (Screen.m_96638_()) {
						if (as.head != null && !as.head.itemKey.isEmpty()) {
							// The integers 3 down to -3 tell toolTipText which piece is being
							// described. Curios entries all share -3.
							event.getToolTip().add(as.head.toolTipText(player, 3, nextStage));
						}
						if (as.chest != null && !as.chest.itemKey.isEmpty()) {
							event.getToolTip().add(as.chest.toolTipText(player, 2, nextStage));
						}
						if (as.legs != null && !as.legs.itemKey.isEmpty()) {
							event.getToolTip().add(as.legs.toolTipText(player, 1, nextStage));
						}
						if (as.boots != null && !as.boots.itemKey.isEmpty()) {
							event.getToolTip().add(as.boots.toolTipText(player, 0, nextStage));
						}
						if (as.mainHand != null && !as.mainHand.itemKey.isEmpty()) {
							event.getToolTip().add(as.mainHand.toolTipText(player, -1, nextStage));
						}
						if (as.offHand != null && !as.offHand.itemKey.isEmpty()) {
							event.getToolTip().add(as.offHand.toolTipText(player, -2, nextStage));
						}
						if (as.curios != null) {
							for (CuriosSetPiece c : as.curios) {
								if (!c.itemKey.isEmpty()) {
									event.getToolTip().add(c.toolTipText(player, -3, nextStage));
								}
							}
						}

						// Partial bonuses ignore hideBonusDescription, unlike the full-set loop
						// below.
						if (as.partialSetBonuses != null){
							event.getToolTip().add(new TextComponent(""));
							event.getToolTip().add(new TextComponent("Partial set bonuses (" + as.partialBonusRequiredAmount + "):").m_130940_(ChatFormatting.GRAY));
							for(Bonus b : as.partialSetBonuses){
								// This placeholder stays only when a bonus has no description and
								// its type is neither "effect" nor "attribute".
								Component description = new TextComponent("INVALID DESCRIPTION! Contact mod author (ArmorSetBonuses).").m_130940_(ChatFormatting.GRAY);
								if (b.description != null){
									description = new TextComponent("("+b.interactionType.toLowerCase()+") "+b.description).m_130940_(ChatFormatting.GRAY);
								} else if (b.type.equalsIgnoreCase("effect")){
									// The shown level is m_19564_() plus one, so a value of 0
									// displays as 1.
									description = new TextComponent("("+b.interactionType.toLowerCase()+") "+b.getBonusEffectInstance().m_19544_().m_19482_().getString() + " " + (b.getBonusEffectInstance().m_19564_()+1)).m_130940_(ChatFormatting.GRAY);
								} else if (b.type.equalsIgnoreCase("attribute")){
									description = new TextComponent("("+b.interactionType.toLowerCase()+") "+b.name+" "+b.value).m_130940_(ChatFormatting.GRAY);
								}
								event.getToolTip().add(description);
							}
						}

						event.getToolTip().add(new TextComponent(""));
						event.getToolTip().add(new TextComponent("Full set bonuses:").m_130940_(ChatFormatting.GRAY));
						for(Bonus b : as.fullSetBonuses){
							if (!b.hideBonusDescription) {
								Component description = new TextComponent("INVALID DESCRIPTION! Contact mod author (ArmorSetBonuses).").m_130940_(ChatFormatting.GRAY);
								if (b.description != null) {
									description = new TextComponent("(" + b.interactionType.toLowerCase() + ") " + b.description).m_130940_(ChatFormatting.GRAY);
								} else if (b.type.equalsIgnoreCase("effect")) {
									description = new TextComponent("(" + b.interactionType.toLowerCase() + ") " + b.getBonusEffectInstance().m_19544_().m_19482_().getString() + " " + (b.getBonusEffectInstance().m_19564_() + 1)).m_130940_(ChatFormatting.GRAY);
								} else if (b.type.equalsIgnoreCase("attribute")) {
									description = new TextComponent("(" + b.interactionType.toLowerCase() + ") " + b.name + " " + b.value).m_130940_(ChatFormatting.GRAY);
								}
								event.getToolTip().add(description);
							}
						}
						event.getToolTip().add(new TextComponent(""));
					} if (shouldAddShiftTooltip && !Screen.m_96638_()){
						// This prompt is only reached inside the non-hidden branch, so sets with
						// hideGeneratedTooltip never show it.
						event.getToolTip().add(new TextComponent("Press SHIFT for more info").m_130940_(ChatFormatting.GRAY));
					}
				}
				// Custom tooltip lines are added even when the generated tooltip is hidden. They
				// do not depend on the m_96638_() check either.
				if (as.customTooltips != null && as.customTooltips.length > 0){
					event.getToolTip().add(new TextComponent(""));
					for(String tooltip : as.customTooltips){
						event.getToolTip().add(new TextComponent(tooltip).m_130940_(ChatFormatting.GRAY));
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onWorldLogin(PlayerEvent.PlayerLoggedInEvent event){
		// When f_46443_ is false, the player is cast to ServerPlayer and sent the armor sets.
		if (!event.getPlayer().f_19853_.f_46443_){
			PacketHandler.sendToClient(new SendArmorSetsPacket(), (ServerPlayer) event.getPlayer());
		} else {
			// This branch assigns a reference, not a copy, so serverArmorSets and
			// localConfigArmorSets become the same object.
			ConfigHandler.serverArmorSets = ConfigHandler.localConfigArmorSets;
		}
	}
}
