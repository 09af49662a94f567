// Stand-in for the game's CraftingMenu, the crafting table.
package net.minecraft.world.inventory;

import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;

public class CraftingMenu extends RecipeBookMenu<CraftingInput, CraftingRecipe> {
}
