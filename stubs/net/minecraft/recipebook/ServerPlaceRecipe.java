// Stand-in for the game's ServerPlaceRecipe; its inventory side and shift are not modelled.
package net.minecraft.recipebook;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ServerPlaceRecipe<I, R extends CraftingRecipe> {
    protected final StackedContents stackedContents = new StackedContents();
    protected Player.Inventory inventory;
    protected final RecipeBookMenu<I, R> menu;

    public ServerPlaceRecipe(final RecipeBookMenu<I, R> menu) { this.menu = menu; }

    protected void handleRecipeClicked(final RecipeHolder<R> recipe, final boolean shift) {
        clearGrid();
        menu.getSlot(1).set(new ItemStack(recipe.value().ingredient(), 1));
    }

    /**
     * Overwrites the grid slots, losing their items; Minecraft returns them to the player's
     * inventory.
     */
    protected void clearGrid() {
        for (int slot = 1; slot <= 9; slot++) {
            menu.getSlot(slot).set(ItemStack.EMPTY);
        }
    }
}
