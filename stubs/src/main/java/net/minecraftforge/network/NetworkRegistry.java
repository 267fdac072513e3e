// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static class ChannelBuilder {
		public Predicate<String> clientAcceptedVersions;
		public Predicate<String> serverAcceptedVersions;
		public Supplier<String> networkProtocolVersion;

		public static ChannelBuilder named(ResourceLocation name) {
			// Ignores the name, which Forge uses to identify the channel.
			return new ChannelBuilder();
		}

		public ChannelBuilder clientAcceptedVersions(Predicate<String> versions) {
			clientAcceptedVersions = versions;
			return this;
		}

		public ChannelBuilder serverAcceptedVersions(Predicate<String> versions) {
			serverAcceptedVersions = versions;
			return this;
		}

		public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
			networkProtocolVersion = version;
			return this;
		}

		public SimpleChannel simpleChannel() {
			return new SimpleChannel(this);
		}
	}
}
