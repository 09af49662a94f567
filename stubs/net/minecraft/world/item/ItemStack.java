// Stand-in for the game's ItemStack: an item id and a count.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    public final String item;
    private int count;

    public ItemStack(final String item, final int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return count <= 0; }
    public int getCount() { return count; }
    /**
     * Always 64 here; in Minecraft it depends on the item, e.g. 16 for eggs.
     */
    public int getMaxStackSize() { return 64; }
    public void grow(final int amount) { count += amount; }
    public void shrink(final int amount) { count -= amount; }
    public ItemStack copy() { return new ItemStack(item, count); }
    public static boolean isSameItemSameComponents(final ItemStack a, final ItemStack b) { return a.item.equals(b.item); }
}
