/*
 * Appends extra lines to an ItemStack's tooltip after getTooltipLines returns, letting
 * TooltipEvent.modifyTooltip fill a fresh list for the stack's item.
 */
package uk.co.altemex.asb.mixin.fabric;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import uk.co.altemex.asb.event.TooltipEvent;

@Mixin(ItemStack.class)
public abstract class MixinItemStack {

    /**
     * Mixin generates this body to call ItemStack.getItem, giving the hook access to the item.
     */
    @Invoker("getItem")
    public abstract Item invokeGetItem();

    @Inject(at = @At("RETURN"), method = "getTooltipLines", cancellable = true)
    private void getTooltipLines(Player player, TooltipFlag context, CallbackInfoReturnable<List<Component>> info) {
        // With no player, the tooltip is returned unchanged.
        if (player != null) {
            ArrayList<Component> list = new ArrayList<>();
            TooltipEvent.modifyTooltip(player, invokeGetItem(), list);
            // Added lines follow the built lines; the returned list is changed in place, not
            // replaced.
            info.getReturnValue().addAll(list);
        }
    }
}
