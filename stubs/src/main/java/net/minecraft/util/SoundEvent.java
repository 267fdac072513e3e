// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public class SoundEvent {
}
