/*
 * Forge mod entry point: construction records whether Curios is loaded, registers game event
 * listeners and network packets, and defers config loading to the common setup phase.
 */
package uk.co.altemex.asb;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import uk.co.altemex.asb.config.ConfigHandler;
import uk.co.altemex.asb.packet.PacketHandler;

@Mod(BaseClass.MODID)
public class BaseClass {

    public static final String MODID = "spacecatasb";

    /**
     * Set in the constructor from the mod list, so it is only meaningful after this mod has been
     * constructed.
     */
    public static boolean isCuriosLoaded = false;

    private EventHandler eventHandler;

    public BaseClass() {
        eventHandler = new EventHandler();
        isCuriosLoaded = ModList.get().isLoaded("curios");

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Config loads during common setup, not in this constructor.
        bus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(eventHandler);
        // Registering this instance only subscribes any @SubscribeEvent methods this class
        // declares.
        MinecraftForge.EVENT_BUS.register(this);

        PacketHandler.register();
    }

    public void commonSetup(FMLCommonSetupEvent e){
        ConfigHandler.load();
    }
}
