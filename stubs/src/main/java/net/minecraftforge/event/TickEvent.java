// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends Event {
	/**
	 * Lacks Forge's phase field for START and END.
	 */
	public static class PlayerTickEvent extends TickEvent {
		public final Player player;
		public final LogicalSide side;

		public PlayerTickEvent(Player player) {
			this.player = player;
			this.side = player.f_19853_.f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER;
		}
	}
}
