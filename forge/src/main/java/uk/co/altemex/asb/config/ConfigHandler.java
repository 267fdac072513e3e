/*
 * Reads every .json file in the armor sets folder under the config directory into
 * localConfigArmorSets. A set is kept only if Gson returns an object and its verify passes.
 * serverArmorSets starts empty and is filled from this list by login or by FabricBaseClass.
 */
package uk.co.altemex.asb.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class ConfigHandler {
	private static File folder = FMLPaths.CONFIGDIR.get().resolve("armor sets").toFile();
	public static ArrayList<ArmorSet> localConfigArmorSets = new ArrayList<ArmorSet>();
	public static ArrayList<ArmorSet> serverArmorSets = new ArrayList<ArmorSet>();

	public static void load() {
		if(!folder.exists()) {
			folder.mkdirs();
			LogManager.getLogger("spacecatasb").log(Level.INFO, "No configs found, creating directory");
		}

		Gson gson = new Gson();
		// The suffix check ignores case, so SET.JSON is read too.
		for (File f : folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".json"))) {
			try (Reader reader = new FileReader(f)) {
				ArmorSet armorSet = gson.fromJson(reader, ArmorSet.class);
				// An empty file gives null from Gson and is skipped with a warning. Each call
				// appends to the list, so loading twice lists every set twice.
				if (armorSet != null && armorSet.verify()) {
					localConfigArmorSets.add(armorSet);
				} else {
					LogManager.getLogger("spacecatasb").log(Level.WARN, "Skipped armor set file: " + f.getPath());
				}
			} catch (IOException | JsonParseException e) {
				LogManager.getLogger("spacecatasb").log(Level.ERROR, "Failed to load armor set file: " + f.getPath() + " (" + e.getMessage() + ")");
			}
		}
	}
}
