/*
 * Describes one piece of a set: the item key plus optional mixAndMatch alternatives, any of which
 * counts as the piece. verify checks every key at load, and isWorn and hasKey decide whether the
 * player wears the piece. toolTipText builds the piece's tooltip line, green when it names the
 * worn match and gray when it names the target picked by a cycle stage kept on the instance.
 */
package uk.co.altemex.asb.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class SetPiece {

	/**
	 * An empty key means no piece, and ArmorSet leaves such pieces out of every check and count.
	 */
	public String itemKey = "";
	public String[] mixAndMatch;
	/**
	 * The stage is kept per piece, not per player, so every tooltip of this piece shares one
	 * cycle; it changes only when toolTipText is asked for the next stage.
	 */
	protected int toolTipTickStage = 0;

	public SetPiece() {
	}

	public SetPiece(String itemKey){
		this.itemKey = itemKey;
	}

	/**
	 * Logs every bad key and keeps going, so one run reports all the bad keys of the piece before
	 * returning false.
	 */
	public boolean verify(String armorSetName, String slotType) {
		boolean valid = true;

		// Check main item
		if(!checkItemKey(itemKey)) {
			LogManager.getLogger("spacecatasb").log(Level.WARN, "Failed to add custom armorset: " + armorSetName + ". The " + slotType + " slot is invalid!");
			valid = false;
		}
		
		// Check mixandmatches
		if(mixAndMatch != null && mixAndMatch.length > 0) {
			for(String s : mixAndMatch) {
				if(!checkItemKey(s)) {
					LogManager.getLogger("spacecatasb").log(Level.WARN, "Failed to add custom armorset: " + armorSetName + ". " + slotType + " MixAndMatch is invalid: " + s);
					valid = false;
				}
			}			
		}

		return valid;
	}

	public boolean hasKey(String key) {
		// The comparison is exact and case-sensitive, so minecraft:Iron_Helmet does not match
		// minecraft:iron_helmet.
		return key.equals(itemKey) || (mixAndMatch != null && Arrays.asList(mixAndMatch).contains(key));
	}

	// Slots are numbered as in toolTipText.
	public boolean isWorn(Player player, int armorSlot) {
		// -1 reads the main hand and -2 the off hand, and any other number, including the armor
		// numbers 0 to 3, goes to m_36052_.
		ItemStack worn = armorSlot == -1 ? player.m_21205_() : armorSlot == -2 ? player.m_21206_() : player.m_150109_().m_36052_(armorSlot);
		return hasKey(worn.m_41720_().getRegistryName().toString());
	}

	public Component toolTipText(Player player, int armorSlot, boolean nextStage) {

		String extraText = "";

		ArrayList<String> targets = new ArrayList<String>();
		// The item key always comes first, so stage 0 shows it and the mixAndMatch keys follow in
		// their order.
		targets.add(itemKey);

		// Add mix and matches to targets[]
		if(mixAndMatch != null && mixAndMatch.length > 0) {
			for(String s : mixAndMatch) {
				targets.add(s);
			}
		}		

		// Advances the shared cycle stage only when asked and wraps it to 0, so the lookup below
		// stays inside targets. For example, itemKey plus two mixAndMatch entries gives 3 targets,
		// and the stage runs 0, 1, 2, 0.
		if(nextStage) {
			// Cycle targets[] using toolTipTickStage
			toolTipTickStage++;
			if(toolTipTickStage >= targets.size()) {
				toolTipTickStage = 0;
			}
		}

		// The codes -1, -2 and -3 pick the branches labelled Main Hand, Off Hand and Curios. Any
		// other value is passed on as the armor slot index.
		if(armorSlot == -1) {
			extraText = " (Main Hand)";

			for(String s : targets) {
				if(player.m_21205_().m_41720_().getRegistryName().toString().equals(s)) {
					// The line names the key that matched, which may be a mixAndMatch alternative
					// rather than the item key.
					ItemStack active = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(s)));
					return new TextComponent("- " + active.m_41611_().getString() + " (Main Hand)").m_130940_(ChatFormatting.GREEN);					
				}
			}
		}
		else if(armorSlot == -2) {
			extraText = " (Off Hand)";

			for(String s : targets) {
				if(player.m_21206_().m_41720_().getRegistryName().toString().equals(s)) {
					ItemStack active = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(s)));
					return new TextComponent("- " + active.m_41611_().getString() + " (Off Hand)").m_130940_(ChatFormatting.GREEN);
				}
			}
		}
		else if(armorSlot == -3) { // Curios
			extraText = " (Curios)";

			for(String s : targets) {
				// A key counts as worn if findFirstCurio finds its item anywhere among the
				// player's curios.
				Optional<SlotResult> optional = CuriosApi.getCuriosHelper().findFirstCurio(player, ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(s)));

				if(optional.isPresent()) {
					ItemStack active = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(s)));
					return new TextComponent("- " + active.m_41611_().getString() + " (Curios)").m_130940_(ChatFormatting.GREEN);
				}
			}
		}
		else { // Just normal armor slot
			for(String s : targets) {
				// Unlike the other branches, this comparison ignores case.
				if(player.m_150109_().m_36052_(armorSlot).m_41720_().getRegistryName().toString().equalsIgnoreCase(s)) {
					ItemStack active = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(s)));
					return new TextComponent("- " + active.m_41611_().getString()).m_130940_(ChatFormatting.GREEN);
				}
			}
		}

		// Reached only when nothing matched. It shows the target for the current cycle stage in
		// gray, while a match returns earlier in green.
		String currentString = targets.get(toolTipTickStage);
		ItemStack target = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(currentString)));

		// The player isn't wearing a matching piece. Tick on tooltip.
		return new TextComponent("- " + target.m_41611_().getString() + extraText).m_130940_(ChatFormatting.GRAY);
	}
	
	protected static boolean checkItemKey(String itemKey) {
		// A key needs exactly one colon, so "minecraft:stick" passes and "stick" or "a:b:c" fails.
		String[] splitLocation = itemKey.split(":");
		// String.split drops trailing empty parts, so minecraft: gives one part and fails here.
		if(splitLocation.length == 2) {
			ResourceLocation resourceLocation = new ResourceLocation(splitLocation[0], splitLocation[1]);
			Item item = ForgeRegistries.ITEMS.getValue(resourceLocation);

			// Both a null lookup result and Items.f_41852_ count as an invalid key.
			if(item != null && item != Items.f_41852_)
				return true;
			else
				return false;
		}
		else {
			return false;
		}		
	}
}
