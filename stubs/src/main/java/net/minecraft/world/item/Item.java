// Stand-in for Minecraft's Item: one object per item id, named by its path in title case, not the real Item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Item implements ItemLike {
	private static final Map<String, Item> ITEMS = new ConcurrentHashMap<>();
	private final String id;

	private Item(String id) {
		this.id = id;
	}

	/** The item an id [namespace:]path names, the same object each time; minecraft is the default namespace. */
	public static Item byId(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		return ITEMS.computeIfAbsent(full, Item::new);
	}

	public boolean isAir() {
		return id.equals("minecraft:air");
	}

	/** getDefaultInstance. */
	public ItemStack m_7968_() {
		return new ItemStack(this);
	}

	/** The hover name: the path in title case. */
	public String name() {
		StringBuilder name = new StringBuilder();
		for (String word : id.substring(id.indexOf(':') + 1).split("_")) {
			if (!word.isEmpty())
				name.append(name.length() > 0 ? " " : "").append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
		}
		return name.toString();
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	@Override
	public String toString() {
		return id;
	}
}
