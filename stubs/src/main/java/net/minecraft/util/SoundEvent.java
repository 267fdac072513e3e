// Stand-in for Minecraft 1.16's SoundEvent.
package net.minecraft.util;

public class SoundEvent {
}
