// Stand-in for Minecraft's dedicated server: one overworld, the players, the ops and the command dispatcher, driven by the console, not the real MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class MinecraftServer {
	private final Consumer<String> output;
	private final PlayerList playerList = new PlayerList();
	/**
	 * Ops live only in memory and always get level 4 here; Minecraft keeps them in ops.json, each
	 * with its own level.
	 */
	private final Set<String> ops = new HashSet<>();
	/**
	 * Saved player data lives only in this map and is lost with the server object; Minecraft
	 * writes it to disk under playerdata.
	 */
	private final Map<String, Map<String, Tag>> savedPlayers = new HashMap<>();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final ServerLevel overworld;

	/** Loads the mod with its configs under directory, makes the overworld and registers the commands; output gets every line the server prints. */
	public MinecraftServer(Path directory, Consumer<String> output) throws IOException {
		this.output = output;
		Configurator.setRootLevel(Level.INFO);
		ModLoader.load(directory);
		Registry<DamageType> damageTypes = new Registry<>();
		damageTypes.register(DamageTypes.f_268433_, new DamageType("generic"));
		RegistryAccess registryAccess = new RegistryAccess();
		registryAccess.add(Registries.f_268580_, damageTypes);
		overworld = new ServerLevel(this, registryAccess);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, Commands.CommandSelection.DEDICATED, new CommandBuildContext() {
		}));
	}

	public void print(String line) {
		output.accept(line);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	/** NAME joins: a new player, given back its saved data, then the login event. */
	public ServerPlayer login(String name) {
		ServerPlayer online = playerList.m_11255_(name);
		// A second login of an online name gives back the same player; Minecraft disconnects the
		// older connection instead.
		if (online != null)
			return online;
		ServerPlayer player = new ServerPlayer(this, overworld, name);
		Map<String, Tag> saved = savedPlayers.get(key(name));
		if (saved != null)
			player.deserializeCaps(saved);
		playerList.players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** NAME leaves; the server keeps its saved data. */
	public void logout(String name) {
		ServerPlayer player = playerList.m_11255_(name);
		if (player == null)
			return;
		// No logout event is posted here, unlike Forge's PlayerLoggedOutEvent.
		savedPlayers.put(key(name), player.serializeCaps());
		playerList.players.remove(player);
	}

	/** NAME double-taps jump: a player that may fly takes off, or lands. */
	public void fly(String name) {
		ServerPlayer player = playerList.m_11255_(name);
		if (player != null && player.m_150110_().f_35936_)
			player.m_150110_().f_35935_ = !player.m_150110_().f_35935_;
	}

	public void op(String name) {
		ops.add(key(name));
	}

	/** Runs a typed command as NAME, or as the console when name is null; a syntax error is shown to the sender. */
	public void runCommand(String name, String line) {
		ServerPlayer player = name == null ? null : playerList.m_11255_(name);
		if (name != null && player == null) {
			print("No player named " + name + " is online");
			return;
		}
		CommandSourceStack source = player == null ? new CommandSourceStack(null, new Vec3(0.5, 64, 0.5), overworld, 4)
				: new CommandSourceStack(player, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), overworld, ops.contains(key(name)) ? 4 : 0);
		try {
			dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
		} catch (CommandSyntaxException e) {
			// Only the message reaches the sender; Minecraft also shows the typed line up to the
			// failing point.
			source.m_81352_(Component.m_237113_(e.getMessage()));
		}
	}

	/** NAME's state, and the saved data the server keeps for it. */
	public String data(String name) {
		StringBuilder out = new StringBuilder();
		ServerPlayer player = playerList.m_11255_(name);
		if (player != null) {
			Inventory inventory = player.m_150109_();
			out.append(name).append(": position (").append(player.m_20185_()).append(", ").append(player.m_20186_()).append(", ").append(player.m_20189_()).append("), health ").append(player.m_21223_())
					.append(", food ").append(player.m_36324_().m_38702_()).append(", game mode ").append(player.gameMode().name().toLowerCase(Locale.ROOT)).append(", ").append(player.m_150110_())
					.append(", invisible ").append(player.m_20145_()).append(", movement speed ").append(player.m_21051_(Attributes.f_22279_).m_22115_()).append('\n');
			appendSlots(out, "inventory", inventory.f_35974_);
			appendSlots(out, "armor", inventory.f_35975_);
			appendSlots(out, "offhand", inventory.f_35976_);
		}
		Map<String, Tag> saved = player != null ? player.serializeCaps() : savedPlayers.get(key(name));
		if (saved == null)
			return out.append("No data for ").append(name).toString();
		saved.forEach((key, tag) -> out.append("saved ").append(key).append(' ').append(tag).append('\n'));
		return out.toString().stripTrailing();
	}

	/** The overworld's day time, explosions, entities and saved data. */
	public String dataWorld() {
		StringBuilder out = new StringBuilder("day time ").append(overworld.m_46468_()).append('\n');
		overworld.explosions.forEach(explosion -> out.append(explosion).append('\n'));
		overworld.entities.forEach(entity -> out.append("entity ").append(entity).append('\n'));
		out.append(overworld.m_8895_().describe());
		return out.toString().stripTrailing();
	}

	private static void appendSlots(StringBuilder out, String name, List<ItemStack> slots) {
		for (int i = 0; i < slots.size(); i++) {
			if (!slots.get(i).m_41619_())
				out.append(name).append(' ').append(i).append(": ").append(slots.get(i)).append('\n');
		}
	}

	private static String key(String name) {
		return name.toLowerCase(Locale.ROOT);
	}
}
