// Stand-in for the game's Direction (Minecraft is not served here).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
