/*
 * Runs CraftTables against the stub game classes with a fresh table and player for each test, so
 * the static weak maps carry nothing between tests.
 */
package com.evberio.skies.craftweave;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.junit.Test;

public class CraftTablesTest {
    private static final RecipeHolder<CraftingRecipe> PLANKS =
        new RecipeHolder<>(new CraftingRecipe("log", new ItemStack("planks", 4)));
    private final CraftingMenu table = new CraftingMenu();
    private final ServerPlayer player = new ServerPlayer();
    private final List<ItemStack> items = player.getInventory().items;

    private ItemStack slot(final int index) {
        return table.getSlot(index).getItem();
    }

    @Test
    public void clickPlacesAndPickShowsAgain() {
        items.set(0, new ItemStack("log", 2));
        CraftTables.place(table, player, PLANKS, false);
        assertEquals("log", slot(1).item);
        assertEquals("planks", slot(0).item);
        table.getSlot(0).set(ItemStack.EMPTY);
        CraftTables.applyPick(table, CraftTables.owner(table));
        assertEquals(4, slot(0).getCount());
        // 3 equals the two inventory logs plus the one log in grid slot 1.
        assertEquals(3, Placer.craftable(player, table, PLANKS));
    }

    @Test
    public void fullInventoryMovesNothingAndUnmakeableRecipeClears() {
        // Every one of the 36 slots gets the same 64-stone stack, so none has room.
        Collections.fill(items, new ItemStack("stone", 64));
        items.set(0, new ItemStack("log", 1));
        table.getSlot(5).set(new ItemStack("dirt", 1));
        CraftTables.place(table, player, PLANKS, false);
        // With no room in the inventory, the dirt stays in the grid and no result appears.
        assertEquals("dirt", slot(5).item);
        assertTrue(slot(0).isEmpty());
        // Freeing one slot lets the grid be cleared when the gold recipe, which nothing can make,
        // is placed.
        items.set(1, ItemStack.EMPTY);
        CraftTables.place(table, player, new RecipeHolder<>(new CraftingRecipe("gold", ItemStack.EMPTY)), false);
        assertTrue(slot(5).isEmpty());
    }
}
