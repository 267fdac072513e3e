/*
 * Starts the mod without curios marked loaded and expects the Ring set, which has a curios piece,
 * to be dropped.
 */
package uk.co.altemex.asb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.Test;

class CuriosNotLoadedTest {
	@Test
	void setWithCuriosPiecesIsRejectedWithoutCurios() {
		ArmorSetBonusTest.startGame(false);
		assertEquals(Set.of("Iron", "Hidden"), ArmorSetBonusTest.loadedSetNames());
	}
}
