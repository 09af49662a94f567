// Stand-in for the game's StackedContents: counts per item id.
package net.minecraft.world.entity.player;

import java.util.HashMap;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class StackedContents {
    private final HashMap<String, Integer> counts = new HashMap<>();

    public void accountStack(final ItemStack stack) { counts.merge(stack.item, stack.getCount(), Integer::sum); }
    public void clear() { counts.clear(); }

    /**
     * Needs only the one ingredient; Minecraft's checks every ingredient of the recipe.
     */
    public boolean canCraft(final CraftingRecipe recipe, final Object output) {
        return counts.getOrDefault(recipe.ingredient(), 0) > 0;
    }

    public int getBiggestCraftableStack(final RecipeHolder<CraftingRecipe> recipe, final int max, final Object output) {
        return Math.min(max, counts.getOrDefault(recipe.value().ingredient(), 0));
    }
}
