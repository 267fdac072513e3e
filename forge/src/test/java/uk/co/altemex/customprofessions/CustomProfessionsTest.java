/*
 * Registers two blocks, builds the professions mod and posts the POI and profession registry
 * events in that order. It then checks that every profession's POI shares the profession's
 * registry name and covers all states of the block its key names.
 */
package uk.co.altemex.customprofessions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import uk.co.altemex.customprofessions.poi.MyPoiType;

class CustomProfessionsTest {
	@Test
	void eachProfessionIsRegisteredWithThePoiOfItsBlock() {
		Block lectern = ForgeRegistries.BLOCKS.register("minecraft:lectern", new Block(2));
		Block anvil = ForgeRegistries.BLOCKS.register("minecraft:anvil", new Block(3));
		new BaseClass();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.POI_TYPES));
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.PROFESSIONS));

		Map<String, Set<BlockState>> poiStates = new HashMap<>();
		for (VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues()) {
			// The cast expects every profession in the registry to have been made with a
			// MyPoiType, and any other type would throw ClassCastException.
			MyPoiType poi = (MyPoiType) profession.func_221149_b();
			assertEquals(profession.getRegistryName(), poi.getRegistryName());
			poiStates.put(profession.getRegistryName().toString(), poi.getBlockStates());
		}
		// Set.copyOf turns each block's state list into a set so order does not matter, and a
		// HashMap is used because Map.of rejects the null value that ghost needs.
		Map<String, Set<BlockState>> expected = new HashMap<>(Map.of("spacecatcustomprofessions:scribe", Set.copyOf(lectern.func_176194_O().func_177619_a()),
				"spacecatcustomprofessions:smith", Set.copyOf(anvil.func_176194_O().func_177619_a())));
		expected.put("spacecatcustomprofessions:ghost", null); // its key names no block
		assertEquals(expected, poiStates);
	}
}
