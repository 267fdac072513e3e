package uk.co.altemex.example;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

import uk.co.altemex.customprofessions.poi.MyPoiType;

/**
 * The host's part: registers what the game would, starts a mod and sends it the game's events.
 * Runs in the game folder, the one that holds config/.
 */
public class Example {
	static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

	public static void main(String[] args) {
		String mode = args.length > 0 ? args[0] : "";
		List<String> rest = List.of(args).subList(Math.min(1, args.length), args.length);
		if (mode.equals("armor")) armorSets(rest);
		else if (mode.equals("professions")) professions(rest);
		else System.out.println("usage: armor slot=item... | professions block...");
	}

	static void registerVanilla() {
		for (String item : "iron_helmet iron_chestplate iron_leggings iron_boots diamond_helmet iron_sword shield totem_of_undying".split(" ")) {
			ForgeRegistries.ITEMS.register("minecraft:" + item, new Item());
		}
		for (String effect : "speed strength regeneration poison weakness slowness".split(" ")) {
			ForgeRegistries.MOB_EFFECTS.register("minecraft:" + effect, new MobEffect());
		}
		ForgeRegistries.ATTRIBUTES.register("minecraft:generic.max_health", new Attribute(20));
		ForgeRegistries.ATTRIBUTES.register("minecraft:generic.armor", new Attribute(0));
	}

	/** Arguments: slot=item, slot one of head chest legs feet mainhand offhand curio. */
	static void armorSets(List<String> worn) {
		registerVanilla();
		ModList.get().loadedMods.add("curios");
		new uk.co.altemex.asb.BaseClass();
		MOD_BUS.post(new FMLCommonSetupEvent());

		ServerPlayer player = new ServerPlayer(new Level(false));
		LivingEntity target = new LivingEntity(new Level(false));
		List<ItemStack> stacks = new ArrayList<>();
		List<ItemStack> curios = new ArrayList<>();
		CuriosApi.CURIOS.put(player, curios);
		for (String arg : worn) {
			String[] slotAndItem = arg.split("=", 2);
			ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(slotAndItem[1])));
			stacks.add(stack);
			if (slotAndItem[0].equals("curio")) curios.add(stack);
			else player.m_8061_(EquipmentSlot.valueOf(slotAndItem[0].toUpperCase()), stack);
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, target));
		print("player, wearing the items", player);
		print("target, attacked and interacted with", target);

		for (ItemStack stack : stacks) {
			for (boolean shift : new boolean[] {false, true}) {
				Screen.shiftDown = shift;
				List<Component> lines = new ArrayList<>(List.of(stack.m_41611_()));
				MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines));
				System.out.println("tooltip" + (shift ? ", shift held:" : ":"));
				printLines(lines);
			}
		}

		for (EquipmentSlot slot : EquipmentSlot.values()) {
			player.m_8061_(slot, ItemStack.f_41583_);
		}
		curios.clear();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		print("player, everything taken off", player);
	}

	static void print(String name, LivingEntity entity) {
		System.out.println(name + ":");
		for (MobEffect effect : ForgeRegistries.MOB_EFFECTS.getValues()) {
			MobEffectInstance instance = entity.m_21124_(effect);
			if (instance != null) System.out.println("  effect " + effect.getRegistryName() + ", amplifier " + instance.m_19564_() + ", duration " + instance.m_19557_());
		}
		for (Attribute attribute : ForgeRegistries.ATTRIBUTES.getValues()) {
			System.out.println("  " + attribute.getRegistryName() + " = " + entity.m_21051_(attribute).m_22135_());
		}
	}

	static void printLines(List<Component> lines) {
		for (Component line : lines) {
			System.out.println("  [" + (line instanceof TextComponent text && text.color != null ? text.color : "-") + "] " + line.getString());
		}
	}

	/** Arguments: block keys; each block gets three states. */
	static void professions(List<String> blocks) {
		for (String key : blocks) {
			ForgeRegistries.BLOCKS.register(key, new Block(3));
		}
		new uk.co.altemex.customprofessions.BaseClass();
		MOD_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.POI_TYPES));
		MOD_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.PROFESSIONS));
		for (VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues()) {
			MyPoiType poi = (MyPoiType) profession.func_221149_b();
			System.out.println("profession " + profession.getRegistryName() + ", POI " + poi.getRegistryName() + ", block states " + poi.getBlockStates());
		}
	}
}
