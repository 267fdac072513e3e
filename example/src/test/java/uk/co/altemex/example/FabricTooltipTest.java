/*
 * Checks the Fabric tooltip path from end to end. After onInitialize loads the sets, an iron
 * helmet's tooltip has its own name line followed by the set lines, and with a null player only
 * its own line remains.
 */
package uk.co.altemex.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import uk.co.altemex.asb.FabricBaseClass;

class FabricTooltipTest {
	@Test
	void setItemTooltipGetsTheSetLinesAfterItsOwn() throws ReflectiveOperationException {
		// The helmet is registered before onInitialize so that its set passes the item check on
		// load.
		ItemStack helmet = new ItemStack(ForgeRegistries.ITEMS.register("minecraft:iron_helmet", new Item()));
		new FabricBaseClass().onInitialize();

		assertEquals(List.of("minecraft:iron_helmet", "", "Part of the Iron set", "Press SHIFT for more info"),
				Example.fabricTooltip(new Player(new Level(true)), helmet).stream().map(Component::getString).toList());
		assertEquals(1, Example.fabricTooltip(null, helmet).size(), "no player, no set lines");
	}
}
