/*
 * Keeps a map from name to RegistryObject for POI types added through a DeferredRegister under
 * spacecatcustomprofessions. addPoi only queues a supplier, and the MyPoiType is built later, when
 * that supplier is called.
 */
package uk.co.altemex.customprofessions.poi;

import java.util.HashMap;

import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModPOIs {
	private static HashMap<String, RegistryObject<PointOfInterestType>> POI_LIST = new HashMap<String, RegistryObject<PointOfInterestType>>();

	//Point of interest Registry
	public static DeferredRegister<PointOfInterestType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "spacecatcustomprofessions");

	//Creates a POI type of all the given block's states, registered under the given name
	public static void addPoi(String name, String blockKey) {
		POI_LIST.put(name, POI_TYPES.register(name, () -> new MyPoiType(name, blockKey, 1, 1)));
	}

	public static PointOfInterestType getPoi(String name) {
		// An unknown name gets null from the map, so this line then throws NullPointerException.
		return POI_LIST.get(name).get();
	}
}
