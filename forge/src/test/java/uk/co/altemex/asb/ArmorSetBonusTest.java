/*
 * Starts the armor set mod once, with curios marked loaded, and drives it through posted events.
 * Ticks give self bonuses and immunity, attack and interact put bonuses on targets, and login
 * sends the sets. The tests also cover a packet handled on the wrong side and tooltips with shift
 * up and down. wearing dresses players in head, chest and main hand, in that order.
 */
package uk.co.altemex.asb;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

import uk.co.altemex.asb.config.ConfigHandler;
import uk.co.altemex.asb.packet.PacketHandler;
import uk.co.altemex.asb.packet.SendArmorSetsPacket;

class ArmorSetBonusTest {
	/**
	 * These are static fields, so they are registered before start loads the sets, whose keys are
	 * checked against these registries.
	 */
	static final Item HELMET = item("iron_helmet"), CHEST = item("iron_chestplate"), SWORD = item("iron_sword"), SHIELD = item("shield"), RING = item("ring");
	static final MobEffect SPEED = effect("speed"), POISON = effect("poison"), WEAKNESS = effect("weakness"), SLOWNESS = effect("slowness"),
			REGENERATION = effect("regeneration"), LUCK = effect("luck");
	static final Attribute ARMOR = ForgeRegistries.ATTRIBUTES.register("minecraft:generic.armor", new Attribute(0));

	static Item item(String name) {
		return ForgeRegistries.ITEMS.register("minecraft:" + name, new Item());
	}

	static MobEffect effect(String name) {
		return ForgeRegistries.MOB_EFFECTS.register("minecraft:" + name, new MobEffect());
	}

	/** As the game starts: the mod constructed, common setup posted; config/ is in the test resources. */
	static void startGame(boolean curiosLoaded) {
		if (curiosLoaded) ModList.get().loadedMods.add("curios");
		new BaseClass();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}

	static Set<String> loadedSetNames() {
		return ConfigHandler.localConfigArmorSets.stream().map(set -> set.armorSetName).collect(Collectors.toSet());
	}

	@BeforeAll
	static void start() {
		startGame(true);
	}

