// Stand-in for Minecraft's Attribute: a named entity attribute, not the real Attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id) {
}
