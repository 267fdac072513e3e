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

	//Creates a POI type holding all the states of the given block and registers it under the given name
	public static void addPoi(String name, String blockKey) {
		// Like a vanilla job site: one villager per block, found from one block away.
		POI_LIST.put(name, POI_TYPES.register(name, () -> new MyPoiType(name, blockKey, 1, 1)));
	}

	// Only valid once the POI registry has fired.
	public static PointOfInterestType getPoi(String name) {
		return POI_LIST.get(name).get();
	}
}
