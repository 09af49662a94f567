// Stand-in for the game's RecipeHolder.
package net.minecraft.world.item.crafting;

/**
 * Holds no recipe id, unlike Minecraft's RecipeHolder.
 */
public record RecipeHolder<T>(T value) {
}
