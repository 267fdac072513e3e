package uk.co.altemex.customprofessions;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import uk.co.altemex.customprofessions.config.CustomProfession;
import uk.co.altemex.customprofessions.poi.ModPOIs;
import uk.co.altemex.customprofessions.profession.ModProfessions;

@Mod("spacecatcustomprofessions")
public class BaseClass {
    public static final String MODID = "spacecatcustomprofessions";
    /**
     * Filled by load() in the constructor, so the loops below see only what the config folder held
     * at that moment.
     */
    private MyConfig myConfig = new MyConfig();

    @SuppressWarnings("deprecation")
	public BaseClass() {
    	//Loads the config
    	myConfig.load();
    	    	    	    	
    	//Event bus for registry
    	IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
    	 
        //Sets up game bus
        MinecraftForge.EVENT_BUS.register(this);

    	// POIs are queued first and keyed by profession name, because each profession looks up its
    	// POI under that same name. Every entry is queued before its register is attached to the
    	// mod bus.
    	for(CustomProfession cp : myConfig.configProfessions) {
    		//Generates POIs
			ModPOIs.addPoi(cp.professionName, cp.blockPOIkey);
    	}
    	//ModPois registry. Register to the BUS
    	ModPOIs.POI_TYPES.register(bus);

    	for(CustomProfession cp : myConfig.configProfessions) {
    		//Generates professions
			ModProfessions.addProfession(cp.professionName);
    	}
    	//ModProfessions registry. Register to the BUS
    	ModProfessions.PROFESSIONS.register(bus);			

    }    
}
