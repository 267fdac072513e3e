// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

/**
 * Registries hold only air or nothing here; Forge's hold every vanilla entry.
 */
public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("minecraft:air", new Item());
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("minecraft:air", new Block(1));
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(null, null);
	public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>(null, null);
	public static final ForgeRegistry<PointOfInterestType> POI_TYPES = new ForgeRegistry<>(null, null);
	public static final ForgeRegistry<VillagerProfession> PROFESSIONS = new ForgeRegistry<>(null, null);
}
