package uk.co.altemex.asb.mixin.fabric;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import uk.co.altemex.asb.event.TooltipEvent;

@Mixin(class_1799.class)
public abstract class MixinItemStack {

    @Invoker("getItem")
    public abstract class_1792 invokeGetItem();

    @Inject(at = @At("RETURN"), method = "getTooltipLines", cancellable = true)
    private void getTooltipLines(class_1657 player, class_1836 context, CallbackInfoReturnable<List<class_2561>> info) {
        // With no player the event is skipped and the tooltip is returned unchanged.
        if (player != null) {
            ArrayList<class_2561> list = new ArrayList<>();
            TooltipEvent.modifyTooltip(player, invokeGetItem(), list);
            // Extra lines are appended after the tooltip's own lines, changing the returned list
            // in place, so that list must be mutable.
            info.getReturnValue().addAll(list);
        }
    }
}
