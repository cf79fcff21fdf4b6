// Stand-in for the game's Tag (Minecraft is not served here).
package net.minecraft.nbt;

public interface Tag {
}
