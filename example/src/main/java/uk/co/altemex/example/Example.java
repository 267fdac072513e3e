/*
 * Runs the armor set and custom profession mods outside the game. main fills the Forge registries
 * with some vanilla items, effects and two attributes, then picks a mode by its first argument.
 * Armor mode dresses a server player, posts login, tick, attack and interact events, prints
 * effects, attributes and tooltips, then ticks again with everything taken off. Fabric mode prints
 * tooltips through the mixin handler, and any other word registers blocks and prints each
 * profession's POI.
 */
package uk.co.altemex.example;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;

import uk.co.altemex.asb.FabricBaseClass;
import uk.co.altemex.asb.mixin.fabric.MixinItemStack;
import uk.co.altemex.customprofessions.poi.MyPoiType;

// The host's part: registers what the game would, starts a mod and sends it the game's events.
public class Example {
	static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

	/** armor slot=item... (slots head chest legs feet mainhand offhand curio), fabric item..., or professions block... */
	public static void main(String[] args) throws ReflectiveOperationException {
		// These are registered before any mod starts because loading a set checks its item and
		// effect keys against these registries and drops the set on a miss.
		for (String item : "iron_helmet iron_chestplate iron_leggings iron_boots diamond_helmet iron_sword shield".split(" ")) {
			ForgeRegistries.ITEMS.register("minecraft:" + item, new Item());
		}
		for (String effect : "speed strength regeneration poison weakness slowness".split(" ")) {
			ForgeRegistries.MOB_EFFECTS.register("minecraft:" + effect, new MobEffect());
		}
		ForgeRegistries.ATTRIBUTES.register("minecraft:generic.max_health", new Attribute(20));
		ForgeRegistries.ATTRIBUTES.register("minecraft:generic.armor", new Attribute(0));
		// With no arguments, subList(1, 0) throws before the switch is reached, and any word other
		// than armor or fabric means professions.
		List<String> rest = List.of(args).subList(1, args.length);
		switch (args[0]) {
			case "armor" -> armorSets(rest);
			case "fabric" -> fabric(rest);
			default -> professions(rest);
		}
	}

