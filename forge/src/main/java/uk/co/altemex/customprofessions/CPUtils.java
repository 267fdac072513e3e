/*
 * Checks and resolves "namespace:path" block keys against the Forge block registry. checkKey
 * splits the key on colons and accepts it only when there are exactly two parts and the registry
 * holds a block other than Blocks.field_150350_a. getResourceLocation and getAllStates do the same
 * split without that check.
 */
package uk.co.altemex.customprofessions;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CPUtils {

	//Checks if the key has a valid ResourceLocation
	public static boolean checkKey(String blockKey) {

		String[] splitLocation = blockKey.split(":");

		// "minecraft:stone" splits into two parts and goes on to the registry lookup, while
		// "stone" or "a:b:c" gives one or three parts and returns false straight away.
		if(splitLocation.length == 2) {
			ResourceLocation resourceLocation = getResourceLocation(blockKey);

			Block block = ForgeRegistries.BLOCKS.getValue(resourceLocation);	

			if(block != null && block != Blocks.field_150350_a)
				return true;
		}

		return false;

	}

	public static ResourceLocation getResourceLocation(String key) {

		String[] splitLocation = key.split(":");

		// A key without a colon throws ArrayIndexOutOfBoundsException here, because there is no
		// length check.
		return new ResourceLocation(splitLocation[0], splitLocation[1]);

	}

	public static ImmutableSet<BlockState> getAllStates(String poiBlockKey){


		// Unlike checkKey, nothing validates the key before this lookup.
		Block block = ForgeRegistries.BLOCKS.getValue(getResourceLocation(poiBlockKey));

		//Gets all the blockstates from the given block. Passed to the POI constructor
		return ImmutableSet.copyOf(block.func_176194_O().func_177619_a());

	}



}
