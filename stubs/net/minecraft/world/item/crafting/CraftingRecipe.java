// Stand-in for the game's CraftingRecipe: one ingredient, an item id, and a result.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record CraftingRecipe(String ingredient, ItemStack result) {
    public ItemStack getResultItem() { return result; }
}
