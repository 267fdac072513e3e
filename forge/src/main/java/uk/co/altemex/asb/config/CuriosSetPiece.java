/*
 * A set piece that counts as worn when the player has its item, or any of its mix-and-match
 * alternatives, equipped in any Curios slot; verification fails with a warning when the Curios mod
 * is not loaded.
 */
package uk.co.altemex.asb.config;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

import uk.co.altemex.asb.BaseClass;

public class CuriosSetPiece extends SetPiece {

	
	public CuriosSetPiece() {
	}
	
	public CuriosSetPiece(String itemKey){
		super(itemKey);
	}
	
	@Override
	public boolean verify(String armorSetName, String slotType) {
		boolean valid = true;

		if (!BaseClass.isCuriosLoaded) {
			LogManager.getLogger("spacecatasb").log(Level.WARN, "Failed to add custom armorset: " + armorSetName + ". Curios slots have been declared, but the Curios mod is not installed.");
			valid = false;
		}
		
		// The parent check still runs after the Curios check fails, so both checks always run
		// before the combined result is returned.
		if(!super.verify(armorSetName, slotType)) {
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean isWorn(Player player, int armorSlot) {
		// The armor slot index is ignored; a match in any Curios slot counts.
		return curioMatches(player);
	}

	public boolean curioMatches(Player player) {
		
		// The item is looked up from its registry key on each call; an empty result means no
		// equipped curio matched.
		Optional<SlotResult> optional = CuriosApi.getCuriosHelper().findFirstCurio(player, ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(itemKey)));

		if(optional.isPresent()){
			return true;
		}
		
		// Check mixandmatches
		if(mixAndMatch != null && mixAndMatch.length > 0) {
			// The loop stops at the first alternative found, so the order only changes how many
			// lookups run.
			for(String s : mixAndMatch) {				
				Optional<SlotResult> optionalMix = CuriosApi.getCuriosHelper().findFirstCurio(player, ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(s)));

				if(optionalMix.isPresent()){
					return true;
				}				
			}			
		}
		
		return false;
	}
	
}
