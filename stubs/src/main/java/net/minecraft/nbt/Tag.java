// Stand-in for Minecraft's Tag: a piece of saved data, not the real Tag.
package net.minecraft.nbt;

public interface Tag {
}
