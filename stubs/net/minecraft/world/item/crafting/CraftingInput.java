// Stand-in for the game's CraftingInput.
package net.minecraft.world.item.crafting;

public class CraftingInput {
}
