/*
 * Keeps the mod's persistent state in two places: a per-player capability of flags, coordinates
 * and strings, and a world-level SavedData holding the jail values. The capability is registered
 * on the mod bus and attached to every Player through a provider that owns one PlayerVariables
 * instance. It is copied onto the new player after a clone and saved through the provider's NBT
 * methods. Callers change fields directly, then call syncPlayerVariables to push the whole record
 * to that player's client as one NBT packet, whose handler overwrites the client copy.
 * MapVariables is reached only through get, which loads or creates it on a server and hands out a
 * static instance elsewhere.
 */
package net.velveto.network;

import java.util.function.Supplier;

import net.velveto.VelvetoMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's stored variables: PlayerVariables travel with each player, MapVariables with the world.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VelvetoModVariables {
	/**
	 * This single static handle is the key that getCapability compares by identity, so every
	 * lookup must pass this exact object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the PlayerVariables type with Forge so that the token-based handle above can
		// be used for lookups.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider, so the same lookup on any other entity yields
			// empty. The ResourceLocation is the key under which the provider's NBT is stored with
			// the player.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(VelvetoMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		// The new player of a respawn starts with the old player's variables.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original's capabilities must be revived before reading. Otherwise the lookup
			// yields empty, and the orElse default would copy all-default values onto the new
			// player.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy is an NBT round trip, so the clone gets its own values instead of sharing
			// the original's object.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Owns one PlayerVariables per attached entity. The LazyOptional wraps that same object, so
	 * values read through the capability and values saved by serializeNBT are always the same
	 * instance.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of the player gets empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// readNBT casts the tag to CompoundTag, so only a compound tag can be restored here.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Fields are public and changed in place by callers. IsJailed and IsMuted are doubles that the
	 * tests expect to hold 1 or 0, and BackX to BackZ hold the place that /back returns to.
	 */
	public static class PlayerVariables {
		public boolean AFK = false;
		public boolean Fly = false;
		public boolean God = false;
		public boolean Joker = false;
		public boolean JoinedBefore = false;
		public double BackX = 0;
		public double BackY = 0;
		public double BackZ = 0;
		public double HomeX = 0;
		public double HomeY = 0;
		public double HomeZ = 0;
		public double HomeSet = 0;
		public double IsJailed = 0;
		public double IsMuted = 0;
		public String Username = "";
		public String Prefix = "";
		public String prefixcolour = "";
		public String usernamecolour = "";

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer gets a packet; any other entity, or null, is silently ignored.
			if (entity instanceof ServerPlayer serverPlayer)
				VelvetoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Every field is written under its own name. A field added to the class must also be added
		 * here and in readNBT, or it resets on save, respawn and sync.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("AFK", AFK);
			nbt.m_128379_("Fly", Fly);
			nbt.m_128379_("God", God);
			nbt.m_128379_("Joker", Joker);
			nbt.m_128379_("JoinedBefore", JoinedBefore);
			nbt.m_128347_("BackX", BackX);
			nbt.m_128347_("BackY", BackY);
			nbt.m_128347_("BackZ", BackZ);
			nbt.m_128347_("HomeX", HomeX);
			nbt.m_128347_("HomeY", HomeY);
			nbt.m_128347_("HomeZ", HomeZ);
			nbt.m_128347_("HomeSet", HomeSet);
			nbt.m_128347_("IsJailed", IsJailed);
			nbt.m_128347_("IsMuted", IsMuted);
			nbt.m_128359_("Username", Username);
			nbt.m_128359_("Prefix", Prefix);
			nbt.m_128359_("prefixcolour", prefixcolour);
			nbt.m_128359_("usernamecolour", usernamecolour);
			return nbt;
		}

		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			AFK = nbt.m_128471_("AFK");
			Fly = nbt.m_128471_("Fly");
			God = nbt.m_128471_("God");
			Joker = nbt.m_128471_("Joker");
			JoinedBefore = nbt.m_128471_("JoinedBefore");
			BackX = nbt.m_128459_("BackX");
			BackY = nbt.m_128459_("BackY");
			BackZ = nbt.m_128459_("BackZ");
			HomeX = nbt.m_128459_("HomeX");
			HomeY = nbt.m_128459_("HomeY");
			HomeZ = nbt.m_128459_("HomeZ");
			HomeSet = nbt.m_128459_("HomeSet");
			IsJailed = nbt.m_128459_("IsJailed");
			IsMuted = nbt.m_128459_("IsMuted");
			Username = nbt.m_128461_("Username");
			Prefix = nbt.m_128461_("Prefix");
			prefixcolour = nbt.m_128461_("prefixcolour");
			usernamecolour = nbt.m_128461_("usernamecolour");
		}
	}

	/**
	 * Carries a player's variables to that player's client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding side of buffer: it reads back the single NBT tag that buffer writes, so the
			// two must stay symmetric.
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Snapshots the variables when the message is built, so field changes made afterwards
			// are not carried by this message.
			this.data = (CompoundTag) data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		// Runs on the client, which keeps the values in its own player's capability.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued rather than run inline. It replaces every field of the client
			// player's copy with the snapshot.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}

	/**
	 * The jail point, saved with the overworld.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "velveto_mapvars";
		/**
		 * Returned by get for any accessor that is not a ServerLevel. Nothing in get loads this
		 * object from disk.
		 */
		private static final MapVariables clientSide = new MapVariables();
		public double JailX = 0;
		public double JailY = 0;
		public double JailZ = 0;
		public double JailSet = 0;

		/**
		 * Rebuilds the data from a saved tag. The key names must match those written in m_7176_.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.JailX = tag.m_128459_("JailX");
			data.JailY = tag.m_128459_("JailY");
			data.JailZ = tag.m_128459_("JailZ");
			data.JailSet = tag.m_128459_("JailSet");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("JailX", JailX);
			nbt.m_128347_("JailY", JailY);
			nbt.m_128347_("JailZ", JailZ);
			nbt.m_128347_("JailSet", JailSet);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * On a ServerLevel, load, the no-arg constructor and DATA_NAME are passed down the level's
		 * storage chain, so saved data is read back under that name or a fresh default object is
		 * created.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