	/**
	 * Fills head, chest and main hand, in that order, for as many items as are given and leaves
	 * later slots as they were; more than three items throw ArrayIndexOutOfBoundsException.
	 */
	static <P extends Player> P wearing(P player, Item... headChestMainHand) {
		EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.MAINHAND};
		for (int i = 0; i < headChestMainHand.length; i++) player.m_8061_(slots[i], new ItemStack(headChestMainHand[i]));
		return player;
	}

	static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	/** Each line's colour and text. */
	static List<String> tooltip(Player player, Item item, boolean shift) {
		Screen.shiftDown = shift;
		List<Component> lines = new ArrayList<>();
		post(new ItemTooltipEvent(new ItemStack(item), player, lines));
		// Every line is cast to TextComponent, so a line of any other type makes this helper throw
		// ClassCastException, and a line without a colour prints as null.
		return lines.stream().map(line -> ((TextComponent) line).color + " " + line.getString()).toList();
	}

	@Test
	void loadKeepsValidJsonSetsOnly() {
		// Ring has a curios piece and loads only because start marks curios loaded.
		assertEquals(Set.of("Iron", "Ring", "Hidden"), loadedSetNames());
	}

	@Test
	void tickGivesBonusesWhileWornAndTakesThemOffAfter() {
		ServerPlayer player = wearing(new ServerPlayer(new Level(false)), HELMET, CHEST, SWORD);
		player.m_7292_(new MobEffectInstance(POISON, 100, 0));
		// The second tick shows the self bonuses are not stacked: armor stays at 2 and speed at
		// amplifier 1, and the poison given first is gone.
		post(new TickEvent.PlayerTickEvent(player));
		post(new TickEvent.PlayerTickEvent(player));
		assertEquals(1, player.m_21124_(SPEED).m_19564_());
		assertEquals(2, player.m_21051_(ARMOR).m_22135_());
		assertNull(player.m_21124_(POISON));

		// Swapping the sword for Items.f_41852_ leaves two of the three pieces, so the full-set
		// speed and armor go and the partial regeneration arrives.
		wearing(player, HELMET, CHEST, Items.f_41852_);
		post(new TickEvent.PlayerTickEvent(player));
		assertNull(player.m_21124_(SPEED));
		assertEquals(0, player.m_21051_(ARMOR).m_22135_());
		assertNotNull(player.m_21124_(REGENERATION), "two of three pieces give the partial bonus");

		// With one piece left, even the partial bonus is taken off.
		wearing(player, HELMET, Items.f_41852_);
		post(new TickEvent.PlayerTickEvent(player));
		assertNull(player.m_21124_(REGENERATION));
	}

	@Test
	void attackAndInteractBonusesLandOnTheTargetOnTheServerOnly() {
		// Targets on new Level(false) get the attack and interact effects, while the entity on new
		// Level(true) below gets no slowness.
		LivingEntity target = new LivingEntity(new Level(false));
		ServerPlayer player = wearing(new ServerPlayer(new Level(false)), HELMET, CHEST, SWORD);
		post(new AttackEntityEvent(player, target));
		post(new PlayerInteractEvent.EntityInteract(player, target));
		assertNotNull(target.m_21124_(WEAKNESS));
		assertNotNull(target.m_21124_(SLOWNESS));

		LivingEntity other = new LivingEntity(new Level(true));
		post(new PlayerInteractEvent.EntityInteract(wearing(new Player(new Level(true)), HELMET, CHEST, SWORD), other));
		assertNull(other.m_21124_(SLOWNESS));
	}

	@Test
	void loginSendsTheSetsThatTooltipsShow() {
		// The list is cleared first so the assertions show that login filled it with a separate
		// list whose JSON matches the local sets; Gson skips the transient modifier ids, so the
		// copy compares equal.
		ConfigHandler.serverArmorSets = new ArrayList<>();
		ServerPlayer player = wearing(new ServerPlayer(new Level(false)), HELMET, CHEST);
		post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertNotSame(ConfigHandler.localConfigArmorSets, ConfigHandler.serverArmorSets);
		assertEquals(new Gson().toJson(ConfigHandler.localConfigArmorSets), new Gson().toJson(ConfigHandler.serverArmorSets));
		// The first entry, null and a space, is an empty line with no colour. Without shift the
		// set name and a hint follow, and with shift the hint gives way to a line per piece and
		// bonus.
		assertEquals(List.of("null ", "AQUA Part of the Iron set", "GRAY Press SHIFT for more info"), tooltip(player, HELMET, false));
		List<String> lines = tooltip(player, HELMET, true);
		assertTrue(lines.containsAll(List.of("GREEN - minecraft:iron_chestplate", "GRAY - minecraft:iron_sword (Main Hand)", "GRAY (self) minecraft:speed 2")));
		assertFalse(lines.contains("GRAY Press SHIFT for more info"));
		// The shield shows no set lines, only its gray Old lore line after the empty one.
		assertEquals(List.of("null ", "GRAY Old lore"), tooltip(player, SHIELD, false));
	}

	@Test
	void aCopyArrivingOnTheServerIsIgnoredYetHandled() {
		ConfigHandler.serverArmorSets = new ArrayList<>();
		NetworkEvent.Context onServer = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER);
		PacketHandler.handleArmorSets(new SendArmorSetsPacket(), () -> onServer);
		assertTrue(ConfigHandler.serverArmorSets.isEmpty());
		assertTrue(onServer.getPacketHandled());
	}

	@Test
	void curioWornInACurioSlotCountsForItsSet() {
		ServerPlayer player = new ServerPlayer(new Level(false));
		// The ring is only in CuriosApi.CURIOS, in no equipment slot, yet one tick gives the set's
		// luck, and after login its tooltip line is green with (Curios).
		CuriosApi.CURIOS.put(player, List.of(new ItemStack(RING)));
		post(new TickEvent.PlayerTickEvent(player));
		assertNotNull(player.m_21124_(LUCK));
		post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertTrue(tooltip(player, RING, true).contains("GREEN - minecraft:ring (Curios)"));
	}
}
