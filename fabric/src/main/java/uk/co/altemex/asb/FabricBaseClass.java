/*
 * Fabric entry point: loads the armor set files, then points serverArmorSets at that same list
 * object, so a change through either name shows in both.
 */
package uk.co.altemex.asb;

import net.fabricmc.api.ModInitializer;

import uk.co.altemex.asb.config.ConfigHandler;

public class FabricBaseClass implements ModInitializer {

	@Override
	public void onInitialize() {
		ConfigHandler.load();
		// As after a client-side login: no server sends the sets.
		ConfigHandler.serverArmorSets = ConfigHandler.localConfigArmorSets;
	}
}
