// Stand-in for the Curios API.
package top.theillusivec4.curios.api;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
	public static final Map<LivingEntity, List<ItemStack>> CURIOS = new WeakHashMap<>();

	public static ICuriosHelper getCuriosHelper() {
		// Curios come only from the static CURIOS map, not from equipped slots.
		return (entity, item) -> CURIOS.getOrDefault(entity, List.of()).stream()
				.filter(stack -> stack.m_41720_() == item).findFirst().map(SlotResult::new);
	}
}
