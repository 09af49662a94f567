// Stand-in for the game's AbstractContainerMenu: a list of slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    public Slot getSlot(final int index) { return slots.get(index); }

    public static class Slot {
        private ItemStack item = ItemStack.EMPTY;

        public ItemStack getItem() { return item; }
        /**
         * Only stores the stack; the game's Slot writes it into its container.
         */
        public void set(final ItemStack stack) { item = stack; }
    }
}
