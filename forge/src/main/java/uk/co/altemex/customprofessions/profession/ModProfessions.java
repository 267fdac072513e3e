/*
 * Builds villager professions from config names and queues them on a deferred register.
 */
package uk.co.altemex.customprofessions.profession;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import uk.co.altemex.customprofessions.poi.ModPOIs;

public class ModProfessions {
    /**
     * Keyed by profession name, so a repeated name replaces the earlier entry.
     */
    private static HashMap<String, RegistryObject<VillagerProfession>> PROFESSION_LIST = new HashMap<String, RegistryObject<VillagerProfession>>();

	//Villager Profession Registry
    public static DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.PROFESSIONS, "spacecatcustomprofessions");

	//Creates a villager profession with the given name and registers it
    public static void addProfession(String name) {
    	
    	// The supplier runs only when the deferred register fires, so ModPOIs.getPoi(name) is
    	// looked up then and needs a POI added under the same name. Both sets are empty, so the
    	// profession gets no extra items and no extra related blocks.
    	PROFESSION_LIST.put(name, PROFESSIONS.register(name, () -> new 
	        VillagerProfession(name, 
	        		ModPOIs.getPoi(name), 
	                ImmutableSet.of(), 
	                ImmutableSet.of(), 
	                SoundEvents.field_187915_go)));	

    }
    
    
}
