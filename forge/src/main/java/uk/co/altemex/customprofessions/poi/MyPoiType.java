/*
 * A point-of-interest type whose block states come from a "namespace:path" block key. The
 * constructor takes every state of that block through CPUtils.getAllStates with no check.
 */
package uk.co.altemex.customprofessions.poi;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.BlockState;
import net.minecraft.village.PointOfInterestType;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

import uk.co.altemex.customprofessions.CPUtils;

public class MyPoiType extends PointOfInterestType {
	private String blockKeyName;

	public MyPoiType(String name, String blockKeyName, int maxTickets, int validRange) {
		super(name, CPUtils.getAllStates(blockKeyName), maxTickets, validRange);
		this.blockKeyName = blockKeyName;
	}

	/**
	 * Checks the stored key again with checkKey on each call. An invalid key logs a warning and
	 * returns null.
	 */
	public ImmutableSet<BlockState> getBlockStates() {
		if (CPUtils.checkKey(blockKeyName))
			return CPUtils.getAllStates(blockKeyName);
		else {
			LogManager.getLogger("spacecatcustomprofessions").log(Level.WARN, "Failed to add custom profession: " + getRegistryName() + ", the blockPOIkey is invalid!");
			return null;
		}
	}
}
