// Stand-in for Minecraft's CommandBuildContext: what item arguments are built against, not the real CommandBuildContext.
package net.minecraft.commands;

public interface CommandBuildContext {
}
