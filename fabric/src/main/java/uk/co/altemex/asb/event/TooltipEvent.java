/*
 * Lets the Fabric side reuse the Forge tooltip handler by wrapping its arguments in an
 * ItemTooltipEvent; the handler adds lines straight into the given list.
 */
package uk.co.altemex.asb.event;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import uk.co.altemex.asb.EventHandler;

// Hands Fabric's tooltips to the Forge tooltip handler, so that both build the same lines.
public class TooltipEvent {
	private static final EventHandler eventHandler = new EventHandler();

	public static void modifyTooltip(Player player, Item item, List<Component> list) {
		// A new ItemStack is built from the item alone, so only the item decides the lines, not
		// the stack it came from.
		eventHandler.itemToolTip(new ItemTooltipEvent(new ItemStack(item), player, list));
	}
}
