/*
 * Holds one armor set as Gson reads it from JSON: a piece per slot, curios pieces, full and
 * partial bonuses, and tooltip options. declaredPieces collects the pieces that have an item key,
 * each with its slot number. verify, armorSetCount, armorSetMatch and isPartOfSet all work from
 * that map.
 */
package uk.co.altemex.asb.config;

import com.google.common.collect.ObjectArrays;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class ArmorSet {

	/**
	 * Indexed by 3 minus a slot number: head 3 gives head, boots 0 gives boots, mainHand -1 gives
	 * index 4, mainHand, and curios -3 gives index 6, curios.
	 */
	private static final String[] SLOT_NAMES = {"head", "chest", "legs", "boots", "mainHand", "offHand", "curios"};

	public String armorSetName;
	public SetPiece head;
	public SetPiece chest;
	public SetPiece legs;
	public SetPiece boots;
	public SetPiece mainHand;
	public SetPiece offHand;
	public CuriosSetPiece[] curios;
	public Bonus[] fullSetBonuses = new Bonus[0];
	public Bonus[] partialSetBonuses;
	public Integer partialBonusRequiredAmount;
	public boolean hideGeneratedTooltip;
	public String[] customTooltips;

	// The pieces present with an itemKey, numbered as the tooltip numbers them: 3 (head) to -3 (curios).
	private Map<SetPiece, Integer> declaredPieces() {
		Map<SetPiece, Integer> pieces = new LinkedHashMap<SetPiece, Integer>();
		SetPiece[] slots = {head, chest, legs, boots, mainHand, offHand};
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && !slots[i].itemKey.isEmpty()) pieces.put(slots[i], 3 - i);
		}
		if (curios != null) {
			for (CuriosSetPiece c : curios) {
				if (!c.itemKey.isEmpty()) pieces.put(c, -3);
			}
		}
		return pieces;
	}

	public boolean verify() {
		boolean valid = true;
		for (Map.Entry<SetPiece, Integer> piece : declaredPieces().entrySet()) {
			if (!piece.getKey().verify(armorSetName, SLOT_NAMES[3 - piece.getValue()])) valid = false;
		}
		// Partial bonuses are checked too when present, and every piece and bonus is checked and
		// logged rather than stopping at the first failure.
		for (Bonus b : partialSetBonuses == null ? fullSetBonuses : ObjectArrays.concat(fullSetBonuses, partialSetBonuses, Bonus.class)) {
			if (!b.verify(armorSetName)) valid = false;
		}
		return valid;
	}

	public boolean armorSetMatch(Player player) {
		// Every declared piece must be worn, so a set with no declared pieces matches any player,
		// since 0 equals 0.
		return armorSetCount(player) == declaredPieces().size();
	}

	public int armorSetCount(Player player) {
		int count = 0;
		for (Map.Entry<SetPiece, Integer> piece : declaredPieces().entrySet()) {
			if (piece.getKey().isWorn(player, piece.getValue())) count++;
		}
		return count;
	}

	public boolean isPartOfSet(String itemKey) {
		return declaredPieces().keySet().stream().anyMatch(piece -> piece.hasKey(itemKey));
	}
}
