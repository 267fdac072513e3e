package uk.co.altemex.customprofessions;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

import uk.co.altemex.customprofessions.config.CustomProfession;

/**
 * Reads one CustomProfession from each JSON file in the "custom professions" config folder.
 */
public class MyConfig {
	//Path to the config folder
	private static File folder = FMLPaths.CONFIGDIR.get().resolve("custom professions").toFile();
	//All the data from the files
	public ArrayList<CustomProfession> configProfessions = new ArrayList<CustomProfession>();

	/**
	 * Appends to configProfessions, so a second call adds every file again as duplicate entries.
	 */
	public void load() {
		if(!folder.exists()) {
			folder.mkdirs();
			LogManager.getLogger("spacecatcustomprofessions").log(Level.INFO, "No configs found, creating directory");
		}

		File[] fileArray = folder.listFiles();

		// listFiles gives null on an I/O error; an empty folder simply yields no professions.
		if (fileArray == null || fileArray.length <= 0)
			return;

		Gson gson = new Gson();

		for (File f : fileArray) {
			//If it's a folder or not a JSON file
			if (f.isDirectory() || !isJsonFile(f))
				continue;

			loadFile(gson, f);
		}
	}

	private void loadFile(Gson gson, File file) {
		LogManager.getLogger("spacecatcustomprofessions").log(Level.INFO, "Loading custom professions");

		// An empty file is skipped and only a missing blockPOIkey is rejected here; whether the block exists is checked later
		// by MyPoiType. JsonSyntaxException is unchecked and passes out of this method.
		try (Reader reader = new FileReader(file)) {
			//Gets the info from the JSON file
			CustomProfession cp = gson.fromJson(reader, CustomProfession.class);
			if (cp == null)
				return;
			if (cp.blockPOIkey != null) {
				configProfessions.add(cp);
				LogManager.getLogger("spacecatcustomprofessions").log(Level.INFO, "Added custom profession: " + cp.professionName);
			} else {
				LogManager.getLogger("spacecatcustomprofessions").log(Level.WARN, "Failed to add custom profession: " + cp.professionName + ", the blockPOIkey is not defined! (Check your spelling and capital letters)");
			}
		} catch (FileNotFoundException e) {
			LogManager.getLogger("spacecatcustomprofessions").log(Level.ERROR, "Failed to load custom profession (file not found): " + file.getPath());
			e.printStackTrace();
			return;
		} catch (IOException e) {
			LogManager.getLogger("spacecatcustomprofessions").log(Level.ERROR, "Failed to load custom profession (IOException): " + file.getPath());
			e.printStackTrace();
		}
	}

	/**
	 * Compares from the last dot in the path, ignoring case, so "Miner.JSON" passes and
	 * "miner.json.bak" does not.
	 */
	private boolean isJsonFile(File f) {
		int dotIndex = f.getPath().lastIndexOf(".");

		//No extension at all
		if (dotIndex < 0)
			return false;

		String extension = f.getPath().substring(dotIndex);

		if (extension.equalsIgnoreCase(".json"))
			return true;

		return false;
	}

}