	/**
	 * Takes the text after the first '=', or all of it when there is none, since -1 + 1 is 0:
	 * head=minecraft:iron_helmet gives minecraft:iron_helmet, and minecraft:shield stays whole.
	 */
	static ItemStack stack(String slotAndItem) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(slotAndItem.substring(slotAndItem.indexOf('=') + 1))));
	}

	static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	static void armorSets(List<String> worn) {
		// Curios is marked loaded before the mod is built so that sets with curios pieces are
		// kept; CuriosNotLoadedTest shows them rejected otherwise.
		ModList.get().loadedMods.add("curios");
		new uk.co.altemex.asb.BaseClass();
		MOD_BUS.post(new FMLCommonSetupEvent());

		ServerPlayer player = new ServerPlayer(new Level(false));
		LivingEntity target = new LivingEntity(new Level(false));
		for (String slotAndItem : worn) {
			String slot = slotAndItem.split("=")[0];
			// Upper-casing turns head into EquipmentSlot.HEAD, and a name that is neither curio
			// nor a constant throws IllegalArgumentException.
			if (slot.equals("curio")) CuriosApi.CURIOS.computeIfAbsent(player, p -> new ArrayList<>()).add(stack(slotAndItem));
			else player.m_8061_(EquipmentSlot.valueOf(slot.toUpperCase()), stack(slotAndItem));
		}
		// Login goes first because in the tests it is the event that copies the loaded sets into
		// ConfigHandler.serverArmorSets, the list the tooltips are built from.
		post(new PlayerEvent.PlayerLoggedInEvent(player));
		post(new TickEvent.PlayerTickEvent(player));
		post(new AttackEntityEvent(player, target));
		post(new PlayerInteractEvent.EntityInteract(player, target));
		print("player", player);
		print("target", target);

		for (String slotAndItem : worn) {
			for (boolean shift : new boolean[] {false, true}) {
				// A static flag read while the tooltip event is handled, so it is set before each
				// post and stays true after the loop.
				Screen.shiftDown = shift;
				// The lines are copied into an ArrayList because List.of is immutable and the
				// handler adds its lines after the stack's own.
				List<Component> lines = new ArrayList<>(List.of(stack(slotAndItem).m_41611_()));
				post(new ItemTooltipEvent(stack(slotAndItem), player, lines));
				printLines(shift ? "tooltip, shift held" : "tooltip", lines);
			}
		}

		for (EquipmentSlot slot : EquipmentSlot.values()) {
			// Every slot, hands included, gets ItemStack.f_41583_ and the curios entry is removed,
			// so the next tick takes the set bonuses back off.
			player.m_8061_(slot, ItemStack.f_41583_);
		}
		CuriosApi.CURIOS.remove(player);
		post(new TickEvent.PlayerTickEvent(player));
		print("player, all taken off", player);
	}

	static void print(String name, LivingEntity entity) {
		System.out.println(name + ":");
		for (MobEffect effect : ForgeRegistries.MOB_EFFECTS.getValues()) {
			// The level printed is one above the amplifier, so amplifier 1 prints as 2.
			if (entity.m_21124_(effect) != null) System.out.println("  " + effect.getRegistryName() + " " + (entity.m_21124_(effect).m_19564_() + 1));
		}
		for (Attribute attribute : ForgeRegistries.ATTRIBUTES.getValues()) {
			System.out.println("  " + attribute.getRegistryName() + " = " + entity.m_21051_(attribute).m_22135_());
		}
	}

	static void printLines(String name, List<Component> lines) {
		System.out.println(name + ":");
		for (Component line : lines) {
			System.out.println("  [" + (line instanceof TextComponent text && text.color != null ? text.color : "-") + "] " + line.getString());
		}
	}

	static void professions(List<String> blocks) {
		for (String key : blocks) {
			ForgeRegistries.BLOCKS.register(key, new Block(3));
		}
		new uk.co.altemex.customprofessions.BaseClass();
		// POI types are posted before professions, as the test also does; the cast holds for POIs
		// made by ModPOIs.addPoi.
		MOD_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.POI_TYPES));
		MOD_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.PROFESSIONS));
		for (VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues()) {
			MyPoiType poi = (MyPoiType) profession.func_221149_b();
			System.out.println("profession " + profession.getRegistryName() + ", POI " + poi.getRegistryName() + ", block states " + poi.getBlockStates());
		}
	}

	/** The stack's own tooltip line, then MixinItemStack's handler run at its return, as Mixin would. */
	static List<Component> fabricTooltip(Player player, ItemStack stack) throws ReflectiveOperationException {
		// The handler is found by its exact parameter types and then made accessible, so a change
		// to those types makes this lookup throw NoSuchMethodException.
		Method handler = MixinItemStack.class.getDeclaredMethod("getTooltipLines", Player.class, TooltipFlag.class, CallbackInfoReturnable.class);
		handler.setAccessible(true);
		// The callback is cancellable and starts with the stack's own line as its return value;
		// the handler works on that value and the result is read back below.
		CallbackInfoReturnable<List<Component>> info = new CallbackInfoReturnable<>("getTooltipLines", true, new ArrayList<>(List.of(stack.m_41611_())));
		// The anonymous subclass supplies invokeGetItem so that the handler sees this stack's
		// item, and the TooltipFlag is passed as null.
		handler.invoke(new MixinItemStack() {
			public Item invokeGetItem() {
				return stack.m_41720_();
			}
		}, player, null, info);
		return info.getReturnValue();
	}

	static void fabric(List<String> items) throws ReflectiveOperationException {
		new FabricBaseClass().onInitialize();
		for (String item : items) {
			printLines("tooltip", fabricTooltip(new Player(new Level(true)), stack(item)));
		}
	}
}
