// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187915_go = new SoundEvent();
}
