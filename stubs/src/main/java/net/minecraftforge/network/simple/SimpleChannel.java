// Stand-in for Forge's SimpleChannel: encodes registered messages and hands them to a player's connection, not the real SimpleChannel.
package net.minecraftforge.network.simple;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, BiConsumer<?, FriendlyByteBuf>> encoders = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Index, decoder and handler are ignored, where Forge keeps all three.
		encoders.put(messageType, encoder);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		BiConsumer<M, FriendlyByteBuf> encoder = (BiConsumer<M, FriendlyByteBuf>) encoders.get(message.getClass());
		if (encoder == null)
			throw new IllegalArgumentException("Unregistered message on channel " + name + ": " + message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		// No index byte is written before the message, unlike Forge.
		encoder.accept(message, buffer);
		target.player().f_8906_.send(buffer);
	}
}
