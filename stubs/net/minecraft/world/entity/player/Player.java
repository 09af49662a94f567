// Stand-in for the game's Player: only its inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Player {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() { return inventory; }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

        public void fillStackedContents(final StackedContents contents) { items.forEach(contents::accountStack); }
        /**
         * Does nothing here; Minecraft's Inventory bumps its change counter.
         */
        public void setChanged() {}
    }
}
